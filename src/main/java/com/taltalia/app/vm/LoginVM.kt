/*
 * Runs each login-related request through the Call DSL, bound to the lifecycle owner, and reports
 * results only by posting to LiveData fields that the screen observes. SMS sending and category
 * updates both post to codeStatus, and SMS checking posts to checkCodeStatus; in each case 0 means
 * success and 1 means failure. Every failure except the action log's posts its message to errMsg.
 * Login and phone lookup show a progress view when they start and hide it on either outcome. The
 * action-log request ignores its result.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.R
import com.taltalia.app.entity.LoginAction
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.model.LogModel
import com.taltalia.app.model.LoginModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class LoginVM : BaseViewModel() {

    /**
     * 错误提示的消息
     */
    var errMsg = MutableLiveData<String>()

    /**
     * 发送验证码的状态
     */
    val codeStatus = MutableLiveData<Int>()

    /**
     * 校验验证码的状态
     */
    val checkCodeStatus = MutableLiveData<Int>()

    /**
     * 登录之后返回的用户信息
     */
    val loginInfo = MutableLiveData<UserEntity>()

    /**
     * loginModel backs every request here except the action log, which goes through logMode.
     */
    @AutoInject
    val loginModel = LoginModel()

    @AutoInject
    val logMode = LogModel()

    /**
     * On failure, errMsg is posted before status 1, so observers should watch both fields.
     */
    fun sendSmsCode(phone: String, countryNum: String) {
        Call<String?>(lifecycleOwner, this) {
            api {
                loginModel.sendSmsVerifyCode(phone, countryNum)
            }
            success { _, _ ->
                codeStatus.postValue(0)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun checkSmsCode(phone: String, countryNum: String, smsCode: String) {
        Call<String>(lifecycleOwner, this) {
            api {
                loginModel.checkSmsVerifyCode(phone, countryNum, smsCode)
            }
            success { _, _ ->
                checkCodeStatus.postValue(0)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                checkCodeStatus.postValue(1)
            }
        }
    }

    /**
     * loginType defaults to 2 and every credential defaults to null. Callers pass only the fields
     * their login route needs, such as phone and smsCode, accessCode, or the WeChat trio.
     */
    fun login(
        phone: String? = null,
        smsCode: String? = null,
        loginType: Int? = 2,
        accessCode: String? = null,
        wechatUnionId: String? = null,
        wechatAccessToken: String? = null,
        wechatOpenId: String? = null,
    ) {
        Call<UserEntity?>(lifecycleOwner, this) {
            onStart { showProgressView(R.string.login_ing) }
            api {
                // the model's second parameter keeps its default value
                loginModel.login(
                    phone,
                    smsCode = smsCode,
                    loginType = loginType,
                    accessCode = accessCode,
                    wechatUnionId = wechatUnionId,
                    wechatAccessToken = wechatAccessToken,
                    wechatOpenId = wechatOpenId
                )
            }
            // Both branches call hideProgressView, so the view shown in onStart is removed
            // whatever the outcome.
            success { user, _ ->
                hideProgressView()
                loginInfo.postValue(user)
            }
            fail { _, _, msg ->
                hideProgressView()
                errMsg.postValue(msg)
            }
        }
    }

    /**
     * This reuses codeStatus, so anything watching SMS-send results also sees category-update
     * results. On success, the returned user is posted to loginInfo before status 0.
     */
    fun updateUserCategory(category: Int) {
        Call<UserEntity?>(lifecycleOwner, this) {
            api { loginModel.updateUserCategory(category) }
            success { user, _ ->
                loginInfo.postValue(user)
                codeStatus.postValue(0)
            }
            fail { _, _, msg ->
                codeStatus.postValue(1)
                errMsg.postValue(msg)
            }
        }
    }

    /**
     * A new LoginAction is built on each call, and its module and action are sent; the empty
     * handlers drop both results and errors.
     */
    fun addActionUserLog() {
        Call<Any>(lifecycleOwner, this) {
            api {
                val action = LoginAction()
                logMode.addActionUserLog(action.module, action.action)
            }
            success { _, _ ->

            }
            fail { _, _, _ ->

            }
        }
    }

    /**
     * Receives the phone that getUserPhoneByAuthInfo finds for a union id.
     */
    val bindPhone = MutableLiveData<String>();
    fun getUserPhoneByAuthInfo(unionId: String) {
        Call<String?>(lifecycleOwner, this) {
            onStart {
                showProgressView()
            }
            api {
                loginModel.getUserPhoneByAuthInfo(unionId)
            }
            success { phone, _ ->
                hideProgressView()
                bindPhone.postValue(phone)
            }
            fail { _, _, msg ->
                hideProgressView()
                errMsg.postValue(msg)
            }
        }
    }
}
