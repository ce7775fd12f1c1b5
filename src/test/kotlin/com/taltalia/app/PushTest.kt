/*
 * Robolectric tests of push registration and notification taps. Each test opens screens through
 * build, which records their controllers so close can tear them down in reverse order and clear
 * the signed-in user. Registration is checked through PushAgent's registrationId. It stays empty
 * until the welcome dialog's confirm button is tapped, or is set at once when ConsentedApp has
 * already recorded consent. Taps are simulated with clickNotification and read back as the next
 * started activity, whose component and extras show where each bizType leads.
 */
package com.taltalia.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.institutionalCenter.CompanyInfoActivity
import com.taltalia.app.ui.institutionalCenter.InstitutionalCenterActivity
import com.taltalia.app.ui.login.WelcomeActivity
import com.taltalia.app.ui.order.OrderDetailActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * These are getters, so the application and the agent are looked up on each use instead of
     * once at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val push get() = PushAgent.getInstance(app)
    /**
     * Holds every controller build creates, in creation order, so close can destroy them newest
     * first.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup drives the activity through create, start, resume and visible, so the returned
     * controller's activity is already showing.
     */
    private fun <T : Activity> build(cls: Class<T>) = Robolectric.buildActivity(cls).setup().also { screens += it }

    @After
    fun close() {
        // Screens left open would still take the app's events in the next test.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Clearing the user keeps a login from one test out of the next.
        UserHelper.setUser(null)
    }

    /** The first start from the launcher, up to the privacy consent the user accepts. */
    private fun acceptConsent() {
        build(WelcomeActivity::class.java)
        // The latest dialog is the consent dialog the welcome screen shows, and tapping tvSure
        // accepts it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        // Idling the main looper runs the work the tap posted, so registration has run before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun registersAfterTheConsentAndALoginSendsTheDeviceToken() {
        build(WelcomeActivity::class.java)
        // Idle first so everything the welcome screen posts has run; an empty id then shows that
        // nothing registered before consent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", push.registrationId) // not before the consent
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val deviceToken = push.registrationId
        assertTrue(deviceToken.isNotEmpty())

        // A login, as LoginActivity leaves it: the home page sends the device token.
        UserHelper.setUser(null)
        // The user's token is kept so the device code can be read back for this session.
        val user = signIn("13700001501")
        build(HomeActivity::class.java)
        // Posting LoginEvent with the home screen open is what makes it send the device token.
        EventBus.getDefault().post(Events.LoginEvent)
        // waitUntil polls because the upload is asynchronous, and it ends once the backend holds
        // the same id that registration produced.
        waitUntil { deviceCode(user.token!!) == deviceToken }
    }

    @Test
    @Config(application = ConsentedApp::class)
    fun aLaterStartRegistersAtOnce() {
        // ConsentedApp stored the consent flag before the app's own startup, so idling alone is
        // enough before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(push.registrationId.isNotEmpty())
    }

    /** The device code the stand-in holds for this session's user. */
    private fun deviceCode(token: String): String? {
        // Queries getUserByUserId with the session token and reads deviceCode from the reply's
        // data object.
        val reply = standInReply("SQQ", "app/sysUser/getUserByUserId", token)
        // A JSON null deviceCode becomes a Kotlin null instead of failing in asString.
        return reply["data"].asJsonObject["deviceCode"]?.takeUnless { it.isJsonNull }?.asString
    }

    /** The screen a tapped notification with this extra opens. */
    private fun click(extra: String): Intent {
        // The payload goes into the message's extra map under the key extra, as a JSON string with
        // a bizType and an optional dataMap or toUrl.
        push.clickNotification(app, UMessage().apply { this.extra["extra"] = extra })
        // nextStartedActivity takes the oldest intent off the shadow's queue, so each call returns
        // the intent of one click.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aNotificationClickOpensTheScreenOfItsKind() {
        acceptConsent()
        // Drops intents started during consent, so the first click reads its own intent.
        shadowOf(app).clearNextStartedActivities()

        val me = click("""{"bizType":"ORG_USER_LOGOFF_AUDIT_PASS"}""")
        assertEquals(HomeActivity::class.java.name, me.component!!.className)
        // The home intent carries tab index 4; the last test checks that the pager follows it.
        assertEquals(4, me.getIntExtra("index", -1))

        assertEquals(InstitutionalCenterActivity::class.java.name, click("""{"bizType":"ORG_NEW_USER_JOIN_AUDIT"}""").component!!.className)
        assertEquals(CompanyInfoActivity::class.java.name, click("""{"bizType":"ORG_ORG_LOGOFF_AUDIT_REJECT"}""").component!!.className)

        val order = click("""{"bizType":"PAY_ORDER_DELIVER","dataMap":{"dataId":"ord1"}}""")
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)
        assertEquals("ord1", order.getStringExtra("data"))

        // The page URL sits under the server's base URL and is expected back unchanged in the url
        // extra.
        val page = Backend.server.baseUrl() + "/h5/oem/order/ord2"
        val web = click("""{"bizType":"OEM_ORDER_WAIT_QUOTE","toUrl":"$page"}""")
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(page, web.getStringExtra("url"))

        val other = click("""{"bizType":"notice"}""")
        assertEquals(HomeActivity::class.java.name, other.component!!.className)
        // A bizType with no case of its own opens home without an index extra, so the default -1
        // comes back.
        assertEquals(-1, other.getIntExtra("index", -1))
        // Android requires this flag when an activity is started from a non-activity context, as
        // here from the application.
        assertTrue(other.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aNotificationClickWithNoHomeRunningOpensItsTab() {
        acceptConsent()
        val me = click("""{"bizType":"ORG_USER_LOGOFF_AUDIT_PASS"}""")
        // The click's intent launches HomeActivity directly, as if no home screen were running,
        // and the controller is registered for teardown.
        val home = Robolectric.buildActivity(HomeActivity::class.java, me).setup().also { screens += it }.get()
        // Index 4 from the extra must have become the pager's current item.
        assertEquals(4, home.findViewById<ViewPager>(R.id.vpHome).currentItem)
    }
}

/** The app on a later start: the privacy consent was given on an earlier one. */
class ConsentedApp : TestApp() {
    override fun onCreate() {
        // MMKV must be initialised before KVUtil writes, and the flag must be stored before
        // super.onCreate, so the app's startup already finds consent recorded.
        MMKV.initialize(this)
        KVUtil.put("hasShowPrivacyDialog", true)
        super.onCreate()
    }
}
