/*
 * Runs sign-in by SMS code or WeChat authorization and forwards the user once the view model
 * reports a login. Phone sign-in goes from sendSmsCode to codeStatus, which starts a countdown and
 * shows the code panel; a completed code is passed to login. WeChat sign-in sends an authorization
 * request, receives WeChatLoginEvent, looks up the bound phone, and then either logs in or opens
 * BindPhoneActivity. Each successful path ends in loginInfo, which stores the session and calls
 * afterLogin. The "from_web" extra decides whether login ends by closing this screen or by opening
 * HomeActivity.
 */
package com.taltalia.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityLoginBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.PathUtils
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.view.VerifyCodeInputView
import com.taltalia.app.vm.LoginVM
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class LoginActivity : BaseMVVMActivity<ActivityLoginBinding, LoginVM>() {
    override val layoutResId: Int = R.layout.activity_login

    override val viewModel: LoginVM by lazy {
        ViewModelProvider(this).get(LoginVM::class.java).apply {
            setLifecycleOwner(this@LoginActivity)
        }
    }

    /**
     * Seconds left before another code can be requested; countDownRunnable counts it down and sets
     * it back to 60 when it reaches zero.
     */
    private var second = 60
    /**
     * Holds the last WeChat authorization so the bindPhone observer can pass its ids and token on
     * to login or to BindPhoneActivity.
     */
    private var wechatLoginEvent: Events.WeChatLoginEvent? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of "from_web" in afterLogin and the
        // bindPhone observer use the newest launch.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes empty strings over any stored token and user info each time this screen is
        // created; loginInfo fills them again after a successful login.
        KVUtil.put("token", "")
        KVUtil.put("user_info", "")
        initTitleBar(dataBinding.titleBar)
        // These two panels take turns on screen; showCodeInput and showPhoneInput swap their
        // visibility.
        this.clPhoneInput = dataBinding.clPhoneInput
        this.clCodeInput = dataBinding.clCodeInput
        setListener()
        onDataBinding()
        fillUserProtocol()
    }

    private lateinit var clPhoneInput: View
    private lateinit var clCodeInput: View
    /**
     * Holds a code only after the input view reports it complete, and is emptied on every later
     * keystroke, so the login button never sends a partly edited code.
     */
    private var verifyCode: String = ""

    private fun setListener() {
        dataBinding.ivBack.avoidDoubleClick {
            finish()
        }
        dataBinding.tvGetVerifyCode.avoidDoubleClick {
            val phoneEditable = dataBinding.etPhone.text
            // The first request needs the policy box checked and a non-empty phone number; the
            // resend button below skips both checks.
            if (!dataBinding.cbCheck.isChecked) {
                toast(this@LoginActivity, getString(R.string.pls_agree_policy))
            } else if (phoneEditable.isNullOrEmpty()) {
                toast(this@LoginActivity, getString(R.string.pls_input_phone))
            } else {
                viewModel.sendSmsCode(phoneEditable.toString(), "86")
            }
        }
        // A wider view toggles the checkbox so that taps near it also count.
        dataBinding.vForCheck.avoidDoubleClick {
            dataBinding.cbCheck.isChecked = !dataBinding.cbCheck.isChecked
        }
        dataBinding.etCode.setOnInputListener(object : VerifyCodeInputView.OnInputListener {
            override fun onSuccess(code: String) {
                hideKeyBord()
                verifyCode = code
                // Logs in as soon as the code is complete, so the login button below is only
                // needed to retry.
                viewModel.login(dataBinding.etPhone.text.toString(), verifyCode)
            }

            override fun onInput() {
                verifyCode = ""
            }
        })
        dataBinding.tvCountDown.avoidDoubleClick {
            val phoneEditable = dataBinding.etPhone.text
            viewModel.sendSmsCode(phoneEditable.toString(), "86")
        }
        dataBinding.tvReplacePhone.avoidDoubleClick {
            showPhoneInput()
        }
        dataBinding.tvLogin.avoidDoubleClick {
            // Rejects any code shorter than 4 characters.
            if (verifyCode.isNullOrEmpty() || verifyCode.length < 4) {
                toast(this@LoginActivity, getString(R.string.verify_code_fill_notice))
                return@avoidDoubleClick
            }
            viewModel.login(dataBinding.etPhone.text.toString(), verifyCode)
        }
        dataBinding.ivWeChatLogin.avoidDoubleClick {
            if (!dataBinding.cbCheck.isChecked) {
                toast(this@LoginActivity, getString(R.string.pls_agree_policy))
            } else {
                val wxApi =
                    WXAPIFactory.createWXAPI(
                        applicationContext,
                        "YOUR_WECHAT_APP_ID"
                    )
                // Stops with a notice when WeChat is not installed, because the request could not
                // reach an app otherwise.
                if (!wxApi.isWXAppInstalled) {
                    toast(this@LoginActivity, getString(R.string.wx_not_install))
                } else {
                    wxApi.registerApp("YOUR_WECHAT_APP_ID")
                    val req = SendAuth.Req()
                    //用于获取用户基本数据的作用域
                    req.scope = "snsapi_userinfo"
                    //用于保持请求和回调的状态,授权请求后原样带回给第三方
                    req.state = "wechat_sdk_demo_test"
                    //向微信发送请求
                    wxApi.sendReq(req)
                }
            }
        }
    }

    /**
     * Runs once right away and then every 1000 ms until second reaches 0. For example, 60 shows
     * "60" and steps to 59, and when it reaches 0 both buttons turn back on and second resets to
     * 60. That makes 61 runs over about 60 seconds.
     */
    private val countDownRunnable: Runnable = object : Runnable {
        override fun run() {
            // Both buttons stay disabled while counting, so a new code cannot be requested before
            // the countdown ends.
            dataBinding.tvGetVerifyCode.isEnabled = second == 0
            dataBinding.tvGetVerifyCode.text =
                if (dataBinding.tvGetVerifyCode.isEnabled)
                    getString(R.string.get_verify_code)
                else second.toString() + getString(R.string.resend_code)

            dataBinding.tvCountDown.isEnabled = second == 0
            dataBinding.tvCountDown.text =
                if (dataBinding.tvCountDown.isEnabled)
                    getString(R.string.resend_code2)
                else second.toString()
            dataBinding.tvResend.visibility =
                if (dataBinding.tvCountDown.isEnabled)
                    View.GONE
                else View.VISIBLE
            if (dataBinding.tvGetVerifyCode.isEnabled) {
                second = 60
                // Stops scheduling; together with the reset above, the next sent code starts a
                // fresh 60-second count.
                dataBinding.root.removeCallbacks(this)
            } else {
                second--
                dataBinding.root.postDelayed(this, 1000)
            }
        }
    }

    private fun onDataBinding() {
        viewModel.codeStatus.observe(this, Observer {
            // Only status 0 counts as sent; other values change nothing on screen.
            if (it == 0) {
                toast(this@LoginActivity, getString(R.string.verify_code_sent))
                dataBinding.tvGetVerifyCode.post(countDownRunnable)
                showCodeInput()
            }
        })

        viewModel.errMsg.observe(this, Observer {
            toast(this@LoginActivity, it)
        })

        viewModel.bindPhone.observe(this, Observer {
            Log.d("xxtt", "bindPhone=" + it)
            // A non-null phone means this WeChat account already has a bound number, so it logs in
            // with the saved WeChat ids. Otherwise the user is sent to bind a phone, carrying the
            // same ids and the from_web flag.
            if (it != null) {
                viewModel.login(
                    it,
                    loginType = 3,
                    wechatUnionId = wechatLoginEvent?.unionId,
                    wechatAccessToken = wechatLoginEvent?.accessToken,
                    wechatOpenId = wechatLoginEvent?.openid
                )
            } else {
                Log.d("xxtt", "当前微信未绑定手机号码")
                val fromWeb = intent.getBooleanExtra("from_web", false)
                BindPhoneActivity.launch(
                    mContext,
                    fromWeb,
                    wechatLoginEvent?.unionId,
                    wechatLoginEvent?.accessToken,
                    wechatLoginEvent?.openid
                )
            }
        })

        // The user info is saved as JSON and the token on its own, both before afterLogin runs, so
        // later screens can read them.
        viewModel.loginInfo.observe(this, {
            viewModel.addActionUserLog()
            KVUtil.put("user_info", Gson().toJson(it))
            KVUtil.put("token", it.token)
            afterLogin()
        })
    }

    private fun afterLogin() {
        val fromWeb = intent.getBooleanExtra("from_web", false)
        QiYUKfHelper.setUserInfo()
        // Posts LoginEvent to other subscribers; this activity's own LoginEvent handler also
        // closes it when it receives the event.
        EventBus.getDefault().post(Events.LoginEvent)
        if (fromWeb) {
            finish()
        } else {
            // When not opened from a web page, HomeActivity is started, and this screen stays open
            // unless LoginEvent or IdentityChangeEvent closes it.
            HomeActivity.launch(mContext)
        }
    }

    override fun onDestroy() {
        // Cancels a pending countdown tick so it does not update views after the activity is
        // destroyed.
        dataBinding.tvGetVerifyCode.removeCallbacks(countDownRunnable)
        super.onDestroy()
    }

    /**
     * Sticky, so an event posted before this activity subscribes is still delivered. It is removed
     * after handling so that it does not trigger another login later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Events.TestUserLoginEvent) {
        Log.d("xxtt", "Login:TestUserLoginEvent")
        viewModel.login(event.phone, event.verifyCode)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.IdentityChangeEvent) {
        Log.d("xxtt", "Login:IdentityChangeEvent" + event)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.WeChatLoginEvent) {
        Log.d("xxtt", "Login:WeChatLoginEvent")
        // Saved before the lookup so that the bindPhone observer can read these ids when the phone
        // result comes back.
        wechatLoginEvent = event
        event.msg?.let { toast(this@LoginActivity, it) }
        // A null unionId means no phone lookup runs, and the flow stops after any message is
        // shown.
        event.unionId?.let {
            viewModel.getUserPhoneByAuthInfo(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.LoginEvent) {
        Log.d("xxtt", "Login:LoginEvent" + event)
        finish()
    }

    /**
     * Colors the two policy terms in the agreement text and makes each one open its page in
     * WebActivity. Each term is found by its last occurrence, and its span ends after the term's
     * length with the end index excluded. For example, a term of 4 characters found at index 10
     * covers indexes 10 to 13.
     */
    private fun fillUserProtocol() {
        // Without LinkMovementMethod the text view does not pass taps to the ClickableSpans.
        dataBinding.tvInfo2.movementMethod = LinkMovementMethod.getInstance()
        val protocolText = dataBinding.tvInfo2.text.toString()
        // Transparent highlight removes the colored box a tapped link would otherwise show.
        dataBinding.tvInfo2.highlightColor = Color.TRANSPARENT
        val userProtocol = getString(R.string.user_protocol2)
        val privacyPolicy = getString(R.string.privacy_policy2)
        val userProtocolIndex = protocolText.lastIndexOf(userProtocol)
        val privacyPolicyIndex = protocolText.lastIndexOf(privacyPolicy)
        val textSpan = SpannableStringBuilder(protocolText)
        textSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3967A2")),
            userProtocolIndex,
            userProtocolIndex + userProtocol.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3967A2")),
            privacyPolicyIndex,
            privacyPolicyIndex + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = PathUtils.getUrl("/userAgreement")
                WebActivity.startWeb(mContext, url)
            }

            // Left empty so the ClickableSpan adds no underline or link color; the
            // ForegroundColorSpans above set the color.
            override fun updateDrawState(ds: TextPaint) {
                // no default link styling
            }
        }, userProtocolIndex, userProtocolIndex + userProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = PathUtils.getUrl("/privacyPolicy")
                WebActivity.startWeb(mContext, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // no default link styling
            }
        }, privacyPolicyIndex, privacyPolicyIndex + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.tvInfo2.text = textSpan
    }

    private fun showCodeInput() {
        dataBinding.tvPhoneSend.text =
            getString(R.string.code_send_to, dataBinding.etPhone.text.toString())
        clPhoneInput.visibility = View.GONE
        clCodeInput.visibility = View.VISIBLE
        // Moves focus to the code field so the user can type right after the code is sent.
        dataBinding.etCode.requestFocusForEt(mContext)
    }

    private fun showPhoneInput() {
        clPhoneInput.visibility = View.VISIBLE
        clCodeInput.visibility = View.GONE
    }

    companion object {
        private const val FROM_ONE_KEY = "from_one_key_login"

        /**
         * 打开登录界面
         * fromWeb 从H5界面跳转过来的 ，默认false
         * fromOneKeyLogin 从一键登录界面跳转过来的 默认false
         */
        fun launch(context: Context, fromWeb: Boolean? = false, fromOneKeyLogin: Boolean? = false) {
            // A null fromWeb reads back as false through getBooleanExtra's default.
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("from_web", fromWeb)
                putExtra(FROM_ONE_KEY, fromOneKeyLogin)
            }
            context.startActivity(intent)
        }

        /**
         * 打开登录界面
         * fromWeb 从H5界面跳转过来的 ，默认false
         */
        fun launchWithFlags(
            context: Context, flags: IntArray, fromWeb: Boolean? = false
        ) {
            val fromIntent = Intent(context, LoginActivity::class.java).apply {
                putExtra("from_web", fromWeb)
            }
            // Each entry is added to the intent's flags one by one; an empty array adds none.
            flags.forEach {
                fromIntent.addFlags(it)
            }
            context.startActivity(fromIntent)
        }
    }
}
