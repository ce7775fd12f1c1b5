/*
 * Drives the mine tab and the screens it opens under Robolectric. Each test checks what a screen
 * shows and which screen each tap starts, against the replies the backend gives through api and
 * standInUser. A test signs a user in, opens HomeActivity through open and switches to the mine
 * tab with minePage. It then taps views and either reads the intent the activity recorded
 * (startedClass, or nextStartedActivity directly) or builds the started screen from that same
 * intent with next. Results a screen returns are fed back by hand with receiveResult, and close
 * tears down every controller open made, newest first, after each test.
 */
package com.taltalia.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.home.MineFragment
import com.taltalia.app.ui.login.WelcomeActivity
import com.taltalia.app.ui.mine.AccountCancellationActivity
import com.taltalia.app.ui.mine.CommonListActivity
import com.taltalia.app.ui.mine.LanguageSettingActivity
import com.taltalia.app.ui.mine.LsCropActivity
import com.taltalia.app.ui.mine.MyCollectionActivity
import com.taltalia.app.ui.mine.MyFavoriteActivity
import com.taltalia.app.ui.mine.PrintCustomActivity
import com.taltalia.app.ui.mine.SettingActivity
import com.taltalia.app.ui.mine.UserInfoActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.MineVM
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.bean.Image
import org.valdarix.common.db.KV

