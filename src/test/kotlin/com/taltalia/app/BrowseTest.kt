/*
 * Robolectric tests that drive the browse screens under a fixed 360×720 dp xhdpi configuration: a
 * channel list, search with its history, scanning, the works, stones and samples tabs with their
 * filters, and a slab detail. Tests open screens through open, which records each controller so
 * that close can destroy them in reverse order and clear the user caches. follow opens the
 * activity named by an intent that the previous screen started. Collecting and adding to the cart
 * are checked on the server side through standIn with the signed-in user's token, as well as
 * through the icons. Asynchronous steps go through waitUntil with the awaited condition.
 */
package com.taltalia.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.taltalia.app.ui.ScanActivity
import com.taltalia.app.ui.channel.ChannelListActivity
import com.taltalia.app.ui.channel.SearchActivity
import com.taltalia.app.ui.coupon.BpDetailActivity
import com.taltalia.app.ui.coupon.PreviewDialog
import com.taltalia.app.ui.home.FindSampleFragment
import com.taltalia.app.ui.home.FindStoneFragment
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.home.HomeFragment
import com.taltalia.app.ui.home.WorksShowFragment
import com.taltalia.app.ui.share.ShareCommonActivity
import com.taltalia.app.ui.sku.DemoIntroductionActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.view.FlowLayout
import com.taltalia.app.view.pop.FilterPopWindow
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The qualifiers fix screen size and density, so row layouts and the visible rectangles compared
 * below come out the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BrowseTest {
    /**
     * A getter, so the application is read each time it is used instead of being captured when the
     * test instance is created.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller opened during a test, in opening order, so close can tear all of them down.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Reversed order destroys the most recently opened screen first. runCatching keeps one
        // failing teardown from skipping the rest and the cache clearing after it.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserHelper.clearAllUserCache()
    }

    /**
     * setup takes the activity through create, start, post-create and resume until it is visible.
     * Without an intent, Robolectric supplies a default one for the class.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent))
            .also { controllers += it }.setup().get()

    /** Opens the screen a started intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(intent: Intent): Activity = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /**
     * Waits until the activity has started something, then takes that intent off the shadow's
     * queue, so a second call returns the next intent.
     */
    private fun started(from: Activity): Intent {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /**
     * A list whose adapter is not yet set counts as 0 rows, so waits on a count keep waiting
     * instead of throwing.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /**
     * Waits until the row at that adapter position is bound to a view holder before returning its
     * view.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the given TextView from every row, in adapter order. Each row goes through row, so
     * every row must become bound for this to return.
     */
    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until count()).map { row(it).findViewById<TextView>(id).text.toString() }

    /** A stand-in path answered for the given user's token: its data. */
    private fun standIn(host: String, path: String, body: String, token: String?): JsonElement =
        standInReply(host, path, token, body)["data"]

    /**
     * Reads the first page, of up to 50 entries, of the collection list for the token and returns
     * the itemId values in the order the server gives them. For example, after collecting the
     * second channel row the result is ["i2"].
     */
    private fun collectedIds(token: String?): List<String> =
        standIn("SQQ", "app/mhCollect/getCollectPageList", """{"pageIndex":1,"pageSize":50}""", token)
            .asJsonObject["records"].asJsonArray.map { it.asJsonObject["itemId"].asString }

    /**
     * Home counts as ready once the home fragment's list holds at least one row.
     */
    private fun home(): HomeActivity = open(HomeActivity::class.java).also { activity ->
        waitUntil { (page<HomeFragment>(activity).findViewById<RecyclerView>(R.id.rvHome).adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Picks the first attached fragment of the reified type; first throws when none is attached.
     */
    private inline fun <reified F : Fragment> fragment(activity: HomeActivity): F =
        activity.supportFragmentManager.fragments.first { it is F } as F

    /**
     * requireView throws if the fragment's view has not been created.
     */
    private inline fun <reified F : Fragment> page(activity: HomeActivity): View = fragment<F>(activity).requireView()

    /**
     * Home tabs are rows of rvHomeTab. In these tests index 1 brings up the works fragment, 2 the
     * stones fragment and 3 the samples fragment.
     */
    private fun tab(activity: HomeActivity, index: Int) {
        activity.findViewById<RecyclerView>(R.id.rvHomeTab).row(index).performClick()
    }

    /**
     * Reads the private field filterPop by reflection, so renaming that field breaks this helper
     * at run time.
     */
    private fun filterPop(fragment: Fragment): FilterPopWindow =
        fragment.javaClass.getDeclaredField("filterPop").apply { isAccessible = true }.get(fragment) as FilterPopWindow

    /** Picks the named entries of the open filter popup's tab and applies them. */
    private fun pickFilter(pop: FilterPopWindow, vararg names: String) {
        // The popup opens from a click on the fragment's type row, so this waits for it to show
        // before reading its grid.
        waitUntil { pop.isShowing }
        val grid = pop.contentView.findViewById<RecyclerView>(R.id.rvFilter)
        // Clicks each row whose label is one of the names; a name that matches no row is passed
        // over without error. The search button below then applies the choice.
        grid.texts(R.id.tvFilter).forEachIndexed { i, name -> if (name in names) grid.row(i).performClick() }
        pop.contentView.findViewById<View>(R.id.search).performClick()
    }

    /**
     * Collecting toggles. The first click puts i2 on the server and switches the icon to the
     * collected one; the second click removes it and switches the icon back. Share then starts
     * with the channel id as bizId.
     */
    @Test
    fun channelListShowsItsItemsAndBannerCollectsAndShares() {
        val user = signIn("13900000816")
        // HomeFragmentHomeMoreClick's call: ChannelListActivity.launch(context, channelId, channelName)
        val intent = Intent(app, ChannelListActivity::class.java).putExtra("channelId", "101").putExtra("channelName", "Marble")
        val activity = open(ChannelListActivity::class.java, intent)
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.count() == 3 }
        assertEquals("Marble", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("Carrara White", "Nero Marquina", "Calacatta Gold"), rv.texts(R.id.tvChannelName))
        // realCount counts the banner's data items, so 2 means both banner entries have loaded.
        waitUntil { activity.findViewById<Banner<*, *>>(R.id.banner).realCount == 2 }

        rv.row(1).findViewById<View>(R.id.ivCollect).performClick()
        waitUntil { collectedIds(user.token) == listOf("i2") }
        // The icon changes only after the server answers, so it is awaited separately from the
        // collection list.
        waitUntil { shadowOf(rv.row(1).findViewById<ImageView>(R.id.ivCollect).drawable).createdFromResId == R.drawable.icon_collect }
        rv.row(1).findViewById<View>(R.id.ivCollect).performClick()
        waitUntil { collectedIds(user.token).isEmpty() }
        waitUntil { shadowOf(rv.row(1).findViewById<ImageView>(R.id.ivCollect).drawable).createdFromResId == R.drawable.icon_collect_nor }

        activity.findViewById<View>(R.id.share).performClick()
        val share = started(activity)
        assertEquals(ShareCommonActivity::class.java.name, share.component!!.className)
        assertEquals("101", share.getStringExtra("bizId"))
    }

    @Test
    fun searchKeepsHistoryAndShowsTheStandInsResultsCollectable() {
        val user = signIn("13900000817")
        // Empties the history so that the stored JSON array ends up holding only this search,
        // ["carrara"].
        KVUtil.put("search_history", "")
        val search = open(SearchActivity::class.java, Intent(app, SearchActivity::class.java))
        // Sending IME_ACTION_SEARCH through onEditorAction searches as the keyboard's search key
        // would.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("carrara") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = started(search)
        assertEquals("carrara", results.getStringExtra("keyword"))
        assertEquals("[\"carrara\"]", KVUtil.get("search_history", ""))
        val history = search.findViewById<FlowLayout>(R.id.flHistory)
        assertEquals(1, history.childCount)
        assertEquals("carrara", history.getChildAt(0).findViewById<TextView>(R.id.tv).text.toString())

        // Opens the results screen that search started, carrying the keyword "carrara".
        val list = follow(results)
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.count() == 1 }
        assertEquals("Carrara White", rv.texts(R.id.tvChannelName).single())
        rv.row(0).findViewById<View>(R.id.ivCollect).performClick()
        waitUntil { collectedIds(user.token) == listOf("i1") }

        // A second visit shows the kept history; tapping it searches again.
        val again = open(SearchActivity::class.java, Intent(app, SearchActivity::class.java))
        // Tapping the kept history chip searches again with its text.
        again.findViewById<FlowLayout>(R.id.flHistory).getChildAt(0).performClick()
        assertEquals("carrara", started(again).getStringExtra("keyword"))
    }

    @Test
    fun anEmptyKeywordIsSearchedAsTypedAndListsEverything() {
        // SearchActivity takes the text as typed (it has no check for an empty one); the stand-in
        // reads a blank keyword as no filter.
        KVUtil.put("search_history", "")
        val search = open(SearchActivity::class.java, Intent(app, SearchActivity::class.java))
        // No text is set, so the field's empty text is searched. The result intent carries "" and
        // the history stores [""].
        search.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = started(search)
        assertEquals("", results.getStringExtra("keyword"))
        assertEquals("[\"\"]", KVUtil.get("search_history", ""))
        val rv = follow(results).findViewById<RecyclerView>(R.id.rv)
        // A blank keyword lists every item, six rows.
        waitUntil { rv.count() == 6 }
    }

    @Test
    fun aKeywordWithoutResultsShowsTheEmptyState() {
        val search = open(SearchActivity::class.java, Intent(app, SearchActivity::class.java))
        search.findViewById<EditText>(R.id.etSearch).apply { setText("onyx") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = follow(started(search))
        // A keyword with no matches shows the empty state and leaves the list with zero rows.
        waitUntil { list.findViewById<View>(R.id.clEmpty).visibility == View.VISIBLE }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rv).count())
    }

    @Test
    fun scanAsksForTheCameraThenOpensTheScannedPage() {
        // With first_scan true, the scan button first shows a dialog. Confirming it with tvSure
        // stores false before ScanActivity starts.
        KVUtil.put("first_scan", true)
        // Camera permission is granted up front, so the scan screen can start after the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = home()
        page<HomeFragment>(activity).findViewById<View>(R.id.ivScan).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        assertEquals(false, KVUtil.get("first_scan", true))
        val scanIntent = started(activity)
        assertEquals(ScanActivity::class.java.name, scanIntent.component!!.className)

        val scan = follow(scanIntent) as ScanActivity
        // The scanned url sits under the backend's base url and must reach WebActivity unchanged.
        val url = Backend.server.baseUrl() + "/h5/scan/i1"
        // The camera plays its part: ZXing hands the decoded QR code to the callback.
        scan.onScanResultCallback(Result(url, null, null, BarcodeFormat.QR_CODE))
        val web = started(scan)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(url, web.getStringExtra("url"))
    }

    @Test
    fun worksTabFiltersByTheStandInsCategories() {
        val activity = home()
        tab(activity, 1)
        val works = fragment<WorksShowFragment>(activity)
        val rv = works.requireView().findViewById<RecyclerView>(R.id.rv)
        // Two works show unfiltered. Picking Granite leaves one, and the type label then shows the
        // picked name.
        waitUntil { rv.count() == 2 }
        assertEquals(listOf("Lobby floor", "Kitchen top"), rv.texts(R.id.tvCsShowName))

        works.requireView().findViewById<View>(R.id.clType).performClick()
        pickFilter(filterPop(works), "Granite")
        waitUntil { rv.count() == 1 }
        assertEquals("Garden path", rv.texts(R.id.tvCsShowName).single())
        assertEquals("Granite", works.requireView().findViewById<TextView>(R.id.tvTypeFilter).text.toString())
    }

    @Test
    fun stonesTabSearchesFiltersAndCollects() {
        val user = signIn("13900000818")
        val activity = home()
        tab(activity, 2)
        val stones = fragment<FindStoneFragment>(activity)
        val view = stones.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        // Six stones show unfiltered. "black" narrows them to two, and Granite then leaves only
        // Absolute Black, which is collected as i4.
        waitUntil { rv.count() == 6 }

        view.findViewById<EditText>(R.id.etSearch).apply { setText("black") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rv.count() == 2 }
        assertEquals(listOf("Nero Marquina", "Absolute Black"), rv.texts(R.id.tvChannelName))

        view.findViewById<View>(R.id.clType).performClick()
        pickFilter(filterPop(stones), "Granite")
        waitUntil { rv.count() == 1 }
        assertEquals("Absolute Black", rv.texts(R.id.tvChannelName).single())

        rv.row(0).findViewById<View>(R.id.ivCollect).performClick()
        waitUntil { collectedIds(user.token) == listOf("i4") }
        waitUntil { shadowOf(rv.row(0).findViewById<ImageView>(R.id.ivCollect).drawable).createdFromResId == R.drawable.icon_collect }
    }

    @Test
    fun aSearchWithNoMatchAfterResultsHidesTheOldRowsAndTheirTaps() {
        val activity = home()
        tab(activity, 2)
        val view = page<FindStoneFragment>(activity)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.count() == 6 }
        // Keeps a row from before the search so that a tap on it can be tried once it is hidden.
        val oldRow = rv.row(0)
        view.findViewById<EditText>(R.id.etSearch).apply { setText("onyx") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val empty = view.findViewById<View>(R.id.clEmpty)
        waitUntil { empty.isShown }
        // The empty view's visible rectangle must contain the list's, and its background must be
        // fully opaque (alpha 255), so no old row shows through.
        val (covers, list) = Rect().also { empty.getGlobalVisibleRect(it) } to Rect().also { rv.getGlobalVisibleRect(it) }
        assertTrue(covers.contains(list))
        assertEquals(255, (empty.background as ColorDrawable).alpha)
        // Clears intents started earlier, so the null check sees only what the tap below starts.
        shadowOf(activity).clearNextStartedActivities()
        activity.tap(oldRow)
        // Idling the main looper runs any posted work from the tap before checking that nothing
        // was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun samplesTabShowsArticlesPackagesAndSkusAndAddsToTheCart() {
        val user = signIn("13900000819")
        val activity = home()
        tab(activity, 3)
        val view = page<FindSampleFragment>(activity)
        val articles = view.findViewById<RecyclerView>(R.id.rvDemoArticle)
        val packages = view.findViewById<RecyclerView>(R.id.rvDemoPackage)
        val skus = view.findViewById<RecyclerView>(R.id.rvMaterialDemo)
        // Waits for all three lists together: one article, any number of packages above zero, and
        // four SKUs.
        waitUntil { articles.count() == 1 && packages.count() > 0 && skus.count() == 4 }
        assertEquals("How to choose a marble", articles.texts(R.id.tvTitle).single())
        assertEquals(listOf("Custom print A4", "Custom print A3"), packages.texts(R.id.tvDemoPackageName))
        assertEquals("Marble starter pack", skus.texts(R.id.tvName).first())

        // Adding to the cart is checked on the server: the cart list for the user's token must
        // hold skuId s1 with number 1.
        skus.row(0).findViewById<View>(R.id.btnAdd2Cart).performClick()
        waitUntil {
            standIn("OEM", "app/payCart/getPayCartList", "{}", user.token).asJsonArray
                .any { it.asJsonObject["skuId"]?.asString == "s1" && it.asJsonObject["number"].asInt == 1 }
        }

        // J22: the article's "more" opens the introduction list of its type.
        articles.row(0).findViewById<View>(R.id.tvMore).performClick()
        // The article's more button opens DemoIntroductionActivity, whose list holds two articles.
        // Tapping the second opens the url ending in /h5/article/a2.
        val intro = started(activity)
        assertEquals(DemoIntroductionActivity::class.java.name, intro.component!!.className)
        val list = follow(intro)
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.count() == 2 }
        assertEquals(listOf("How to choose a marble", "Sealing granite tops"), rv.texts(R.id.tvTitle))
        rv.row(1).performClick()
        assertEquals(Backend.server.baseUrl() + "/h5/article/a2", started(list).getStringExtra("url"))
    }

    @Test
    fun slabOpensItsDetailWithBannerGalleryAndWeChatRequest() {
        val activity = home()
        val slabs = page<HomeFragment>(activity).findViewById<RecyclerView>(R.id.rvSlab)
        waitUntil { slabs.count() > 0 }
        // Each slab row nests its own package list, and clicking that list's first clItem opens
        // the detail.
        slabs.row(0).findViewById<RecyclerView>(R.id.rvDemoPackage).row(0).findViewById<View>(R.id.clItem).performClick()
        val intent = started(activity)
        assertEquals(BpDetailActivity::class.java.name, intent.component!!.className)

        val detail = follow(intent) as BpDetailActivity
        val name = detail.findViewById<TextView>(R.id.tvStoneName)
        // Only the name is awaited. Price, banner, descriptions, works and process are asserted
        // right after it, so they must be filled in by the same load.
        waitUntil { name.text.isNotEmpty() }
        assertEquals("Carrara slab 20mm", name.text.toString())
        assertEquals("620", detail.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals(2, detail.findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals(listOf("Cut to size", "Polished"), detail.findViewById<RecyclerView>(R.id.rvDesc).texts(R.id.tvDesc))
        val works = detail.findViewById<RecyclerView>(R.id.rvWorks)
        assertEquals(1, works.count())
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rvProcess).count())

        works.row(0).findViewById<View>(R.id.iv).performClick()
        // Tapping a work's image shows PreviewDialog, found by the tag equal to its simple class
        // name.
        waitUntil { detail.supportFragmentManager.findFragmentByTag(PreviewDialog::class.java.simpleName) != null }

        // The messaging app is absent here, so the check is that its SDK logged a sendReq under
        // its own tag.
        detail.findViewById<View>(R.id.tvOnlineConnect).performClick()
        // WeChat isn't installed here, so the served SDK's mini-program request is where it ends.
        assertTrue(ShadowLog.getLogs().any { it.tag == "MicroMsg.SDK.WXApiImplV10" && it.msg.startsWith("sendReq") })
    }
}
