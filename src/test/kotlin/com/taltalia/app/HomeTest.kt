/*
 * Exercises the home screen under Robolectric against Backend.server. Each test builds
 * HomeActivity through start(), which waits for the home list to fill. It then taps views and
 * reads the intents Robolectric records in place of launching activities. The controller is kept
 * in a field so close() can end the activity after every test. The checks cover page content and
 * banner targets, tab switching with a login prompt for visitors, intent-driven page selection and
 * deep links, the back-to-exit rule, and the map menu under the hall name.
 */
package com.taltalia.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.taltalia.app.ui.channel.ChannelListActivity
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.home.HomeFragment
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.ui.web.WebActivity
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Set by start(). It stays null when a test never started the home, and close() then does
     * nothing.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @After
    fun close() {
        // Ends the activity's lifecycle so no home from this test is still alive in the next one.
        controller?.pause()?.stop()?.destroy()
    }

    private fun start(): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup().also { this.controller = it }
        // Returns only once rvHome holds at least one item, so each test starts from a filled
        // page. A missing adapter counts as zero items.
        waitUntil { (home(controller.get()).findViewById<RecyclerView>(R.id.rvHome).adapter?.itemCount ?: 0) > 0 }
        return controller
    }

    /**
     * Throws if no HomeFragment is attached yet, since first has no match.
     */
    private fun home(activity: HomeActivity): View =
        activity.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()

    private fun <T : View> HomeActivity.find(id: Int): T = findViewById(id)

    @Test
    fun homePageShowsTheStandInsHallChannelsBannersAndRecommendations() {
        val activity = start().get()
        val page = home(activity)
        waitUntil { (page.findViewById<RecyclerView>(R.id.rvRecommend).adapter?.itemCount ?: 0) > 0 }
        assertTrue(page.findViewById<TextView>(R.id.tvHallName).text.isNotEmpty())
        assertTrue(page.findViewById<Banner<*, *>>(R.id.banner).realCount > 0)
        assertTrue(page.findViewById<RecyclerView>(R.id.rvSlab).adapter!!.itemCount > 0)
        assertEquals(View.GONE, page.findViewById<View>(R.id.llEmpty).visibility)

        // The stand-in's banners: the first opens its channel list, the second a web page.
        val banner = page.findViewById<Banner<*, *>>(R.id.banner)
        // Selects the item, clicks its view holder and returns the next started intent. Index 0
        // maps to banner position 1, so tapBanner(1) clicks position 2. ViewPager2 keeps its pages
        // in a RecyclerView as its first child, and the wait lets that holder be laid out before
        // the click.
        fun tapBanner(index: Int): Intent {
            banner.setCurrentItem(index + 1, false) // the looping banner's pages start at 1
            val pages = banner.viewPager2.getChildAt(0) as RecyclerView
            waitUntil { pages.findViewHolderForAdapterPosition(banner.currentItem) != null }
            pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        val channel = tapBanner(0)
        assertEquals(ChannelListActivity::class.java.name, channel.component!!.className)
        assertEquals("101", channel.getStringExtra("channelId"))
        val web = tapBanner(1)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(Backend.server.baseUrl() + "/h5/activity/spring", web.getStringExtra("url"))
    }

    @Test
    fun tabsSwitchPagesAndTheMineTabAsksAVisitorToLogIn() {
        val activity = start().get()
        val tabs = activity.find<RecyclerView>(R.id.rvHomeTab)
        val pages = activity.find<ViewPager>(R.id.vpHome)
        // Position 2 is tapped as an ordinary page, and position 4 as the tab that needs a login.
        assertEquals(5, tabs.adapter!!.itemCount)
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, pages.currentItem)
        waitUntil { tabs.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.tvTab)?.isSelected == true }

        tabs.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // For a visitor, the login tab leaves the pager on page 2 while LoginActivity is started.
        assertEquals(2, pages.currentItem)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun indexExtraDeepLinkAndBackTwiceToExit() {
        val controller = start()
        val activity = controller.get()
        // A new intent to the running home with index 3 selects page 3 of vpHome.
        controller.newIntent(Intent(activity, HomeActivity::class.java).putExtra("index", 3))
        assertEquals(3, activity.find<ViewPager>(R.id.vpHome).currentItem)

        val page = Backend.server.baseUrl() + "/h5/article"
        // The deep link carries a URL-encoded JSON query of type 1 with a to.url target. The home
        // opens WebActivity with that target as its url extra.
        val query = Uri.encode("{\"type\":\"1\",\"to\":{\"url\":\"$page\"}}")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("taltalia://open?query=$query")))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(page, web.getStringExtra("url"))

        // The first back press leaves the activity running; only a second press finishes it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hallNameOffersTheMapApps() {
        val activity = start().get()
        home(activity).findViewById<View>(R.id.tvHallName).performClick()
        // Searches from the window's decor view, so the menu text is found wherever the menu is
        // attached.
        waitUntil { findText(activity.window.decorView, activity.getString(R.string.a_map)) != null }
        // The menu's own tap handling needs a real touch; its listener is what the item runs.
        val menu = BaseDialog.getRunningDialogList().filterIsInstance<BottomMenu>().single()
        // Reads the private field by reflection. If the field is renamed in the dialog library,
        // this throws NoSuchFieldException.
        val listener = BottomMenu::class.java.getDeclaredField("onMenuItemClickListener").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (listener.get(menu) as OnMenuItemClickListener<BottomMenu>).onClick(menu, activity.getString(R.string.a_map), 0)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val map = shadowOf(activity).nextStartedActivity
        assertEquals("androidamap", map.data!!.scheme)
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly. It returns
     * null when none matches.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
