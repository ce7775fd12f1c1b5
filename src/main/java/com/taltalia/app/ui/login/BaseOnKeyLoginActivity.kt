/*
 * Provides a base activity for one-key phone-number login on PhoneNumberAuthHelper, leaving the
 * token login and the fallback phone-input page to subclasses. onCreate creates the helper with an
 * environment-check listener and then builds the UI config from it. The check result can set
 * sdkAvailable to false or preload the auth page. oneKeyLogin then either configures the auth page
 * and requests a token, or opens the phone-input page. A second listener handles token results and
 * hides the progress view shown while waiting.
 */
package com.taltalia.app.ui.login

import android.os.Bundle
import android.util.Log

import androidx.databinding.ViewDataBinding

import com.taltalia.app.entity.Events
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.core.BaseViewModel

/**
 * BaseOnKeyLoginActivity
 * 授权登录页面，使用一键登录授权 or 切换为手机号登录，基于页面配置信息：BaseUIConfig
 */
abstract class BaseOnKeyLoginActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<T, VM>() {

    /**
     * Assigned in sdkInit during onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

    private var mTokenResultListener: TokenResultListener? = null
    private var mUIConfig: BaseUIConfig? = null

    /**
     * Starts as true, so a oneKeyLogin call made before the environment check answers still takes
     * the one-key path.
     */
    protected var sdkAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sdkInit()
        // Must follow sdkInit, because BaseUIConfig.init reads the helper that sdkInit assigns.
        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper)
    }

    /**
     * 初始化，校验手机号认证支持环境
     */
    private fun sdkInit() {
        val mCustomMinSDKTokenResultListener =
            object : TokenResultListener {
                override fun onTokenSuccess(s: String) {
                    try {
                        Log.i("xxtt","checkEnvAvailable：${s}")
                        // Only the code "600024" triggers preloading, with a 5000 timeout. A parse
                        // failure is printed and otherwise ignored.
                        if("600024" == TokenRet.fromJson(s).code){
                            accelerateLoginPage(5000)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                override fun onTokenFailed(s: String) {
                    // Once the check fails, every later oneKeyLogin call goes to the phone-input
                    // page instead.
                    sdkAvailable = false
                    Log.e("xxtt","checkEnvAvailable：${s}")
                }
            }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
            this,
            mCustomMinSDKTokenResultListener
        )
        mPhoneNumberAuthHelper.reporter?.setLoggerEnable(true)
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // The outcome arrives through the listener passed to getInstance above.
        mPhoneNumberAuthHelper.checkEnvAvailable(2)
    }

    /**
     * 加速授权页的初始化
     *
     * @param timeout 超时时间
     */
    open fun accelerateLoginPage(timeout: Int){
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                Log.e("xxtt","预取号成功: $vendor")
            }
            override fun onTokenFailed(vendor: String, ret: String) {
                Log.e("xxtt","预取号失败：, ${ret}")
            }
        })
    }

    abstract fun loginWithToken(token: String)

    abstract fun openPhoneInputLoginPage()

    /**
     * 一键登录 or 手机号登录模式
     */
    fun oneKeyLogin(fromWeb:Boolean = false){
        if(sdkAvailable){
            mUIConfig?.configAuthPage()
            getLoginToken()
        }else{
            // Detaches any token listener before switching to the phone-input page.
            mPhoneNumberAuthHelper.setAuthListener(null)
            openPhoneInputLoginPage()
        }
    }

    /**
     * 获取登录Token，当onTokenSuccess回调中的resultCode为600000时，使用返回的loginToken进行登录流程。
     */
    private  fun getLoginToken(){
        // A new listener replaces the previous one on each call.
        mTokenResultListener = object : TokenResultListener {
                override fun onTokenSuccess(ret: String) {
                    try {
                        val tokenRet = TokenRet.fromJson(ret)
                        // Code "600001" is only logged. The finally block below still hides the
                        // progress view for every success callback, whatever the code.
                        if ("600001" == tokenRet.code) {
                            Log.d("xxtt","唤起授权页成功：$ret")
                        }
                        // On "600000", the token goes to the subclass and the listener is
                        // detached, so no further results reach this flow.
                        if ("600000" == tokenRet.code) {
                            Log.d("xxtt","获取token成功")
                            loginWithToken(tokenRet.token)
                            mPhoneNumberAuthHelper.setAuthListener(null) //取token完成
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }finally {
                        hideLoadingDialog("success")
                    }
                }

                override fun onTokenFailed(ret: String) {
                    Log.d("xxtt","获取token失败：$ret")
                    try {
                        val tokenRet = TokenRet.fromJson(ret)
                        // "700000" closes the login page, and any other code falls back to
                        // phone-input login. The listener is detached afterwards in either case.
                        if ("700000" == tokenRet?.code) {
                            mPhoneNumberAuthHelper.quitLoginPage()
                        }else {
                            openPhoneInputLoginPage()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }finally {
                        hideLoadingDialog("failed")
                    }
                    mPhoneNumberAuthHelper.setAuthListener(null)
                }
            }
            // The listener is set before the token request so that its callbacks reach it. The
            // progress view is shown only after the request starts.
            mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener)
            mPhoneNumberAuthHelper.getLoginToken(this, 5000)
            showLoadingDialog("正在唤起授权页");
    }

    private fun showLoadingDialog(hint: String) {
        Log.d("xxtt","loading展示")
        showProgressView()
    }

    private fun hideLoadingDialog(s: String) {
        Log.d("xxtt","loading取消:${s}")
        hideProgressView()
    }

    override fun onResume() {
        super.onResume()
        mUIConfig?.onResume()
    }

    /**
     * Runs on the main thread and closes the auth page whenever a QuitAuthorizationPageEvent is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.QuitAuthorizationPageEvent) {
        mPhoneNumberAuthHelper.quitLoginPage() //一键登陆页面
    }
}
