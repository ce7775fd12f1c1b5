/*
 * Robolectric tests of the prompts that HomeActivity's home screen opens. Each test seeds state
 * first (installed version code, permissions, notification switch, KVUtil entries), then calls
 * start(), waits with waitUntil until a dialog fragment appears under its tag, and checks the
 * intent it starts or the flag it stores. start() keeps the controller so that close() can tear
 * the activity down and the rotation tests can recreate it. The upgrade and tip dialogs are looked
 * up in HomeFragment's child manager, while the benefits dialog sits on the activity's own
 * manager.
 */
package com.taltalia.app

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.taltalia.app.ui.BenefitsDialogFragment
import com.taltalia.app.ui.NotificationEnableTipFragment
import com.taltalia.app.ui.UpgradeFragment
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.home.HomeFragment
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.util.KVUtil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.valdarix.common.core.APK_LOCAL_PATH

/** The prompts the home screen opens: upgrade (J5), notification reminder (J6), new-user benefits (J7). */
@RunWith(RobolectricTestRunner::class)
class PromptsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<HomeActivity>? = null

    @After
    fun close() {
        // The safe calls let teardown run even if a test failed before start() assigned the
        // controller.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * setup() carries the activity through create, start and resume. The controller is stored for
     * close() and recreate().
     */
    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { controller = it }.get()

    /**
     * first throws if no HomeFragment is attached yet. as? gives null when the tag is absent, so
     * callers can wait on a null check.
     */
    private fun homeDialog(activity: HomeActivity, tag: String): DialogFragment? =
        (activity.supportFragmentManager.fragments.first { it is HomeFragment }.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)

    @Test
    fun aNewerVersionIsDownloadedWithProgressAndHandedToTheInstaller() {
        // The version code is set before start(), because the upgrade check runs during startup.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 17
        // Install and storage permissions are granted so the download and the installer hand-off
        // go ahead without a permission request.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = start()
        waitUntil { homeDialog(activity, "upgradeDialog") != null }
        val upgrade = homeDialog(activity, "upgradeDialog") as UpgradeFragment
        upgrade.dialog!!.findViewById<View>(R.id.tvUpgrade).performClick()

        // peek leaves the intent queued, so the next line reads that same intent.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(File(APK_LOCAL_PATH).length() > 0)
    }

    @Test
    fun afterARotationNoUpgradePromptIsLeftEmpty() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 17
        val activity = start()
        waitUntil { homeDialog(activity, "upgradeDialog") != null }
        // recreate() simulates a rotation and returns the new activity instance. The old reference
        // is not used after this.
        val rotated = controller!!.recreate().get()
        waitUntil { homeDialog(rotated, "upgradeDialog")?.dialog?.isShowing == true }
        // The condition is never true, so waitUntil runs out its full timeout and runCatching
        // swallows the failure. This gives late restores time to happen.
        runCatching { waitUntil(500) { false } }
        val home = rotated.supportFragmentManager.fragments.first { it is HomeFragment }
        val prompts = home.childFragmentManager.fragments.filterIsInstance<UpgradeFragment>()
        assertTrue(prompts.isNotEmpty())
        // Every UpgradeFragment found must show text, including a restored duplicate.
        prompts.forEach { assertTrue(it.dialog!!.findViewById<TextView>(R.id.tvUpgradeInfo).text.isNotBlank()) }
    }

    @Test
    fun aRotationClosesTheBenefitsPoster() {
        val activity = start()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("benefitsDialog") != null }
        val rotated = controller!!.recreate().get()
        runCatching { waitUntil(500) { false } }
        // The poster must not survive the recreate.
        assertEquals(null, rotated.supportFragmentManager.findFragmentByTag("benefitsDialog"))
    }

    @Test
    fun theNotificationReminderComesBackAfterTheStoredInterval() {
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // The stored interval is 60_000 ms and the last showing was 120_000 ms ago. Since 120_000
        // > 60_000, the tip is due again.
        KVUtil.put("time_of_notification_enable_tip", 60_000L)
        KVUtil.put("notification_enable_tip", System.currentTimeMillis() - 120_000L)
        val activity = start()
        waitUntil { homeDialog(activity, "tip") != null }
        val tip = homeDialog(activity, "tip") as NotificationEnableTipFragment
        tip.dialog!!.findViewById<View>(R.id.btnGoSet).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theBenefitsPosterOpensOnceAndAsksAVisitorToLogIn() {
        val activity = start()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("benefitsDialog") != null }
        val benefits = activity.supportFragmentManager.findFragmentByTag("benefitsDialog") as BenefitsDialogFragment
        // This flag is stored when the poster shows, and it keeps the poster to one showing.
        assertEquals(true, KVUtil.get("benefits_show", false))
        benefits.dialog!!.findViewById<View>(R.id.rivImage).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
