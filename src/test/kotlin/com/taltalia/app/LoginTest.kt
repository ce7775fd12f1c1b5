/*
 * Runs the login and account flows end to end under Robolectric. These cover phone and SMS code
 * login from the home's fourth tab, wrong input, WeChat login with and without a bound phone,
 * identity choice, logout, a session ended on the server, account cancellation and a test account
 * from the environment screen. Each screen is built through build(), which records its controller
 * so close() can destroy them all in reverse order, and freshProcess() clears the user and toasts
 * first. After each flow the test queries the server through standIn() with the stored token, so
 * client state is checked against the server's. The codes typed are the phone's last four digits,
 * for example 1003 for 13700001003.
 */
package com.taltalia.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.login.BindPhoneActivity
import com.taltalia.app.ui.login.EnvSettingActivity
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.ui.mine.AccountCancellationActivity
import com.taltalia.app.ui.mine.IdentityChooseActivity
import com.taltalia.app.ui.mine.SettingActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.valdarix.common.utils.ToastUtil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun freshProcess() {
        // UserHelper and ToastUtil are process singletons: start each test as a new process would.
        UserHelper.setUser(null)
        ToastUtil.cancel()
        // Lets 300 ms of main-looper time pass so the cancel takes effect before the test's first
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Every controller built in this test, in creation order.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { screens += it }

    @After
    fun close() {
        // Screens left open would still take the app's events in the next test.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserHelper.setUser(null)
    }

    /** The stand-in's answer to a request with this token: its state, as the server holds it. */
    private fun standIn(path: String, token: String, body: String = "{}"): JsonObject = standInReply("SQQ", path, token, body)

    /** ToastUtil shows its queue one text at a time, each for 2.2 s. */
    private fun waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Pops the next started intent, so each call returns a different one, or null when nothing
     * more was started.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Builds whichever activity the intent names and passes the intent along so its extras reach
     * the screen. The caller chooses T, and a wrong T fails with ClassCastException where the
     * result is used.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return build(cls, intent).get()
    }

    private fun loginScreen(): LoginActivity = build(LoginActivity::class.java).get()

    /** Asks for a code for this phone, as a user does (the agreement already ticked). */
    private fun sendCode(login: LoginActivity, phone: String) {
        login.findViewById<EditText>(R.id.etPhone).setText(phone)
        login.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        waitUntil { login.findViewById<View>(R.id.clCodeInput).visibility == View.VISIBLE }
    }

    /** Types the code into the four boxes; the fourth digit logs in. */
    private fun typeCode(login: LoginActivity, code: String) =
        login.findViewById<View>(R.id.etCode).findViewById<EditText>(R.id.et_code).setText(code)

    @Test
    fun meTabFallsBackFromOneKeyLoginToThePhoneLoginWhichLogsInAndOpensMe() {
        KVUtil.put("hasShowPrivacyDialog", true)
        val home = build(HomeActivity::class.java).get()
        home.findViewById<RecyclerView>(R.id.rvHomeTab).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val toLogin = next(home)!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // The default is true, so this passes only if the extra is present and explicitly false.
        assertFalse(toLogin.getBooleanExtra("from_web", true))

        val login = open<LoginActivity>(toLogin)
        // Ticks the agreement, which sendCode expects to be done already.
        login.findViewById<View>(R.id.vForCheck).performClick()
        sendCode(login, "13700001001")
        assertTrue(login.findViewById<TextView>(R.id.tvPhoneSend).text.contains("13700001001"))
        assertEquals(View.GONE, login.findViewById<View>(R.id.clPhoneInput).visibility)
        // Two digits at a time, as when part of the code is pasted
        typeCode(login, "10")
        typeCode(login, "01")
        waitUntil { login.isFinishing }

        assertEquals(HomeActivity::class.java.name, next(login)!!.component!!.className)
        // The home that opened the login switches to page 4 once the login has finished.
        assertEquals(4, home.findViewById<ViewPager>(R.id.vpHome).currentItem)
        val token = KVUtil.get("token", "") as String
        assertEquals("13700001001", UserHelper.getUser()!!.phone)
        // Queries the server with the new token. Code 0 and the matching phone show that the
        // session exists on the server too.
        val user = standIn("app/sysUser/getUserByUserId", token)
        assertEquals(0, user["code"].asInt)
        assertEquals("13700001001", user["data"].asJsonObject["phone"].asString)
    }

    @Test
    fun anEmptyPhoneAndAWrongCodeGetTheirMessages() {
        val login = loginScreen()
        login.findViewById<View>(R.id.vForCheck).performClick()
        login.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        waitForToast(login.getString(R.string.pls_input_phone))
        assertEquals(View.GONE, login.findViewById<View>(R.id.clCodeInput).visibility)

        Thread.sleep(600) // the button ignores a second tap within half a second

        sendCode(login, "13700001002")
        // 9999 is not the last four digits of 13700001002, so the server refuses it.
        typeCode(login, "9999")
        waitForToast("Wrong verification code")
        assertFalse(login.isFinishing)
        assertNull(UserHelper.getUser())
    }

    @Test
    fun weChatLoginCancelledShowsItsMessageBoundGoesHomeUnboundBindsAPhone() {
        val first = build(LoginActivity::class.java)
        val login = first.get()
        login.findViewById<View>(R.id.vForCheck).performClick()
        login.findViewById<View>(R.id.ivWeChatLogin).performClick()
        // No WeChat app is present in the test, so the button only shows wx_not_install, and the
        // answers below are delivered by hand.
        waitForToast(login.getString(R.string.wx_not_install))

        // WeChat answers a cancelled SendAuth by opening WXEntryActivity, as its app would.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        val wx = build(WXEntryActivity::class.java, fromWeChat(resp)).get()
        // WXEntryActivity finishes as soon as it has handled the answer, and the errcode_cancel
        // toast follows.
        assertTrue(wx.isFinishing)
        waitForToast(login.getString(R.string.errcode_cancel))

        // A granted one: WXEntryActivity posts this once WeChat's server has answered. The stand-in
        // knows this unionId as 13800000004's.
        EventBus.getDefault().post(Events.WeChatLoginEvent(null, "wx-union-u4", "wx-at", "wx-open"))
        waitUntil { login.isFinishing }
        assertEquals(HomeActivity::class.java.name, next(login)!!.component!!.className)
        assertEquals("13800000004", UserHelper.getUser()!!.phone)
        // Closes the first login screen so it does not also take the next WeChatLoginEvent, which
        // is meant for the second screen.
        first.pause().stop().destroy()

        // An unknown unionId has no phone yet: the user binds one (J12).
        val second = loginScreen()
        EventBus.getDefault().post(Events.WeChatLoginEvent(null, "wx-union-new", "wx-at2", "wx-open2"))
        waitUntil { shadowOf(second).peekNextStartedActivity() != null }
        val toBind = next(second)!!
        assertEquals(BindPhoneActivity::class.java.name, toBind.component!!.className)
        // The unionId is passed on so the bind screen can tie the new phone to it.
        assertEquals("wx-union-new", toBind.getStringExtra("unionId"))

        val bind = open<BindPhoneActivity>(toBind)
        bind.findViewById<EditText>(R.id.etPhone).setText("13700001003")
        bind.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        // The code button turning disabled serves as the sign that the code request was sent.
        waitUntil { !bind.findViewById<View>(R.id.tvGetVerifyCode).isEnabled }
        bind.findViewById<EditText>(R.id.etCode).setText("1003")
        bind.findViewById<View>(R.id.tvComplete).performClick()
        waitUntil { shadowOf(bind).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, next(bind)!!.component!!.className)
        val token = KVUtil.get("token", "") as String
        assertEquals("13700001003", standIn("app/sysUser/getUserByUserId", token)["data"].asJsonObject["phone"].asString)
        // The lookup uses no token, only the unionId; the server now links wx-union-new to the new
        // phone.
        assertEquals("13700001003", standIn("app/sysUser/getUserPhoneByAuthInfo", "", """{"unionId":"wx-union-new"}""")["data"].asString)
    }

    /** The intent WeChat's app opens WXEntryActivity with to answer a request. */
    private fun fromWeChat(resp: BaseResp): Intent {
        val content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        val bundle = Bundle().also { resp.toBundle(it) }
        // Puts the response's own fields into the extras through toBundle, then adds the message
        // extras that mark the intent as coming from WeChat. The _mmessage_checksum value is built
        // from the same content, version and package given in the other extras, so changing one
        // means changing both.
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", resp.type)
    }

    @Test
    fun choosingAnIdentityUpdatesTheUserCategory() {
        // The token is kept to read the category back from the server afterwards.
        val token = signIn("13700001004").token!!
        val choose = open<IdentityChooseActivity>(
            Intent(RuntimeEnvironment.getApplication(), IdentityChooseActivity::class.java).putExtra("from_page", "login"))
        val rows = choose.findViewById<RecyclerView>(R.id.rvIdentity)
        // Row 3 is the designer identity. Its dialog names it, and confirming stores category 4
        // both locally and on the server.
        assertEquals(choose.getString(R.string.im_designer),
            rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.tvIdentity).text)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(choose.getString(R.string.designer), dialog.findViewById<TextView>(R.id.tvContent).text)
        dialog.findViewById<View>(R.id.tvSure).performClick()
        waitUntil { choose.isFinishing }

        assertEquals(HomeActivity::class.java.name, next(choose)!!.component!!.className)
        assertEquals(4, UserHelper.getUser()!!.category)
        assertEquals(4, standIn("app/sysUser/getUserByUserId", token)["data"].asJsonObject["category"].asInt)
    }

    @Test
    fun settingLogsOutBackToAVisitorsHome() {
        val token = signIn("13700001005").token!!
        val setting = build(SettingActivity::class.java).get()
        setting.findViewById<View>(R.id.tvLogout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        waitUntil { setting.isFinishing }

        assertEquals(HomeActivity::class.java.name, next(setting)!!.component!!.className)
        assertNull(UserHelper.getUser())
        assertEquals("", KVUtil.get("token", ""))
        // Code 5 is the server's session-expired answer, as in HttpLayerTest, so the old token no
        // longer works there either.
        assertEquals(5, standIn("app/sysUser/getUserByUserId", token)["code"].asInt)
    }

    @Test
    fun anEndedSessionLogsOutAndAsksToLogIn() {
        val token = signIn("13700001006").token!!
        standIn("app/sysUser/logout", token) // the session ends on the server's side
        val home = build(HomeActivity::class.java).get()
        home.findViewById<RecyclerView>(R.id.rvHomeTab).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(4, home.findViewById<ViewPager>(R.id.vpHome).currentItem)
        // Each refused request starts a visitor's home; the home asks the user to log in again.
        val started = mutableListOf<String>()
        // Drains every intent started so far on each poll, since several can pile up. The loop
        // ends once a login screen was started and the pager is back on page 0.
        waitUntil {
            generateSequence { shadowOf(home).nextStartedActivity }.forEach { started += it.component!!.className }
            LoginActivity::class.java.name in started && home.findViewById<ViewPager>(R.id.vpHome).currentItem == 0
        }
        assertTrue(HomeActivity::class.java.name in started)
        assertNull(UserHelper.getUser())
        assertEquals("", KVUtil.get("token", ""))
    }

    @Test
    fun accountCancellationDeletesTheUserAndLogsOut() {
        val user = signIn("13700001007")
        val token = user.token!!
        val setting = build(SettingActivity::class.java).get()
        setting.findViewById<View>(R.id.tvAccountCancellation).performClick()
        val cancel = open<AccountCancellationActivity>(next(setting)!!)
        val confirm = cancel.findViewById<TextView>(R.id.tvLoginOut)
        assertFalse(confirm.isEnabled)
        // The confirm button is disabled at first and enabled only after 31 s of main-looper time
        // have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(confirm.isEnabled)
        assertEquals(cancel.getString(R.string.confirm_log_out), confirm.text)
        confirm.performClick()
        waitUntil { cancel.isFinishing }

        assertEquals(HomeActivity::class.java.name, next(cancel)!!.component!!.className)
        assertNull(UserHelper.getUser())
        assertEquals(5, standIn("app/sysUser/getUserByUserId", token)["code"].asInt)
        // The record is gone: the phone's next login registers a new user.
        standIn("sysSms/sendSmsVerifyCode", "", """{"phone":"13700001007"}""")
        val again = standIn("app/sysUser/login", "", """{"phone":"13700001007","smsCode":"1007","loginType":2}""")
        assertNotEquals(user.userId, again["data"].asJsonObject["userId"].asString)
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun aTestAccountRowLogsInWithTheFixedCode() {
        val env = build(EnvSettingActivity::class.java).get()
        val rows = env.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("13900000001", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvUser).text)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The login screen completes by itself from the intent the row started; nothing is typed.
        val login = open<LoginActivity>(next(env)!!)
        waitUntil { login.isFinishing }

        assertEquals("13900000001", UserHelper.getUser()!!.phone)
        val token = KVUtil.get("token", "") as String
        assertEquals("13900000001", standIn("app/sysUser/getUserByUserId", token)["data"].asJsonObject["phone"].asString)
    }
}
