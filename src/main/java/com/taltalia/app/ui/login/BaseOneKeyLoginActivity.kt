/*
 * Sets up the one-key phone-number login SDK for subclasses and runs a login through it, falling
 * back to a manual phone-entry screen. onCreate initializes the SDK and the auth-page config only
 * once AppUtils.hasShowPrivacyDialog() is true. Until then authHelper and config stay null. The
 * environment-check callback sets sdkAvailable, and oneKeyLogin uses that flag to choose between
 * requesting a token and opening LoginActivity. A received token goes to the abstract
 * loginWithToken, and the auth listener is detached after each finished attempt.
 */
package com.taltalia.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.ViewDataBinding

import com.taltalia.app.entity.Events
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.AppUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PnsReporter
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.core.BaseViewModel

/**
 * 一键登录基类
 */
abstract class BaseOneKeyLoginActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<T, VM>() {
    /**
     * Stays null until the privacy dialog is accepted, so every use goes through a null check or a
     * safe call.
     */
    protected var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Written only by the checkEnvAvailable callback in sdkInit, so it stays false until that
     * check reports success.
     */
    protected var sdkAvailable = false
    /**
     * Replaced on every getLoginToken call, so each attempt gets its own listener.
     */
    private var resultListener: TokenResultListener? = null
    private var config: CustomXmlConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 只有同意隐私协议之后，才会初始化一键登录相关配置
        if (AppUtils.hasShowPrivacyDialog()) {
            Log.d("xxtt", "同意隐私协议后，初始化一键登录相关")
            sdkInit()
            // Built after sdkInit because it needs the helper that sdkInit creates.
            config = CustomXmlConfig(this, authHelper)
        }
    }

    /**
     * 初始化sdk
     */
    private fun sdkInit() {
        // Receives the result of the checkEnvAvailable call below. sdkAvailable becomes true
        // before parsing, so it stays true even if TokenRet parsing throws.
        val tokenListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                sdkAvailable = true
                try {
                    Log.i("xxtt", "checkEnvAvailable：" + ret)
                    val tokenRet: TokenRet = TokenRet.fromJson(ret.toString())
                    if ("600024" == tokenRet.code) {
                        // 唤起授权页之前，加速授权页获取速度，临近拉起授权页则可传5s
                        accelerateLoginPage(5000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {
                // sdk不可用
                sdkAvailable = false
                Log.e("xxtt", "checkEnvAvailable：" + ret)
            }
        }
        // The listener is handed to getInstance, so the environment-check result arrives in
        // tokenListener.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)
        if (authHelper != null) {
            val reporter: PnsReporter? = authHelper!!.getReporter()
            if (reporter != null) {
                reporter.setLoggerEnable(true)
            }
        }
        authHelper?.setAuthSDKInfo("AUTH_SDK_INFO_PLACEHOLDER")

        /**
         * 判断终端是否支持认证，在sdk初始化后调用
         */
        authHelper?.checkEnvAvailable(2)
    }

    /**
     * 预拉取授权页（用于一键登录预加载，加速用户操作体验） {@link #sdkInit()}成功之后，再调用
     */
    fun accelerateLoginPage(timeOut: Int) {
        // Does nothing while the helper is null. Both outcomes are only logged.
        if (authHelper != null) {
            authHelper!!.accelerateLoginPage(timeOut, object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    Log.e("xxtt", "预取号成功: $vendor")
                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    Log.e("xxtt", "预取号失败：, $ret")
                }
            })
        }
    }

    /**
     * 一键登录
     *
     * @param fromWeb 是否从webView点击的
     */
    fun oneKeyLogin(fromWeb: Boolean = false) {
        // Being false covers three cases: privacy not accepted, a failed environment check, or a
        // check that has not answered yet.
        if (sdkAvailable) {
            if (config != null) {
                config!!.configAuthPage(fromWeb)
            }

            // 取号
            getLoginToken()
        } else {
            // 取消取号监听
            if (authHelper != null) authHelper!!.setAuthListener(null)
            openPhoneInputLoginPage(fromWeb)
        }
    }

    /**
     * 一键登录：除了UI配置之外，正确简洁的接口调用顺序为：
     *
     * checkEnvAvailable校验是否支持本机号码认证-> getLoginToken取号->quitLoginPage
     * (成功或取消登录授权页时)
     */
    private fun getLoginToken() {
        /**
         * 一键登录请求token
         */
        resultListener = object : TokenResultListener {
            // The finally block hides the loading view on every success callback, including code
            // 600001, which is only logged. Only code 600000 passes the token on and detaches the
            // listener.
            override fun onTokenSuccess(ret: String) {
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(ret.toString())
                    if ("600001" == tokenRet.code) {
                        Log.d("xxtt", "唤起授权页成功：$ret")
                    }

                    if ("600000" == tokenRet.code) {
                        Log.d("xxtt", "获取token成功：$ret")
                        loginWithToken(tokenRet.token)
                        authHelper?.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    hideLoadingDialog("success")
                }
            }

            override fun onTokenFailed(ret: String) {
                Log.d("xxtt", "获取token失败：$ret")
                try {
                    val tokenRet = TokenRet.fromJson(ret.toString())

                    // Code 700000 only closes the auth page. Any other failure opens phone entry,
                    // with fromWeb taken from whether the context is a WebActivity, not from
                    // oneKeyLogin's argument. The listener is cleared afterwards in every case.
                    if ("700000" == tokenRet?.code) {
                        authHelper?.quitLoginPage()
                    } else {
                        // 拉起授权页失败或取消一键登录，跳转到手机号登录
                        openPhoneInputLoginPage(getMContext() is WebActivity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    hideLoadingDialog("failed")
                }
                authHelper?.setAuthListener(null)
            }
        }

        // 每次取号前重新设置监听
        authHelper?.setAuthListener(resultListener)
        // The request times out after 5000 ms. The loading view is shown after the request is
        // issued, and both callbacks hide it.
        authHelper?.getLoginToken(this, 5000)
        showLoadingDialog("正在唤起授权页")
    }


    /**
     * 唤起手机号输入界面
     */
    private fun openPhoneInputLoginPage(fromWeb: Boolean) {
        // Closes any open auth page before starting LoginActivity, and forwards the flag as the
        // from_web extra.
        if (authHelper != null) authHelper!!.quitLoginPage()
        val intent = Intent(getMContext(), LoginActivity::class.java)
        intent.putExtra("from_web", fromWeb)
        startActivity(intent)
    }

    /**
     * 展示LoadingDialog
     */
    private fun showLoadingDialog(hint: String) {
        Log.d("xxtt", "loading展示:$hint")
        showProgressView()
    }

    /**
     * 取消LoadingDialog
     */
    private fun hideLoadingDialog(s: String?) {
        Log.d("xxtt", "loading取消:$s")
        hideProgressView()
    }

    /**
     * Called with TokenRet.token on code 600000. The value is not null-checked first.
     */
    abstract fun loginWithToken(token: String?)

    override fun onResume() {
        super.onResume()
        // Forwards onResume only when the config exists, which requires the privacy dialog to have
        // been accepted.
        if (config != null) {
            config!!.onResume()
        }
    }

    /**
     * Delivered on the main thread. EventBus delivers only while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.QuitAuthorizationPageEvent) {
        if (authHelper != null) authHelper!!.quitLoginPage()
    }
}
