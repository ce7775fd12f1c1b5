/*
 * Binds a phone number to an account whose unionId, accessToken and openId arrive as Intent extras
 * from launch. The user requests an SMS code and then submits a four-character code through
 * LoginVM.login. LiveData observers drive the rest: codeStatus 0 starts a 60-second resend
 * countdown, errMsg is toasted, and loginInfo is stored and then routed by afterLogin. The stored
 * token and user_info are cleared on create, so only this login's result is kept.
 */
package com.taltalia.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityBindPhoneBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.vm.LoginVM
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class BindPhoneActivity : BaseMVVMActivity<ActivityBindPhoneBinding, LoginVM>() {

    override val layoutResId: Int = R.layout.activity_bind_phone

    /**
     * Created lazily on first access, with this activity set as its lifecycle owner.
     */
    override val viewModel: LoginVM by lazy {
        ViewModelProvider(this)[LoginVM::class.java].apply {
            setLifecycleOwner(this@BindPhoneActivity)
        }
    }

    /**
     * Seconds left on the resend countdown. Reset to 60 when it reaches 0.
     */
    private var second = 60

    companion object {
        private const val OPEN_ID = "openId"
        private const val UNION_ID = "unionId"
        private const val ACCESS_TOKEN = "accessToken"

        /**
         * fromWeb is stored as a nullable extra, and afterLogin reads it with a default of false.
         */
        fun launch(
            context: Context, fromWeb: Boolean? = false,
            unionId: String?, accessToken: String?, openId: String?
        ) {
            context.startActivity(Intent(context, BindPhoneActivity::class.java).apply {
                putExtra("from_web", fromWeb)
                putExtra(UNION_ID, unionId)
                putExtra(ACCESS_TOKEN, accessToken)
                putExtra(OPEN_ID, openId)
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes the later reads of the ids and from_web use the newest
        // launch's extras.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 清空之前的登录数据
        KVUtil.put("token", "")
        KVUtil.put("user_info", "")

        initTitleBar(dataBinding.titleBar)
        setListener()
        onDataBinding()
    }

    override fun onDestroy() {
        // Removes pending countdown ticks so the runnable stops touching the binding after
        // destroy.
        dataBinding.tvGetVerifyCode.removeCallbacks(countdownTask)
        super.onDestroy()
    }

    private fun setListener() {
        // 返回
        dataBinding.ivBack.avoidDoubleClick {
            finish()
        }

        // 获取验证码
        dataBinding.tvGetVerifyCode.avoidDoubleClick {
            // Only an empty field is rejected. The country code is always sent as "86".
            val phone = dataBinding.etPhone.text
            if (phone == null || phone.isEmpty()) {
                toast(this, getString(R.string.pls_input_phone))
                return@avoidDoubleClick
            }
            viewModel.sendSmsCode(phone.toString(), "86")
        }
        // 完成
        dataBinding.tvComplete.avoidDoubleClick {
            val code: String = dataBinding.etCode.text.toString()
            // Only a code of exactly four characters is accepted.
            if (code.isEmpty() || code.length != 4) {
                toast(this, getString(R.string.verify_code_fill_notice))
                return@avoidDoubleClick
            }
            // Each id may be null if launch received null, and is passed on unchanged.
            val unionId = intent.getStringExtra(UNION_ID)
            val accessToken = intent.getStringExtra(ACCESS_TOKEN)
            val openId = intent.getStringExtra(OPEN_ID)
            viewModel.login(
                dataBinding.etPhone.text.toString(), code,
                3, null, unionId, accessToken, openId
            )
        }
    }

    /**
     * Each run updates the button and reschedules itself after 1000 ms. Starting at 60, it shows
     * 60 plus the resend text with the button disabled. On the 61st run second is 0, so the label
     * is restored, the button is enabled and the counter resets.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            val finish = second == 0
            dataBinding.tvGetVerifyCode.isEnabled = finish
            dataBinding.tvGetVerifyCode.text =
                if (finish) getString(R.string.get_verify_code)
            else "$second${getString(R.string.resend_code)}"
            if (finish) {
                second = 60
                dataBinding.root.removeCallbacks(this)
            } else {
                second--
                dataBinding.root.postDelayed(this, 1000)
            }
        }
    }

    private fun onDataBinding() {
        viewModel.codeStatus.observe(this) {
            // Only status 0 starts the countdown. Null and other values are ignored here.
            if (it != null && it == 0) {
                toast(this, getString(R.string.verify_code_sent))
                dataBinding.tvGetVerifyCode.post(countdownTask)
            }
        }
        viewModel.errMsg.observe(this) {
            toast(this, it)
        }

        // The user is serialized with Gson and the token is saved before afterLogin, so the next
        // screen reads the fresh values.
        viewModel.loginInfo.observe(this) {
            viewModel.addActionUserLog()
            KVUtil.put("user_info", Gson().toJson(it))
            KVUtil.put("token", it.token)
            afterLogin()
        }
    }

    private fun afterLogin() {
        val fromWeb: Boolean = intent.getBooleanExtra("from_web", false)
        QiYUKfHelper.setUserInfo()
        EventBus.getDefault().post(Events.LoginEvent)
        // A login started from the web view simply finishes; otherwise HomeActivity is opened.
        if (fromWeb) {
            finish()
        } else {
            HomeActivity.launch(getMContext())
        }
    }
}