/**
 * RobolectricTestRunner runs each test in a simulated Android environment on the JVM. Its shadows
 * record started intents, granted permissions and shown dialogs for the assertions below.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Every ActivityController built by open, in creation order. close walks it backwards, so a
     * screen is torn down before the earlier screen that started it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // asReversed is a reversed view of the same list. runCatching stops one controller that
        // fails to pause, stop or destroy from leaving the rest alive for the next test.
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * A null intent gives the default launch intent. setup takes the activity through create,
     * start, postCreate, resume and visible, so its views are laid out and its first requests sent
     * before the instance is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** The screen the activity started last, built from the very intent it started. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each call returns the
        // following start. Checking the class first makes a wrong tap fail here rather than
        // building the wrong screen, and the intent's extras reach the new screen unchanged.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    /**
     * Consumes the next started intent like next but only returns its class name, for taps whose
     * target is checked without being opened. The !! throws if the intent has no component.
     */
    private fun startedClass(from: Activity) = shadowOf(from).nextStartedActivity.component!!.className

    /** A stand-in path called as the app does, with the user's token; its data. */
    private fun api(host: String, path: String, token: String?, body: String = "{}"): JsonObject =
        standInReply(host, path, token, body).also { check(it["code"].asInt == 0) { it } }

    /**
     * api throws IllegalStateException carrying the reply whenever its code is not 0, so a refused
     * lookup stops the test here. The data object is the backend's record for the token, read
     * afresh on every call.
     */
    private fun standInUser(token: String?) = api("SQQ", "app/sysUser/getUserByUserId", token)["data"].asJsonObject

    /** The home screen with the mine tab open, its data loaded. */
    private fun minePage(home: HomeActivity = open(HomeActivity::class.java)): Pair<HomeActivity, View> {
        // Position 4 of rvHomeTab is the mine tab, the same row the language test reads the mine
        // label from. Its holder must already be bound, which the !! enforces.
        home.findViewById<RecyclerView>(R.id.rvHomeTab).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // first throws NoSuchElementException if the click left no MineFragment in the fragment
        // manager, and requireView throws if that fragment has no view yet.
        val page = home.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        // A shown nickname that matches the signed-in user means the page has its user. Counters
        // and lists arrive separately, so callers wait for those themselves.
        waitUntil { (page.findViewById<TextView>(R.id.tvUserName).text.toString()) == UserHelper.getUser()?.nickname }
        return home to page
    }

    /**
     * Returns the laid-out row at position once the adapter has it. Tests also call it inside
     * their own waitUntil blocks, where each retry checks again.
     */
    private fun RecyclerView.row(position: Int): View {
        // Both the adapter count and the bound holder are awaited, because data arrives
        // asynchronously and findViewHolderForAdapterPosition gives null for a position not yet
        // laid out.
        waitUntil { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every TextView under view, depth first in child order. An EditText
     * counts as a TextView, and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /**
     * Checks the header fields and the top, OEM and order counters against the backend's figures
     * for the same token. It then taps each entry and checks the screen it starts and the extras
     * that tell that screen what to show.
     */
    @Test
    fun minePageShowsTheUserCountersAndOpensEachEntry() {
        val user = signIn()
        val (home, page) = minePage()
        val standIn = standInUser(user.token)
        // The phone shown must equal the backend record, not the signed-in copy.
        assertEquals(standIn["phone"].asString, page.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        // llSqqVip is the entry OrgTest taps to reach the organisation centre; here it only has to
        // be visible for this user.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.llSqqVip).visibility)
        val top = page.findViewById<RecyclerView>(R.id.rvTop)
        // The four top rows read, in order, itemCollectCount, cShowCollectCount, cShowPraiseCount
        // and itemViewCount. With counts [3, 1, 2, 5], rows 0 to 3 must show "3", "1", "2" and
        // "5".
        val counts = listOf("itemCollectCount", "cShowCollectCount", "cShowPraiseCount", "itemViewCount").map { standIn[it].asInt }
        // row is called inside the wait, so the list is rebuilt until every row is bound and shows
        // its number as text.
        waitUntil { (0..3).map { top.row(it).findViewById<TextView>(R.id.tvCount).text.toString() } == counts.map { "$it" } }
        val oem = page.findViewById<RecyclerView>(R.id.rvOemOrder)
        // The five row texts must equal the whole array, so the statistics must hold exactly five
        // entries, each count read as a string and shown unchanged.
        val oemCounts = api("OEM", "app/order/getOemOrderStatistics", user.token)["data"].asJsonArray.map { it.asJsonObject["count"].asString }
        waitUntil { (0..4).map { oem.row(it).findViewById<TextView>(R.id.tvCount).text.toString() } == oemCounts }
        val orders = api("OEM", "app/payOrder/getOrderStatistics", user.token)["data"].asJsonArray.map { it.asJsonObject["count"].asString }
        val rvOrder = page.findViewById<RecyclerView>(R.id.rvOrder)
        // Only the first two order statistics are compared, with rows 0 and 1 of rvOrder; take(2)
        // ignores any further entries.
        waitUntil { (0..1).map { rvOrder.row(it).findViewById<TextView>(R.id.tvCount).text.toString() } == orders.take(2) }

        // Rows 0 and 1 both open MyCollectionActivity and differ only in collectionType. 0 gives
        // the material collection and 1 the works collection, which the collection tests below
        // check by title.
        top.row(0).performClick()
        var intent = shadowOf(home).nextStartedActivity
        assertEquals(MyCollectionActivity::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("collectionType", -1))
        top.row(1).performClick()
        assertEquals(1, shadowOf(home).nextStartedActivity.getIntExtra("collectionType", -1))
        // Row 2 opens the liked-works screen. Only its class is checked here; its list is checked
        // in likedWorksListTheUsersPraisedWorks.
        top.row(2).performClick()
        assertEquals(MyFavoriteActivity::class.java.name, startedClass(home))
        // Footprints and, below, download history both open CommonListActivity, which learns which
        // list to show from the pageType extra holding the localized title.
        top.row(3).performClick()
        intent = shadowOf(home).nextStartedActivity
        assertEquals(CommonListActivity::class.java.name, intent.component!!.className)
        assertEquals(home.getString(R.string.footprint), intent.getStringExtra("pageType"))
        // The flItem inside the row takes the click, not the row itself.
        page.findViewById<RecyclerView>(R.id.rvOtherServer).row(0).findViewById<View>(R.id.flItem).performClick()
        assertEquals(home.getString(R.string.download_history), shadowOf(home).nextStartedActivity.getStringExtra("pageType"))
        // The first OEM entry opens a web page rather than a native screen.
        oem.row(0).findViewById<View>(R.id.flItem).performClick()
        assertEquals(WebActivity::class.java.name, startedClass(home))
        // Settings and the avatar each start their own screen. The name text also opens
        // UserInfoActivity, as the profile test shows.
        page.findViewById<View>(R.id.ivSetting).performClick()
        assertEquals(SettingActivity::class.java.name, startedClass(home))
        page.findViewById<View>(R.id.ivAvatar).performClick()
        assertEquals(UserInfoActivity::class.java.name, startedClass(home))
    }

    /**
     * NATIVE graphics gives real pixel data to Bitmap creation, PNG compression and decoding,
     * which the width and height checks on the uploaded avatar need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileChangesTheNicknameAndTheCroppedAvatarAndRefusesAnEmptyName() {
        val user = signIn("13900000035")
        val (home, page) = minePage()
        page.findViewById<View>(R.id.tvUserName).performClick()
        val info = next(home, UserInfoActivity::class.java)
        // With the activity as owner, the provider returns the activity-scoped MineVM, so the test
        // watches the codeStatus and fileUploadCallBack that the screen's requests set.
        val vm = ViewModelProvider(info)[MineVM::class.java]
        val name = info.findViewById<EditText>(R.id.etNickName)
        assertEquals(user.nickname, name.text.toString())

        // Empty: the stand-in refuses it and the screen stays.
        name.setText("  ")
        info.findViewById<View>(R.id.tvSaveUserInfo).performClick()
        // codeStatus turning 1 marks the refused save. Waiting for it makes sure the reply has
        // come back before the next checks.
        waitUntil { vm.codeStatus.value == 1 }
        assertFalse(info.isFinishing)
        // The backend record still holds the old nickname, which shows that nothing was written,
        // not only that the screen stayed.
        assertEquals(user.nickname, standInUser(user.token)["nickname"].asString)

        // The avatar: the menu offers camera and album; the album's pick goes to the picker's listener.
        info.findViewById<View>(R.id.ivAvatar).performClick()
        // DialogX lists its showing dialogs in getRunningDialogList. single fails if the tap
        // opened no BottomMenu or more than one.
        val menu = BaseDialog.getRunningDialogList().filterIsInstance<BottomMenu>().single()
        // Camera comes first and album second; the camera test relies on index 0 being the camera
        // entry.
        assertEquals(listOf(info.getString(R.string.take_photo), info.getString(R.string.select_from_album)), menu.menuList.map { it.toString() })
        // Dismissed so the menu does not stay in the running list.
        menu.dismiss()
        // A 120×80 picture is written to the cache dir. After cropping, the upload must be 80×80,
        // a square of the shorter side.
        val picked = File(info.cacheDir, "picked.png")
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            .let { bmp -> picked.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        (info as ImagePicker.OnImagePickerListener).onImagesPicked(mutableListOf(Image(picked.path, Uri.fromFile(picked), null)), false)
        // Calling the listener as the picker would makes the screen start LsCropActivity for a
        // result, and nextStartedActivityForResult consumes that request.
        val cropRequest = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(LsCropActivity::class.java.name, cropRequest.component!!.className)
        // The crop screen built from that intent finishes during setup with its result already
        // set, so nothing is tapped on it.
        val crop = open(LsCropActivity::class.java, cropRequest)
        assertTrue(crop.isFinishing)
        // receiveResult passes the crop's result code and intent to UserInfoActivity as the answer
        // to its request, after which the upload result appears in fileUploadCallBack.
        shadowOf(info).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        waitUntil { vm.fileUploadCallBack.value != null }
        val url = vm.fileUploadCallBack.value!!.fileUrl!!
        // The bytes served at the uploaded url are decoded to show that the cropped image was
        // sent, not the 120×80 original.
        val uploaded = fetch(url)
        val image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        assertEquals(80, image.width)
        assertEquals(80, image.height)

        name.setText("Avery Stone")
        // Waits past the 500 ms double-click guard that OrgTest's pause describes, since
        // tvSaveUserInfo was already tapped for the blank name above.
        Thread.sleep(600)
        info.findViewById<View>(R.id.tvSaveUserInfo).performClick()
        // A valid save finishes the screen. After that, the backend holds both the new name and
        // the uploaded avatar url.
        waitUntil { info.isFinishing }
        val saved = standInUser(user.token)
        assertEquals("Avery Stone", saved["nickname"].asString)
        assertEquals(url, saved["avatar"].asString)
        // The mine page, still open behind, must follow the change, and UserHelper's stored user
        // must carry the new avatar.
        waitUntil { page.findViewById<TextView>(R.id.tvUserName).text.toString() == "Avery Stone" }
        assertEquals(url, UserHelper.getUser()!!.avatar)
    }

    /**
     * Goes through the camera branch of the avatar menu: the capture intent, a photo written to
     * its output uri, the crop and the upload, then a save with the name unchanged.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCameraShotIsCroppedAndUploadedAsTheAvatar() {
        val user = signIn("13900000036")
        val info = open(UserInfoActivity::class.java)
        // With CAMERA granted, choosing the camera can start the capture intent without a
        // permission request showing first.
        shadowOf(info.application).grantPermissions(android.Manifest.permission.CAMERA)
        info.findViewById<View>(R.id.ivAvatar).performClick()
        val menu = BaseDialog.getRunningDialogList().filterIsInstance<BottomMenu>().single()
        // The menu's private onMenuItemClickListener is read by reflection and called with item 0,
        // doing what a tap on the first entry does.
        val listener = BottomMenu::class.java.getDeclaredField("onMenuItemClickListener").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (listener.get(menu) as com.kongzue.dialogx.interfaces.OnMenuItemClickListener<BottomMenu>).onClick(menu, menu.menuList[0], 0)
        // The camera's part: it writes its shot to the uri the app hands it.
        val shot = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // EXTRA_OUTPUT is where the app expects the photo; the !! fails if the capture intent
        // carries none.
        @Suppress("DEPRECATION") val target = shot.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // A 60×90 bitmap compressed to PNG in memory plays the photo.
        val bytes = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The shadow content resolver hands these bytes to whatever opens target, as if the camera
        // had written there.
        shadowOf(info.contentResolver).registerInputStream(target, bytes.inputStream())
        // RESULT_OK with no data is what a camera writing to EXTRA_OUTPUT returns, so the app has
        // to read the photo from target.
        shadowOf(info).receiveResult(shot, Activity.RESULT_OK, null)

        val cropRequest = shadowOf(info).nextStartedActivityForResult.intent
        val crop = open(LsCropActivity::class.java, cropRequest)
        // The crop's result is passed back as in the album case.
        shadowOf(info).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val vm = ViewModelProvider(info)[MineVM::class.java]
        waitUntil { vm.fileUploadCallBack.value != null }
        val url = vm.fileUploadCallBack.value!!.fileUrl!!
        val uploaded = fetch(url)
        // The input is 60×90, so the square is 60 a side and the decoded height must be 60.
        assertEquals(60, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size).height)
        // The name field still holds the signed-in nickname, so this save only changes the avatar.
        info.findViewById<View>(R.id.tvSaveUserInfo).performClick()
        waitUntil { info.isFinishing }
        assertEquals(url, standInUser(user.token)["avatar"].asString)
    }

    /**
     * Checks each settings entry's target and extras. It also checks that the personalised
     * recommendation switch is stored and read back by a fresh screen.
     */
    @Test
    fun settingsOpenTheirPagesAndKeepThePersonalisedRecommendationSwitch() {
        signIn()
        val (home, page) = minePage()
        page.findViewById<View>(R.id.ivSetting).performClick()
        val settings = next(home, SettingActivity::class.java)
        val print = settings.findViewById<View>(R.id.tvCustomPrint)
        // tvCustomPrint only shows once the screen has its data, so the test waits before tapping
        // it.
        waitUntil { print.visibility == View.VISIBLE }
        print.performClick()
        val printIntent = shadowOf(settings).nextStartedActivity
        assertEquals(PrintCustomActivity::class.java.name, printIntent.component!!.className)
        // The record of user u1 holds printQrcode with a {base} placeholder. Replacing it with the
        // server's base url gives the data extra PrintCustomActivity must receive.
        val qrcode = Backend.list("users").map { it.asJsonObject }.first { it["userId"].asString == "u1" }["printQrcode"].asString
        assertEquals(qrcode.replace("{base}", Backend.server.baseUrl()), printIntent.getStringExtra("data"))

        settings.findViewById<View>(R.id.tvUserProtocol).performClick()
        // Both protocol pages are the H5 base url plus a fixed path, passed as the url extra.
        assertEquals(UrlConstant.H5_URL + "/userAgreement", shadowOf(settings).nextStartedActivity.getStringExtra("url"))
        settings.findViewById<View>(R.id.tvPrivacyPolicy).performClick()
        assertEquals(UrlConstant.H5_URL + "/privacyPolicy", shadowOf(settings).nextStartedActivity.getStringExtra("url"))
        settings.findViewById<View>(R.id.tvUserInfo).performClick()
        assertEquals(UserInfoActivity::class.java.name, startedClass(settings))
        settings.findViewById<View>(R.id.tvLanguageSetting).performClick()
        assertEquals(LanguageSettingActivity::class.java.name, startedClass(settings))
        settings.findViewById<View>(R.id.tvAccountCancellation).performClick()
        assertEquals(AccountCancellationActivity::class.java.name, startedClass(settings))

        val switch = settings.findViewById<ImageView>(R.id.ivSwitch)
        // createdFromResId names the resource the drawable came from: icon_switch while the switch
        // is on, icon_switch_nor once it is off.
        assertEquals(R.drawable.icon_switch, shadowOf(switch.drawable).createdFromResId)
        switch.performClick()
        // The read default is true, so false proves the tap wrote the value rather than the key
        // being absent.
        assertEquals(false, KVUtil.get("personalizedRecommendation", true))
        assertEquals(R.drawable.icon_switch_nor, shadowOf(switch.drawable).createdFromResId)
        // A second SettingActivity must show the off icon, so the state comes from storage and not
        // from the first screen's views.
        val again = open(SettingActivity::class.java)
        assertEquals(R.drawable.icon_switch_nor, shadowOf(again.findViewById<ImageView>(R.id.ivSwitch).drawable).createdFromResId)
    }

    /**
     * Switches to whichever language is not current, then follows the restart through
     * WelcomeActivity to the home screen and checks the mine label there.
     */
    @Test
    fun languageSwitchRestartsIntoWelcomeInTheChosenLanguage() {
        signIn()
        // Stored before the restart, so WelcomeActivity starts with this flag already set.
        KVUtil.put("hasShowPrivacyDialog", true)
        val (home, page) = minePage()
        page.findViewById<View>(R.id.ivSetting).performClick()
        val settings = next(home, SettingActivity::class.java)
        settings.findViewById<View>(R.id.tvLanguageSetting).performClick()
        val language = next(settings, LanguageSettingActivity::class.java)
        // The !! fails if no language was stored under LanguageSetting.
        val current = KV.kvDao.get("LanguageSetting")!!.stringValue
        // With ZH stored, the test taps tvEN and expects EN and en. Any other value taps tvZH and
        // expects ZH and zh.
        val (choice, other, locale) = if (current == "ZH") Triple(R.id.tvEN, "EN", "en") else Triple(R.id.tvZH, "ZH", "zh")
        language.findViewById<View>(choice).performClick()
        // Index 2 of compoundDrawables is the right-hand drawable, which the chosen row must now
        // have.
        assertNotNull(language.findViewById<TextView>(choice).compoundDrawables[2])
        language.findViewById<View>(R.id.tvSaveConfig).performClick()
        // The choice is stored before the restart, so the screens built afterwards read it.
        assertEquals(other, KV.kvDao.get("LanguageSetting")!!.stringValue)
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK means the restart drops the old task's screens instead of stacking on them.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val welcome = open(WelcomeActivity::class.java, restart)
        // The welcome screen's configuration carries the chosen locale.
        assertEquals(locale, welcome.resources.configuration.locales[0].language)
        // The safe call taps btnGuide only if the welcome screen has it; either way, a
        // HomeActivity start must follow.
        welcome.findViewById<View>(R.id.btnGuide)?.performClick()
        val next = next(welcome, HomeActivity::class.java)
        val tabs = next.findViewById<RecyclerView>(R.id.rvHomeTab)
        val mine = tabs.row(4).findViewById<TextView>(R.id.tvTab).text.toString()
        assertEquals(next.getString(R.string.mine), mine)
        // A Chinese label must contain a character above 0x2E80, and an English one must be all
        // below 0x80, plain ASCII.
        assertTrue(if (locale == "zh") mine.any { it.code > 0x2E80 } else mine.all { it.code < 0x80 })
    }

    /**
     * Collects two materials up front and filters the collection by keyword down to one. It then
     * uncollects that one from the list and checks that the backend keeps only the other.
     */
    @Test
    fun materialCollectionFiltersByKeywordAndUncollectsToTheEmptyState() {
        val user = signIn("13900000038")
        // Collected through api before the page opens, so the screen's first load sees both.
        listOf("i1", "i3").forEach { api("SQQ", "app/mhCollect/collectItem", user.token, """{"itemId":"$it"}""") }
        val (home, page) = minePage()
        page.findViewById<RecyclerView>(R.id.rvTop).row(0).performClick()
        val screen = next(home, MyCollectionActivity::class.java)
        assertEquals(screen.getString(R.string.my_collection), screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.adapter?.itemCount == 2 }
        val search = screen.findViewById<EditText>(R.id.etSearch)
        search.setText("Calacatta")
        // The search runs on the IME search action, not on each change of text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rv.adapter?.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.row(0)
        assertEquals("Calacatta Gold", row.findViewById<TextView>(R.id.tvName).text.toString())
        // Uncollecting the only shown row empties the list and shows clEmpty.
        row.findViewById<View>(R.id.ivCollect).performClick()
        val empty = screen.findViewById<View>(R.id.clEmpty)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, rv.adapter!!.itemCount)
        val left = api("SQQ", "app/mhCollect/getCollectPageList", user.token)["data"].asJsonObject["records"].asJsonArray
        // Only i1 remains, so the filtered row was i3 and the tap removed exactly that collection.
        assertEquals(listOf("i1"), left.map { it.asJsonObject["itemId"].asString })
    }

    @Test
    fun worksCollectionListsTheCollectedWorksAndAnEmptyOneShowsTheEmptyState() {
        val user = signIn()
        val (home, page) = minePage()
        page.findViewById<RecyclerView>(R.id.rvTop).row(1).performClick()
        val works = next(home, MyCollectionActivity::class.java)
        assertEquals(works.getString(R.string.delivery_work_collection), works.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rv = works.findViewById<RecyclerView>(R.id.rv)
        // The expected names, in the order the backend returns them, which the rows must keep.
        val expected = api("CSSHOW", "app/csShowCollect/getShowCollectPageList", user.token)["data"].asJsonObject["records"].asJsonArray
            .map { it.asJsonObject["showName"].asString }
        assertTrue(expected.isNotEmpty())
        waitUntil { rv.adapter?.itemCount == expected.size }
        assertEquals(expected, expected.indices.map { rv.row(it).findViewById<TextView>(R.id.tvCsShowName).text.toString() })
        // A work row opens a web page.
        rv.row(0).performClick()
        assertEquals(WebActivity::class.java.name, startedClass(works))

        // signIn switches to a user with nothing collected. The screen is built directly with
        // collectionType 1, the value top row 1 sends.
        signIn("13900000039")
        val empty = open(MyCollectionActivity::class.java, Intent(home, MyCollectionActivity::class.java).putExtra("collectionType", 1))
        waitUntil { empty.findViewById<View>(R.id.clEmpty).visibility == View.VISIBLE }
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun likedWorksListTheUsersPraisedWorks() {
        val user = signIn()
        val (home, page) = minePage()
        page.findViewById<RecyclerView>(R.id.rvTop).row(2).performClick()
        val liked = next(home, MyFavoriteActivity::class.java)
        // The praised records supply both the count shown and the url a tap must open.
        val records = api("CSSHOW", "app/csShowPraise/getShowPraisePageList", user.token)["data"].asJsonObject["records"].asJsonArray
        assertTrue(records.size() > 0)
        val rv = liked.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.adapter?.itemCount == records.size() }
        val first = records[0].asJsonObject
        assertEquals(first["praiseCount"].asString, rv.row(0).findViewById<TextView>(R.id.tvFavoriteCount).text.toString())
        rv.row(0).performClick()
        // The tapped row's toUrl travels as the url extra.
        assertEquals(first["toUrl"].asString, shadowOf(liked).nextStartedActivity.getStringExtra("url"))
        // With records present, the empty state stays hidden.
        assertEquals(View.GONE, liked.findViewById<View>(R.id.clEmpty).visibility)
    }

    @Test
    fun historyListsShowDownloadsAndFootprintsAndToggleCollect() {
        val user = signIn("13900000040")
        // This action log entry for i5 is what the download history lists as its single row.
        api("SQQ", "sysActionUserLog/addActionUserLog", user.token, """{"module":4,"action":6,"dataId":"i5"}""")
        // The footprint of i6 is the single row of the track list.
        api("SQQ", "app/mhTrack/addMhTrack", user.token, """{"itemId":"i6"}""")
        val (home, page) = minePage()
        page.findViewById<RecyclerView>(R.id.rvOtherServer).row(0).findViewById<View>(R.id.flItem).performClick()
        val downloads = next(home, CommonListActivity::class.java)
        assertEquals(downloads.getString(R.string.download_history), downloads.findViewById<TextView>(R.id.tvTitle).text.toString())
        val drv = downloads.findViewById<RecyclerView>(R.id.rv)
        waitUntil { drv.adapter?.itemCount == 1 }
        assertEquals("Kashmir White", drv.row(0).findViewById<TextView>(R.id.tvName).text.toString())

        page.findViewById<RecyclerView>(R.id.rvTop).row(3).performClick()
        val tracks = next(home, CommonListActivity::class.java)
        val rv = tracks.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.adapter?.itemCount == 1 }
        val row = rv.row(0)
        assertEquals("Travertine Classic", row.findViewById<TextView>(R.id.tvName).text.toString())
        val collect = row.findViewById<ImageView>(R.id.ivCollect)
        // icon_collect_nor shows that i6 is not collected yet.
        assertEquals(R.drawable.icon_collect_nor, shadowOf(collect.drawable).createdFromResId)
        collect.performClick()
        // The row is fetched anew on each check, since the adapter may rebind or replace it after
        // the click.
        waitUntil { shadowOf(rv.row(0).findViewById<ImageView>(R.id.ivCollect).drawable).createdFromResId == R.drawable.icon_collect }
        val collected = api("SQQ", "app/mhCollect/getCollectPageList", user.token)["data"].asJsonObject["records"].asJsonArray
        // The click collected i6 on the backend, and nothing else.
        assertEquals(listOf("i6"), collected.map { it.asJsonObject["itemId"].asString })
    }

    /**
     * Logs in through loginWithToken rather than signIn. It then checks that customer service gets
     * the user's details, opens from two places and loses those details on logout.
     */
    @Test
    fun customerServiceOpensWithTheUsersInfoAndLogoutClearsIt() {
        val home = open(HomeActivity::class.java)
        // The carrier's one-key login hands the app its token.
        home.loginWithToken("carrier-token")
        // Both the app's user and Unicorn's user info are awaited, since each is set separately
        // after login.
        waitUntil { UserHelper.getUser() != null && userInfo() != null }
        val (_, page) = minePage(home)
        val user = UserHelper.getUser()!!
        assertEquals(user.userId, userInfo()!!.userId)
        // The user info's data must contain the phone number.
        assertTrue(userInfo()!!.data!!.contains(user.phone!!))

        // Each opening of customer service adds one log line under the Unicorn tag, so the count
        // taken here is the baseline.
        val before = ShadowLog.getLogsForTag("Unicorn").size
        page.findViewById<View>(R.id.ivKf).performClick()
        assertEquals(before + 1, ShadowLog.getLogsForTag("Unicorn").size)
        // Tab 3 shows FindSampleFragment, whose service view opens customer service as well.
        home.findViewById<RecyclerView>(R.id.rvHomeTab).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val samples = home.supportFragmentManager.fragments.first { it is com.taltalia.app.ui.home.FindSampleFragment }.requireView()
        samples.findViewById<View>(R.id.service).performClick()
        assertEquals(before + 2, ShadowLog.getLogsForTag("Unicorn").size)

        page.findViewById<View>(R.id.ivSetting).performClick()
        val settings = next(home, SettingActivity::class.java)
        settings.findViewById<View>(R.id.tvLogout).performClick()
        // getLatestDialog returns the last android.app.Dialog shown, here the logout confirmation.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvSure).performClick()
        waitUntil { settings.isFinishing }
        // Logout clears the Unicorn user info as well as the app's user.
        assertNull(userInfo())
        assertNull(UserHelper.getUser())
    }

    /**
     * userInfo is a static field of Unicorn, hence get(null); reading it by reflection shows what
     * the library currently holds.
     */
    private fun userInfo(): YSFUserInfo? =
        Unicorn::class.java.getDeclaredField("userInfo").apply { isAccessible = true }.get(null) as YSFUserInfo?
}
