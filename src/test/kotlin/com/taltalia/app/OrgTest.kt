/*
 * Exercises the organisation centre under Robolectric. orgCentre signs a user in, opens
 * HomeActivity, switches to the mine tab and taps llSqqVip, then builds
 * InstitutionalCenterActivity from the intent that tap started. From there, each test follows
 * intents with started and next, waits on laid-out rows with rowWith and answers confirmation and
 * SMS dialogs. It checks the outcome both on screen and in the records Backend.list exposes, read
 * through standIn and str. Results a screen returns are fed back by hand with receiveResult, and
 * the centre is then paused and resumed before its new state is awaited.
 */
package com.taltalia.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.scwang.smart.refresh.footer.classics.R as FooterR
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.institutionalCenter.AuditCenterActivity
import com.taltalia.app.ui.institutionalCenter.AuditOfBranchesFragment
import com.taltalia.app.ui.institutionalCenter.AuditOfDesignersFragment
import com.taltalia.app.ui.institutionalCenter.AuditRecordActivity
import com.taltalia.app.ui.institutionalCenter.BranchDetailActivity
import com.taltalia.app.ui.institutionalCenter.BranchListFragment
import com.taltalia.app.ui.institutionalCenter.CompanyInfoActivity
import com.taltalia.app.ui.institutionalCenter.CompanyLogActivity
import com.taltalia.app.ui.institutionalCenter.DesignerInfoActivity
import com.taltalia.app.ui.institutionalCenter.DesignerListActivity
import com.taltalia.app.ui.institutionalCenter.InstitutionalCenterActivity
import com.taltalia.app.ui.institutionalCenter.ManagerListActivity
import com.taltalia.app.ui.institutionalCenter.OrgListActivity
import com.taltalia.app.ui.institutionalCenter.PosterSettingActivity
import com.taltalia.app.ui.share.PosterShareActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.vm.CenterVM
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.bean.Image

