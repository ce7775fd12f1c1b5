/*
 * Robolectric tests of WebActivity and its JavaScript bridge running against the test backend,
 * along with the screens the bridge reaches: the image picker and its camera and preview, the
 * floating-back web page, the video player, the hall introduction and the picture browser. Every
 * activity is opened through open(), which records its controller so that close() can tear them
 * down in reverse order. WebActivity intents are built by the screen's own start call on a plain
 * caller activity, and bridge methods are called directly on the object registered as "control".
 * Whatever the activity sends back to the page is read as the web view's last loaded URL, after
 * the main looper has run.
 */
package com.taltalia.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.taltalia.app.ui.HallIntroduceActivity
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.ui.mine.ShoppingCartActivity
import com.taltalia.app.ui.order.PlaceOrderDetailActivity
import com.taltalia.app.ui.share.ShareCommonActivity
import com.taltalia.app.ui.video.VideoActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.ui.web.WebWithFloatingBackActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.picturePreview
import com.taltalia.app.view.X5WebView
import com.taltalia.app.view.dialog.DownloadProgressDialog
import com.taltalia.app.view.video.SqqVideoPlayer
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.PreviewActivity
import org.talvonia.imagepicker.R as PR
import valdarix.ImageBrowser

@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Controllers in the order they were opened. web() opens the caller first and the WebActivity
     * second, so in those tests index 1 is the WebActivity.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Each test starts as a visitor: UserHelper keeps the user it read in memory across tests. */
    @Before
    fun visitor() = UserHelper.clearAllUserCache()

    @After
    fun close() {
        // Newest first, and each teardown is wrapped in runCatching, so one screen that fails to
        // stop neither keeps the others open nor fails the test.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The controller is recorded before setup(), so a screen whose setup throws is still torn
     * down.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    /** The intent a screen's own call starts, made from a plain activity as the callers are. */
    private fun started(call: (Activity) -> Unit): Intent {
        // A bare Activity serves as the caller; the intent its call started is taken off its
        // shadow's queue.
        val caller = open(Activity::class.java, Intent(app, Activity::class.java))
        call(caller)
        return shadowOf(caller).nextStartedActivity
    }

    private fun page(path: String) = UrlConstant.H5_URL + path

    /**
     * Defaults give a plain page with an empty title, a null type and no customer-service button,
     * all passed as they are to startWeb.
     */
    private fun web(url: String = page("/item/i1"), title: String = "", type: Int? = null, kf: Boolean = false): WebActivity =
        open(WebActivity::class.java, started { WebActivity.startWeb(it, url, title, type, kf) })

    /**
     * Relies on the X5WebView being the first child of flContent; the cast fails if anything else
     * is there.
     */
    private fun webView(activity: Activity): X5WebView =
        activity.findViewById<FrameLayout>(R.id.flContent).getChildAt(0) as X5WebView

    /** The object the page's script calls, as the activity registered it. */
    private fun bridge(activity: WebActivity) = shadowOf(webView(activity)).getJavascriptInterface("control") as JsInteraction

    private fun lastScript(activity: Activity): String? {
        // Runs the main looper first, so scripts the activity posted are loaded before the last
        // URL is read; those scripts arrive as javascript: URLs.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(webView(activity)).lastLoadedUrl
    }

    /**
     * Calls the test backend with the token currently stored in KV, so after signIn the request is
     * made as that user. The whole reply comes back as JSON text so tests can search it.
     */
    private fun post(path: String, body: String): String = standInReply("SQQ", path, KVUtil.get("token", "") as String, body).toString()

    @Test
    fun webPageLoadsFromTheH5HostWithItsTitleBarAndCustomerServiceButton() {
        val plain = web()
        assertEquals(page("/item/i1"), shadowOf(webView(plain)).lastLoadedUrl)
        // An empty title with no type hides the title bar, and kf=false hides the customer-service
        // button.
        assertEquals(View.GONE, plain.findViewById<View>(R.id.titleBar).visibility)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.kf).visibility)

        val titled = web(page("/activity/spring"), "Spring sale", 1, true)
        assertEquals(View.VISIBLE, titled.findViewById<View>(R.id.titleBar).visibility)
        assertEquals("Spring sale", titled.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, titled.findViewById<View>(R.id.kf).visibility)
        // Each test begins as a visitor, so the customer-service button leads to LoginActivity.
        titled.findViewById<View>(R.id.kf).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(titled).nextStartedActivity.component!!.className)
        titled.findViewById<View>(R.id.back).performClick()
        assertTrue(titled.isFinishing)

        bridge(plain).backToApp()
        assertTrue(plain.isFinishing)
    }

    @Test
    fun bridgeHandsThePageTheUserTokenLocaleAndSystemInfo() {
        // signIn stores the user, and getInfoFromApp is expected to hand back that user's token
        // and userId.
        val user = signIn()
        val activity = web()
        val js = bridge(activity)
        val info = JsonParser.parseString(js.getInfoFromApp()).asJsonObject
        assertEquals(user.token, info["token"].asString)
        assertEquals(user.userId, info["userInfo"].asJsonObject["userId"].asString)

        // A token the page resets is written to KV, and later getInfoFromApp calls return it.
        js.resetToken("token-from-page")
        assertEquals("token-from-page", KVUtil.get("token", ""))
        assertEquals("token-from-page", JsonParser.parseString(js.getInfoFromApp()).asJsonObject["token"].asString)

        val system = JsonParser.parseString(js.getSystemInfo()).asJsonObject
        assertEquals(js.getLocale(), system["locale"].asString)
        assertTrue(js.getLocale().isNotEmpty())
        assertEquals("Taltalia_Android", system["userAgent"].asString)

        // A login elsewhere hands the page the user's information.
        EventBus.getDefault().post(com.taltalia.app.entity.Events.LoginEvent)
        // The activity answers a LoginEvent on the default bus by loading receiveInfoFromApp with
        // a JSON object argument.
        assertTrue(lastScript(activity)!!.startsWith("javascript:receiveInfoFromApp('{"))
    }

    @Test
    fun bridgeOpensLoginCartOrderShareAndNewWindows() {
        val activity = web()
        val js = bridge(activity)
        js.goToLogin()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // A login started from the bridge carries from_web=true.
        assertTrue(login.getBooleanExtra("from_web", false))

        signIn()
        js.goToShopCart()
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Pausing and resuming the WebActivity after the cart was opened makes it call
        // refreshItem() on the page.
        controllers[1].pause().resume()
        assertEquals("javascript:refreshItem();", lastScript(activity))

        // amount 2 and fee "30.00" reach PlaceOrderDetailActivity as the extras "amount" and
        // "orderPrice".
        js.goToOrderInfo("""{"amount":2,"fee":"30.00","isActivitySku":0,"cartList":[{"cartId":"c1","skuId":"s1","skuName":"Marble starter pack","number":2}]}""")
        val order = shadowOf(activity).nextStartedActivity
        assertEquals(PlaceOrderDetailActivity::class.java.name, order.component!!.className)
        assertEquals(2, order.getIntExtra("amount", 0))
        assertEquals("30.00", order.getStringExtra("orderPrice"))
        // After an order screen the same resume reloads the page instead, so the script sent
        // depends on which screen was opened last.
        controllers[1].pause().resume()
        assertEquals("javascript:reLoadPage();", lastScript(activity))

        js.shareApp("""{"bizId":"i1","type":1}""")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(ShareCommonActivity::class.java.name, share.component!!.className)
        assertEquals("i1", share.getStringExtra("bizId"))

        // With type 1, openWindow opens another WebActivity that carries type 1 and kfShow=true;
        // type 0 leads elsewhere, as openWindowShowsThePageWithAFloatingBack checks.
        js.openWindow(page("/sku/s1"), "Starter pack", 1)
        val window = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, window.component!!.className)
        assertEquals(1, window.getIntExtra("type", -1))
        assertTrue(window.getBooleanExtra("kfShow", false))

        js.openCustomerService()
        // Nothing is started here for openCustomerService.
        assertNull(shadowOf(activity).nextStartedActivity)

        // openAppPage(1, "") finishes the web screen.
        js.openAppPage(1, "")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun batchDownloadSavesTheStandInsPicturesAndRecordsTheDownload() {
        val activity = web()
        val js = bridge(activity)
        // Two pictures on the test backend, the first with a query string attached.
        val pictures = """["${Backend.server.baseUrl()}/files/dl1.png?x-oss-process=resize","${Backend.server.baseUrl()}/files/dl2.png"]"""
        // A device starts the app's declared providers (OkDownload's among them) when it starts.
        app.contentResolver.acquireContentProviderClient("com.taltalia.app.com.liulishuo.okdownload")!!.close()
        val folder = File(FilePathConstant.photoPath)
        // The folder is emptied, so the count of 2 below covers only this test's downloads.
        folder.deleteRecursively()
        folder.mkdirs()
        // The device's free space there (Robolectric reports none).
        ShadowStatFs.registerStats(folder, 1000, 1000, 1000)
        js.batchDownLoadImage("i2", pictures)
        // A visitor's batch download shows no progress dialog.
        assertNull(ShadowDialog.getLatestDialog())

        signIn("13800000021")
        // A fresh phone number, so the download history does not yet list i2.
        assertFalse(post("app/mhDownloadHistory/getDownloadPageList", "{}").contains("\"i2\""))
        js.batchDownLoadImage("i2", pictures)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DownloadProgressDialog && dialog.isShowing)
        waitUntil { !dialog.isShowing }
        assertEquals(2, folder.listFiles()!!.size)
        val picture = fetch(Backend.server.baseUrl() + "/files/dl2.png")
        // File sizes are polled because writes may still be finishing when the dialog closes.
        // Every saved file must equal dl2.png's bytes, so the test expects both URLs to serve the
        // same content.
        waitUntil { folder.listFiles()!!.all { it.length() == picture.size.toLong() } }
        folder.listFiles()!!.forEach { assertArrayEquals(picture, it.readBytes()) }
        // Polled, as the history record may land after the files.
        waitUntil { post("app/mhDownloadHistory/getDownloadPageList", "{}").contains("\"i2\"") }
    }

    /** The device's MediaStore as the picker reads it: the pictures a test put there. */
    class MediaStoreStandIn : ContentProvider() {
        companion object {
            /**
             * Shared by every provider instance, so putPictures can fill it before the picker
             * queries. Each entry pairs a file with its bucket name.
             */
            val pictures = mutableListOf<Pair<File, String>>()
        }

        /**
         * One row per picture, in list order. For pictures in Camera, Camera and Screenshots the
         * _ID values are 1, 2 and 3, DATA holds the absolute path and the bucket column the bucket
         * name; any other requested column reads 0.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            pictures.forEachIndexed { i, (file, bucket) ->
                cursor.addRow(projection!!.map {
                    when (it) {
                        MediaStore.MediaColumns._ID -> i + 1L
                        MediaStore.MediaColumns.DATA -> file.absolutePath
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> bucket
                        else -> 0
                    }
                })
            }
            return cursor
        }

        /**
         * Only query is served: inserts return null, and deletes and updates change nothing.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun putPictures(vararg buckets: String): List<File> {
        // Grants image and camera permissions, registers the provider under the "media" authority
        // and drops pictures left by earlier tests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        MediaStoreStandIn.pictures.clear()
        // Each file is written as the text "picture i in bucket", so uploaded copies can be
        // matched by their content.
        return buckets.mapIndexed { i, bucket ->
            File(app.getExternalFilesDir(bucket), "IMG_$i.jpg").apply { writeBytes("picture $i in $bucket".toByteArray()) }
                .also { MediaStoreStandIn.pictures.add(it to bucket) }
        }
    }

    private fun picker(activity: WebActivity): ImagePicker {
        // The picker is added under the tag "imagePicker" through the main looper, so the looper
        // is run before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("imagePicker") as ImagePicker
    }

    private fun grid(picker: ImagePicker, count: Int): GridView {
        val grid = picker.requireView().findViewById<GridView>(PR.id.img_picker_grid)
        // Waits until the adapter count and the laid-out children both reach count, which includes
        // the camera tile: 3 pictures give 4 and 1 picture gives 2.
        waitUntil { grid.adapter.count == count && grid.childCount == count }
        return grid
    }

    private fun uploads(callback: String, activity: WebActivity): List<String> {
        waitUntil { lastScript(activity)?.startsWith("javascript:$callback('") == true }
        // Strips javascript:callback(' and the closing '); then turns \' back into ', leaving the
        // JSON array of uploaded files, from which each fileUrl is taken.
        val json = lastScript(activity)!!.removePrefix("javascript:$callback('").removeSuffix("');").replace("\\'", "'")
        return JsonParser.parseString(json).asJsonArray.map { it.asJsonObject["fileUrl"].asString }
    }

    @Test
    fun uploadBlockImgPicksUpToTheMaximumUploadsThemAndCallsThePageBack() {
        val files = putPictures("Camera", "Camera", "Screenshots")
        val activity = web()
        val js = bridge(activity)
        js.uploadBlockImg(2, "onPicked")
        // As a visitor, uploadBlockImg opens the login instead of the picker.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        signIn("13800000022")
        js.uploadBlockImg(2, "onPicked")
        val picker = picker(activity)
        // Three pictures plus the camera tile at position 0.
        val grid = grid(picker, 4)
        val done = picker.requireView().findViewById<TextView>(PR.id.img_picker_title_bar_right_text)
        done.performClick()
        // Pressing done with nothing selected only shows a toast.
        assertEquals(app.getString(PR.string.no_pic_choiced), ShadowToast.getTextOfLatestToast())
        // Positions 1 to 3 are the three pictures. Selecting the third while the maximum is 2
        // shows the most-choice toast and keeps the count at 2/2.
        for (position in 1..3) grid.getChildAt(position).findViewById<View>(PR.id.id_item_select).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(PR.string.img_picker_most_choice)))
        assertEquals(app.getString(PR.string.done) + "(2/2)", done.text.toString())

        done.performClick()
        val urls = uploads("onPicked", activity)
        assertEquals(2, urls.size)
        // Compared as sets, because upload order isn't asserted. The pictures at positions 1 and 2
        // are expected to be the first two files put there.
        assertEquals(files.take(2).map { it.readText() }.toSet(), urls.map { String(fetch(it)) }.toSet())
    }

    @Test
    fun uploadBlockImgTakesAPhotoAndUploadsIt() {
        putPictures("Camera")
        // FileProvider keeps the folders of the first test that used it; Robolectric gives each test new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        signIn("13800000023")
        val activity = web()
        // The page asks for one picture and the user taps the picker's camera tile.
        fun openCamera(callback: String): Intent {
            // Asks for one picture, so the grid holds one picture plus the camera tile, and taps
            // tile 0, the camera.
            bridge(activity).uploadBlockImg(1, callback)
            grid(picker(activity), 2).getChildAt(0).findViewById<View>(PR.id.id_item_image).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Drains started-for-result intents until the image-capture one; when the queue runs
            // out, first() throws.
            return generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        }
        val camera = openCamera("onShot")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes the photo where the output URI's last segment names it inside externalCacheDir,
        // as a camera would.
        val photo = File(app.externalCacheDir, output.lastPathSegment!!).apply { writeBytes("a photo just taken".toByteArray()) }
        // Delivers RESULT_OK to the activity for the capture intent, which starts the upload.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        val urls = uploads("onShot", activity)
        assertArrayEquals(photo.readBytes(), fetch(urls.single()))

        // A shot the camera left no file for fails to upload, and the page still gets its answer.
        photo.delete()
        shadowOf(activity).receiveResult(openCamera("onFailedShot"), Activity.RESULT_OK, Intent())
        // With the photo file missing the upload fails, and the page's callback still receives an
        // empty array.
        assertEquals(emptyList<String>(), uploads("onFailedShot", activity))
    }

    @Test
    fun pickerListsFoldersAndPreviewsAPicture() {
        // One Camera picture and two Screenshots: four grid tiles under "all pictures".
        val files = putPictures("Camera", "Screenshots", "Screenshots")
        signIn("13800000024")
        val activity = web()
        bridge(activity).uploadBlockImg(9, "onPicked")
        val picker = picker(activity)
        grid(picker, 4)
        val chooseDir = picker.requireView().findViewById<TextView>(PR.id.img_picker_choose_dir)
        assertEquals(app.getString(PR.string.img_picker_all_pic), chooseDir.text.toString())
        chooseDir.performClick()
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(PR.id.id_list_dir)
        // The folder popup is expected to list three rows, with Screenshots as the third.
        waitUntil { list.childCount == 3 }
        assertEquals("Screenshots", list.getChildAt(2).findViewById<TextView>(PR.id.id_dir_item_name).text.toString())
        list.getChildAt(2).performClick()
        // Screenshots holds two pictures plus the camera tile.
        val grid = grid(picker, 3)
        assertEquals("Screenshots", chooseDir.text.toString())

        // Position 1 in the Screenshots grid is files[1], the first screenshot.
        grid.getChildAt(1).findViewById<View>(PR.id.id_item_image).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        val screen = open(PreviewActivity::class.java, preview)
        // The preview holds only the tapped picture, so its title reads 1/1.
        assertEquals("1/1", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(1, screen.findViewById<ViewPager>(R.id.vp).adapter!!.count)
        assertEquals(files[1].absolutePath, screen.supportFragmentManager.fragments.single().requireArguments().getString("filePath"))
    }

    @Test
    fun openWindowShowsThePageWithAFloatingBack() {
        val activity = web()
        // openWindow with type 0 and an empty title opens WebWithFloatingBackActivity.
        val intent = started { bridge(activity).openWindow(page("/delivery"), "", 0) }
        assertEquals(WebWithFloatingBackActivity::class.java.name, intent.component!!.className)
        val floating = open(WebWithFloatingBackActivity::class.java, intent)
        assertEquals(page("/delivery"), shadowOf(webView(floating)).lastLoadedUrl)
        floating.findViewById<View>(R.id.back).performClick()
        assertTrue(floating.isFinishing)
    }

    @Test
    fun videoShowsItsPosterTitleAndControls() {
        val intent = Intent(app, VideoActivity::class.java)
            .putExtra("url", Backend.server.baseUrl() + "/files/works.mp4")
            .putExtra("poster", Backend.server.baseUrl() + "/files/works-poster.png")
        val activity = open(VideoActivity::class.java, intent)
        val player = activity.findViewById<SqqVideoPlayer>(R.id.videoPlayer)
        val thumb = player.findViewById<ViewGroup>(R.id.thumb)
        // The player's poster view sits first in the thumb container and stays visible before
        // playback.
        assertTrue(thumb.getChildAt(0) === player.thumbImageView && player.thumbImageView.visibility == View.VISIBLE)
        // The poster loads asynchronously from the test backend, so the test polls until a
        // drawable is set.
        waitUntil { (player.thumbImageView as ImageView).drawable != null }
        assertEquals("石切切", player.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.start).visibility)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.layout_bottom).visibility)
        player.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hallIntroductionShowsAndGoesBack() {
        val activity = open(HallIntroduceActivity::class.java, Intent(app, HallIntroduceActivity::class.java))
        assertEquals(app.getString(R.string.hall_introduction), activity.findViewById<TextView>(R.id.tvIntroduce).text.toString())
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun picturePreviewBrowsesTheGivenPictures() {
        // picturePreview needs an activity to show its ImageBrowser dialog from.
        val caller = open(Activity::class.java, Intent(app, Activity::class.java))
        val urls = (1..3).map { Backend.server.baseUrl() + "/files/order-$it.png" }
        caller.picturePreview(urls.toMutableList(), 1)
        val browser = ShadowDialog.getLatestDialog() as ImageBrowser
        assertTrue(browser.isShowing)
        val pager = browser.findViewById<ViewPager>(valdarix.org.lib.R.id.vp_image)
        assertEquals(3, pager.adapter!!.count)
        // Start index 1 of 3 pictures shows the second one, titled 2/3; moving the pager to item 2
        // updates the title to 3/3.
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", browser.findViewById<TextView>(valdarix.org.lib.R.id.tvTitle).text.toString())
        pager.currentItem = 2
        assertEquals("3/3", browser.findViewById<TextView>(valdarix.org.lib.R.id.tvTitle).text.toString())
    }
}