/**
 * The organisation centre (J47-J54), each job from the mine page's organisation entry, against the
 * stand-in. Each test works on its own people of data.json: Ada (u1, HQ manager), Ben (u2,
 * Shanghai manager) and Cai (u3, Shanghai member), Gao (u7, Ningbo manager) and Fay (u6, Ningbo
 * member), so the changes one test makes leave the others' data alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class OrgTest {
    /**
     * Every controller that start builds, in creation order, so close can destroy the newest
     * screens first.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // reversed makes a copy, and runCatching lets the remaining teardowns run when one fails.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Returns the controller rather than the activity, since j49 and j50 pause and resume the
     * centre through it.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it }

    /** The intent `from` started last, which must be for `cls`. */
    private fun started(from: Activity, cls: Class<*>): Intent {
        // peekNextStartedActivity looks without consuming, so the wait retries until the start,
        // which may follow asynchronous work, has happened. If a different intent is first in the
        // queue, the wait cannot succeed.
        waitUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        // Consumes that intent so the next call sees the following start.
        return shadowOf(from).nextStartedActivity
    }

    /** The screen `from` started, built with the very intent it started. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T = start(cls, started(from, cls)).get()

    /** Logs in, opens the mine page (the home screen's last tab) and taps its organisation entry. */
    private fun orgCentre(phone: String): ActivityController<InstitutionalCenterActivity> {
        // The phone chosen decides the user, and with it the organisation role that shapes the
        // tiles and entries the centre shows.
        signIn(phone)
        val home = start(HomeActivity::class.java, Intent()).get()
        val tabs = home.findViewById<RecyclerView>(R.id.rvHomeTab)
        // The tab row is awaited before clicking, as position 4 may not be bound yet.
        waitUntil { tabs.findViewHolderForAdapterPosition(4) != null }
        tabs.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // isShown needs the view and all its ancestors visible and attached, so this waits until
        // the mine page is on screen with the entry showing.
        waitUntil { home.findViewById<View>(R.id.llSqqVip)?.isShown == true }
        home.findViewById<View>(R.id.llSqqVip).performClick()
        // The centre is built from the intent the entry started.
        val centre = start(InstitutionalCenterActivity::class.java, started(home, InstitutionalCenterActivity::class.java))
        // The centre counts as loaded once the organisation name and at least one tile are shown.
        waitUntil { centre.get().text(R.id.tvOrgName).isNotEmpty() && tiles(centre.get()).isNotEmpty() }
        return centre
    }

    /**
     * Titles of the laid-out tiles in screen order. Tests compare the whole list to check both
     * which tiles show and their order.
     */
    private fun tiles(centre: Activity): List<String> = centre.findViewById<RecyclerView>(R.id.rv).rows().map { it.text(R.id.tvTitle) }

    /**
     * Looks the tile up by its localized title, so the tests follow whichever language the
     * resources give.
     */
    private fun tile(centre: Activity, name: Int): View = centre.findViewById<RecyclerView>(R.id.rv).rowWith(R.id.tvTitle, centre.getString(name))

    /**
     * The activity-scoped CenterVM, whose LiveData tests read to see the replies the screen
     * received.
     */
    private fun vm(activity: FragmentActivity): CenterVM = ViewModelProvider(activity)[CenterVM::class.java]

    /** The list of the pager page that `T` shows. */
    private inline fun <reified T : Fragment> FragmentActivity.page(): RecyclerView {
        // Pager pages are created when first needed, so this waits until a T is in the fragment
        // manager and has its view.
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        // Returns the first T's list; callers switch the pager page first when T is not the
        // current page.
        return supportFragmentManager.fragments.first { it is T }.requireView().findViewById(R.id.rv)
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Only the children laid out now are returned, not every adapter item. The w360dp-h1400dp
     * qualifier on the class gives a tall window with room for more rows.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** The laid-out row whose view `id` shows `text` (contained), once it is there. */
    private fun RecyclerView.rowWith(id: Int, text: String): View {
        // Set inside the wait's lambda, so after waitUntil it holds the match found on the passing
        // check.
        var row: View? = null
        waitUntil {
            // The match is by containment, so a row matches when its text holds the searched words
            // among other text.
            row = rows().firstOrNull { it.findViewById<TextView>(id)?.text?.contains(text) == true }
            row != null
        }
        return row!!
    }

    /** The latest showing dialog (android.app.Dialog) with the view `id`: the home screen's prompts may show meanwhile. */
    private fun dialog(id: Int = R.id.tvSure): Dialog {
        // isShowing skips dialogs already dismissed, and requiring the view id skips the home
        // screen's prompts. lastOrNull then takes the most recent match.
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        waitUntil { find() != null }
        return find()!!
    }

    /** The stand-in's state (its data.json records as the app changed them). */
    private fun standIn(list: String, key: String, value: String): JsonObject? =
        Backend.list(list).map { it.asJsonObject }.firstOrNull { it[key]?.takeUnless { v -> v.isJsonNull }?.asString == value }

    /**
     * Absent and JSON-null values both give null. {base} is replaced by the server's base url, so
     * a stored "{base}/h5/x" compares equal to baseUrl + "/h5/x".
     */
    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString?.replace("{base}", Backend.server.baseUrl())

    /** Plays the SMS dialog: gets the code, types `code` and confirms. */
    private fun enterSmsCode(code: String) {
        val dialog = dialog(R.id.tvSmsVerify)
        // Tapping tvSmsVerify requests the code before one is typed, as the user would.
        dialog.findViewById<View>(R.id.tvSmsVerify).performClick()
        dialog.findViewById<EditText>(R.id.etValue).setText(code)
        // The dialog handles a wrong code itself; callers check the outcome through the view model
        // or the screen.
        dialog.findViewById<View>(R.id.tvSure).performClick()
    }

    /** Avoids the app's double-click guard (500 ms a view) between two taps of one view. */
    private fun pause() = Thread.sleep(600)

    /**
     * Covers the ADA user, who manages o1: the dashboard's statistics and commission, the four
     * manager tiles, the posters they share and the statistics page.
     */
    @Test
    fun j47DashboardShowsTheStandInsStatisticsCommissionAndTheManagersEntries() {
        val centre = orgCentre(ADA).get()
        val statistics = centre.findViewById<RecyclerView>(R.id.rvStatistics)
        // All four statistics rows are awaited before anything is read.
        waitUntil { statistics.adapter!!.itemCount == 4 }
        assertEquals("Taltalia HQ", centre.text(R.id.tvOrgName))
        // The commission shown equals the org record's userCommission after {base} replacement.
        assertEquals(standIn("orgs", "orgId", "o1")!!.str("userCommission"), centre.text(R.id.tvCommission))
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.clCommission).visibility)
        // Membership records for o1 are counted directly, so the Members row must show the live
        // count.
        val members = Backend.list("orgUsers").count { it.asJsonObject.get("orgId")?.asString == "o1" }
        assertEquals(members.toString(), statistics.rowWith(R.id.tvTitle, "Members").text(R.id.tvCount))
        // Exactly these four tiles, in this order.
        assertEquals(listOf(R.string.audit_center, R.string.org_list, R.string.invite_org, R.string.invite_user).map(centre::getString), tiles(centre))
        // A manager gets no apply-for-exit entry.
        assertEquals(View.GONE, centre.findViewById<View>(R.id.applyForExiting).visibility)

        tile(centre, R.string.invite_org).performClick()
        // The invite tiles start PosterShareActivity with a ShareCommonEntity whose cover and QR
        // url come from the org record.
        val poster = started(centre, PosterShareActivity::class.java).getParcelableExtra<ShareCommonEntity>("data")!!
        assertEquals(standIn("orgs", "orgId", "o1")!!.str("inviteOrgPoster"), poster.coverImage)
        assertEquals(standIn("orgs", "orgId", "o1")!!.str("inviteOrgUrl"), poster.qrCodeUrl)
        tile(centre, R.string.invite_user).performClick()
        assertEquals(standIn("orgs", "orgId", "o1")!!.str("inviteUserPoster"),
            started(centre, PosterShareActivity::class.java).getParcelableExtra<ShareCommonEntity>("data")!!.coverImage)
        centre.findViewById<View>(R.id.tvSeeMore).performClick()
        // See more opens o1's statistics page in WebActivity.
        assertEquals(Backend.server.baseUrl() + "/h5/org/statistics/o1", started(centre, WebActivity::class.java).getStringExtra("url"))
    }

    /**
     * Covers the CAI member: only the invite-user tile shows, and the user leaves the organisation
     * through the SMS dialog.
     */
    @Test
    fun j47AMemberLeavesWithTheSmsCodeAfterAWrongCodeIsRefused() {
        val centre = orgCentre(CAI).get()
        assertEquals(listOf(centre.getString(R.string.invite_user)), tiles(centre))
        val apply = centre.findViewById<View>(R.id.applyForExiting)
        assertEquals(View.VISIBLE, apply.visibility)

        apply.performClick()
        // 9999 is not this user's code, so the request is refused.
        enterSmsCode("9999")
        // logoffApply turning 1 marks that the reply came back; the error text arrives with it.
        waitUntil { vm(centre).logoffApply.value == 1 }
        assertEquals("Wrong verification code", vm(centre).errMsg.value)
        assertEquals(View.VISIBLE, apply.visibility)
        // A refused request leaves no logoffAuditId on the membership.
        assertNull(standIn("orgUsers", "userId", "u3")!!.str("logoffAuditId"))

        // The same view is tapped again, so the guard interval must pass first.
        pause()
        apply.performClick()
        // The last four digits of the user's phone are the code accepted.
        enterSmsCode(CAI.takeLast(4))
        // The exiting indicator replaces the apply entry.
        waitUntil { centre.findViewById<View>(R.id.exiting).visibility == View.VISIBLE }
        assertEquals(View.GONE, apply.visibility)
        // The audit is reached through the logoffAuditId now on the membership, which shows the
        // two records are linked.
        val audit = standIn("userAudits", "auditUserId", standIn("orgUsers", "userId", "u3")!!.str("logoffAuditId")!!)!!
        assertEquals(listOf("2", "0", "o2"), listOf(audit.str("type"), audit.str("status"), audit.str("orgId")))
    }

    /**
     * Covers ADA: company info shows the organisation and the person in charge with phone, then
     * the deregistration request goes through with the right SMS code.
     */
    @Test
    fun j48CompanyInfoShowsTheCompanyAndDeregistersIt() {
        val centre = orgCentre(ADA).get()
        centre.findViewById<View>(R.id.tvOrgName).performClick()
        val info = next(centre, CompanyInfoActivity::class.java)
        waitUntil { info.text(R.id.tvCompanyName) == "Taltalia HQ" }
        assertEquals("Ada Chen 13800000001", info.text(R.id.tvPersonInCharge))

        info.findViewById<View>(R.id.tvApplyForCompanyExit).performClick()
        enterSmsCode(ADA.takeLast(4))
        // Finishing marks that the request succeeded.
        waitUntil { info.isFinishing }
        // The org is flagged as waiting for the logoff audit, and an audit record exists for it.
        assertEquals("1", standIn("orgs", "orgId", "o1")!!.str("isLogoffWaitAudit"))
        val audit = standIn("orgAudits", "orgId", "o1")!!
        assertEquals(listOf("2", "0"), listOf(audit.str("type"), audit.str("status")))
    }

    /**
     * Covers BEN, who manages o2 and hands the role to u5; afterwards the centre reloads into the
     * member view.
     */
    @Test
    fun j49ChangingThePersonInChargeReachesTheStandInAndTheCentreFollows() {
        val controller = orgCentre(BEN)
        val centre = controller.get()
        centre.findViewById<View>(R.id.tvOrgName).performClick()
        val info = next(centre, CompanyInfoActivity::class.java)
        waitUntil { info.text(R.id.tvPersonInCharge).startsWith("Ben Li") }
        info.findViewById<View>(R.id.llManager).performClick()
        // The manager list is requested for a result and carries the current manager's id.
        val request = shadowOf(info).nextStartedActivityForResult
        assertEquals("u2", request.intent.getStringExtra("data"))
        val managers = start(ManagerListActivity::class.java, request.intent).get()

        // The new manager's row is found by name and tapped, then confirmed in the dialog.
        managers.findViewById<RecyclerView>(R.id.rv).rowWith(R.id.tvTitle, "Eve Sun").performClick()
        dialog().findViewById<View>(R.id.tvSure).performClick()
        waitUntil { managers.isFinishing }
        // The list ends with RESULT_OK after the change reaches the backend.
        assertEquals(Activity.RESULT_OK, shadowOf(managers).resultCode)
        assertEquals("u5", standIn("orgs", "orgId", "o2")!!.str("managerUserId"))
        // u2 is no longer a manager.
        assertEquals("0", standIn("orgUsers", "userId", "u2")!!.str("isManager"))

        // Feeding the result to CompanyInfoActivity finishes it.
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(info.isFinishing)
        // Pausing and resuming the centre runs its resume work again, after which it shows the
        // member layout.
        controller.pause().resume()
        waitUntil { tiles(centre) == listOf(centre.getString(R.string.invite_user)) }
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.applyForExiting).visibility)
    }

    /**
     * Covers GAO, whose org o4 starts without an invite poster, so the tile first offers
     * configuration. The test sets a poster and an invitation image and checks them in the backend
     * and on the centre.
     */
    @Test
    fun j50APosterAndAnInvitationImageFromThePickerAreSavedAndTheCentreFollows() {
        val controller = orgCentre(GAO)
        val centre = controller.get()
        tile(centre, R.string.invite_user).performClick()
        dialog().findViewById<View>(R.id.tvSure).performClick() // "go to configuration"
        // PosterSettingActivity is requested for a result.
        val request = shadowOf(centre).nextStartedActivityForResult
        val settings = start(PosterSettingActivity::class.java, request.intent).get()
        val posters = settings.findViewById<RecyclerView>(R.id.rv)
        // The row is looked up again each time, since it can be rebound after a picture is set.
        fun row() = posters.rowWith(R.id.tvTitle, settings.getString(R.string.invite_user))

        // A small temp file; its path is what the picker listener receives.
        val picture = File.createTempFile("poster", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        row().findViewById<View>(R.id.ivPoster).performClick()
        pick(settings, picture)
        // The exchange icon appears once the poster slot holds a picture.
        waitUntil { row().findViewById<View>(R.id.ivPosterExchange).visibility == View.VISIBLE }
        row().findViewById<View>(R.id.ivInvitationContent).performClick()
        pick(settings, picture)
        waitUntil { row().findViewById<View>(R.id.ivInvitationContentExchange).visibility == View.VISIBLE }

        // Saving uploads both pictures and finishes the screen.
        settings.findViewById<View>(R.id.tvSaveCompanyInfo).performClick()
        waitUntil { settings.isFinishing }
        val org = standIn("orgs", "orgId", "o4")!!
        // Both stored urls point under the server's upload path.
        assertTrue(org.str("inviteUserPoster")!!.startsWith(Backend.server.baseUrl() + "/files/up/"))
        assertTrue(org.str("inviteUserImg")!!.startsWith(Backend.server.baseUrl() + "/files/up/"))

        // The settings screen's result code is passed back with no data.
        shadowOf(centre).receiveResult(request.intent, shadowOf(settings).resultCode, null)
        controller.pause().resume()
        // The centre's CenterVM must hold the new poster url before the tile is tapped to share
        // it.
        waitUntil { vm(centre).org.value?.inviteUserPoster == org.str("inviteUserPoster") }
        tile(centre, R.string.invite_user).performClick()
        assertEquals(org.str("inviteUserPoster"), started(centre, PosterShareActivity::class.java).getParcelableExtra<ShareCommonEntity>("data")!!.coverImage)
    }

    /** The picker the screen opened shows; the test hands its listener the picked path, as "done" does. */
    private fun pick(activity: FragmentActivity, picture: File) {
        // The picker fragment is added by a transaction; running pending ones lets the check below
        // find it.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ImagePicker })
        (activity as ImagePicker.OnImagePickerListener).onImagesPicked(mutableListOf(Image(picture.path, null, null)), false)
    }

    /**
     * Covers ADA again: 21 extra logins make enough log lines for two pages.
     */
    @Test
    fun j51TheOperationLogLoadsPageByPage() {
        repeat(21) { signIn(ADA) } // each login is a log line of Ada's organisation
        val centre = orgCentre(ADA).get()
        centre.findViewById<View>(R.id.tvOrgName).performClick()
        val info = next(centre, CompanyInfoActivity::class.java)
        info.findViewById<View>(R.id.tvCompanyLog).performClick()
        val log = next(info, CompanyLogActivity::class.java)
        val list = log.findViewById<RecyclerView>(R.id.rv)
        // The first page holds 20 entries.
        waitUntil { list.adapter!!.itemCount == 20 }
        // The top entry is a login line, written as the user's name, a colon and the action.
        assertEquals("Ada Chen: Logged in", list.rows().first().text(R.id.tvLogTitle))
        assertTrue(list.rows().first().text(R.id.tvLogDate).startsWith("20"))

        val total = Backend.list("orgLogs").count { it.asJsonObject.get("orgId")?.asString == "o1" }
        assertTrue(total in 21..40) // two pages, the second the last
        // SmartRefreshLayout drives the load-more footer.
        val refresh = log.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        log.dragUp(refresh) // to the first page's end
        waitUntil { !list.canScrollVertically(1) }
        log.dragUp(refresh) // past it: the last page loads
        // The whole log is loaded and the layout is back in its idle state.
        waitUntil { list.adapter!!.itemCount == total && refresh.state == RefreshState.None }
        log.dragUp(refresh) // the end shows that there is no more
        val footer = refresh.refreshFooter!!.view.findViewById<TextView>(FooterR.id.srl_classics_title)
        // The footer shows the no-more-data text.
        waitUntil { footer.text == log.getString(FooterR.string.srl_footer_nothing) }
    }

    @Test
    fun j52ApproveABranchRefuseADesignerWithAReasonAndTheRecordsFollow() {
        val centre = orgCentre(ADA).get()
        tile(centre, R.string.audit_center).performClick()
        val audits = next(centre, AuditCenterActivity::class.java)
        val pager = audits.findViewById<ViewPager>(R.id.vp)

        val fuzhou = audits.page<AuditOfBranchesFragment>().rowWith(R.id.tvOrgName, "Taltalia Fuzhou")
        fuzhou.findViewById<View>(R.id.tvPass).performClick()
        dialog().findViewById<View>(R.id.tvSure).performClick()
        // Approval sets audit oa1 to status 1 and creates a record for the new org.
        waitUntil { standIn("orgAudits", "orgAuditId", "oa1")!!.str("status") == "1" }
        assertNotNull(standIn("orgs", "orgName", "Taltalia Fuzhou"))

        // The designers page is the pager's second page.
        pager.currentItem = 1
        audits.page<AuditOfDesignersFragment>().rowWith(R.id.tvApplicant, "Dan Zhao").findViewById<View>(R.id.tvRefuse).performClick()
        // The refusal form is found in the activity window's decor view, where its tvCommit
        // appears.
        waitUntil { audits.window.decorView.findViewById<View>(R.id.tvCommit) != null }
        val refuse = audits.window.decorView
        refuse.findViewById<View>(R.id.tvCommit).performClick() // an empty reason is refused here
        runCatching { waitUntil(300) { false } } // the looper runs a while: nothing goes out
        // Audit ua3 is still at status 0.
        assertEquals("0", standIn("userAudits", "auditUserId", "ua3")!!.str("status"))
        // The form stays open with its input.
        assertNotNull(refuse.findViewById<View>(R.id.etContent))

        refuse.findViewById<EditText>(R.id.etContent).setText("Not a designer")
        refuse.findViewById<View>(R.id.tvCommit).performClick()
        // With a reason given, the refusal is stored with status 2 and the reason text.
        waitUntil { standIn("userAudits", "auditUserId", "ua3")!!.str("status") == "2" }
        assertEquals("Not a designer", standIn("userAudits", "auditUserId", "ua3")!!.str("rejectReason"))

        // llTitleRight opens the audit records.
        audits.findViewById<View>(R.id.llTitleRight).performClick()
        val records = next(audits, AuditRecordActivity::class.java)
        val passed = records.page<AuditOfBranchesFragment>().rowWith(R.id.tvOrgName, "Taltalia Fuzhou")
        // The records list each decision with its status text.
        assertEquals(records.getString(R.string.register_passed), passed.text(R.id.tvApplicationStatus))
        records.findViewById<ViewPager>(R.id.vp).currentItem = 1
        val refused = records.page<AuditOfDesignersFragment>().rowWith(R.id.tvApplicant, "Dan Zhao")
        assertEquals(records.getString(R.string.register_refused), refused.text(R.id.tvApplicationStatus))
    }

    /**
     * Covers ADA opening the branch list and one branch's statistics.
     */
    @Test
    fun j53TheBranchListOpensABranchsStatistics() {
        val centre = orgCentre(ADA).get()
        tile(centre, R.string.org_list).performClick()
        val orgs = next(centre, OrgListActivity::class.java)
        val branches = orgs.page<BranchListFragment>()
        val shanghai = branches.rowWith(R.id.tvOrgName, "Taltalia Shanghai")
        // The second branch must be listed too; its row is not needed afterwards.
        branches.rowWith(R.id.tvOrgName, "Taltalia Ningbo")
        // The item view inside the row takes the click.
        shanghai.findViewById<View>(R.id.item).performClick()

        val detail = next(orgs, BranchDetailActivity::class.java)
        waitUntil { detail.text(R.id.tvCompanyName) == "Taltalia Shanghai" }
        val o2 = standIn("orgs", "orgId", "o2")!!
        // The visit count and audit time come from o2's record.
        assertEquals(o2.str("inviteUserPageVisitCount"), detail.text(R.id.tvTimesOfVisitingPoster))
        assertEquals(detail.getString(R.string.registered), detail.text(R.id.tvCompanyStatus))
        assertEquals(o2.str("auditTime"), detail.text(R.id.tvAuditTime))
        // The statistics list nested inside lcProjectStatistics.
        val statistics = detail.findViewById<View>(R.id.lcProjectStatistics).findViewById<RecyclerView>(R.id.rv)
        waitUntil { statistics.adapter!!.itemCount == 3 }
        // The Countertops entry of o2's oemOrderStatistics supplies the expected number.
        val countertops = o2["oemOrderStatistics"].asJsonArray.map { it.asJsonObject }.first { it.str("title") == "Countertops" }
        assertEquals(countertops.str("number"), statistics.rowWith(R.id.tvTitle, "Countertops").text(R.id.tvCount))
    }

    /**
     * Covers GAO: the designer list marks the manager, opens a member's details and removes that
     * member.
     */
    @Test
    fun j54TheDesignerListOpensADesignerWhoIsRemovedFromTheCompany() {
        val centre = orgCentre(GAO).get()
        tile(centre, R.string.designer_list).performClick()
        val list = next(centre, DesignerListActivity::class.java)
        val designers = list.findViewById<RecyclerView>(R.id.rv)
        // The manager's row shows tvManagerTag.
        assertEquals(View.VISIBLE, designers.rowWith(R.id.tvManagerInfo, "Gao Lin").findViewById<View>(R.id.tvManagerTag).visibility)
        designers.rowWith(R.id.tvManagerInfo, "Fay Hu").findViewById<View>(R.id.item).performClick()

        val designer = next(list, DesignerInfoActivity::class.java)
        waitUntil { designer.text(R.id.tvDesignerName) == "Fay Hu" }
        assertEquals("13800000006", designer.text(R.id.tvDesignerPhone))
        designer.findViewById<ViewPager>(R.id.vp).currentItem = 1
        // The second page's view may not exist yet, hence the safe calls inside the wait.
        waitUntil { designer.findViewById<TextView>(R.id.tvSampleOrderNum)?.text?.toString() == "0" }
        designer.findViewById<ViewPager>(R.id.vp).currentItem = 0

        val remove = designer.findViewById<View>(R.id.llBottom)
        // The remove bar is awaited once page 0 is back.
        waitUntil { remove.isShown }
        designer.findViewById<View>(R.id.tvRemove).performClick()
        dialog().findViewById<View>(R.id.tvSure).performClick()
        waitUntil { designer.isFinishing }
        // Removal deletes u6's membership and clears orgId on the user, while u7's membership
        // stays.
        assertNull(standIn("orgUsers", "userId", "u6"))
        assertNull(standIn("users", "userId", "u6")!!.str("orgId"))
        assertFalse(standIn("orgUsers", "userId", "u7") == null)
    }

    /**
     * Phone numbers passed to signIn for each test's user; takeLast(4) of one also serves as that
     * user's SMS code.
     */
    private companion object {
        const val ADA = "13800000001"
        const val BEN = "13800000002"
        const val CAI = "13800000003"
        const val GAO = "13800000007"
    }
}
