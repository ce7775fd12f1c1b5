/*
 * Runs the settings screen's network requests for logout, account deletion, print info, the latest
 * version, image upload, login and action logging through the Call DSL. Each request's api block
 * calls one of the injected models, and its success and fail blocks publish the outcome into
 * LiveData fields that the screen observes. Logout and deleteUser share codeStatus and errMsg.
 * Login also uses errMsg for its failure text, and it shows a progress view that both outcomes
 * hide.
 */
package com.taltalia.app.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.StoneTypeDownloadAction
import com.taltalia.app.entity.UploadCallbackEntity
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.entity.UserPrintEntity
import com.taltalia.app.entity.VersionInfoEntity
import com.taltalia.app.model.FileModel
import com.taltalia.app.model.HomeModel
import com.taltalia.app.model.LogModel
import com.taltalia.app.model.LoginModel
import com.taltalia.app.model.SettingModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class SettingVM : BaseViewModel() {

    /**
     * Receives failure text from logout, deleteUser and login, and also the server message when
     * deleteUser succeeds.
     */
    var errMsg = MutableLiveData<String>()
    /**
     * Holds 0 when logout or deleteUser succeeds and 1 when either fails. The value alone does not
     * say which call produced it.
     */
    val codeStatus = MutableLiveData<Int>()
    val versionInfo = MutableLiveData<VersionInfoEntity>()
    val fileUploadCallBack = MutableLiveData<UploadCallbackEntity>()
    val uploadErrMsg = MutableLiveData<String>()
    val userPrintEntity = MutableLiveData<UserPrintEntity>()
    val loginInfo = MutableLiveData<UserEntity>()

    @AutoInject
    val settingModel = SettingModel()

    @AutoInject
    val homeModel = HomeModel()

    @AutoInject
    val loginModel = LoginModel()

    @AutoInject
    val fileModel = FileModel()

    @AutoInject
    val logMode = LogModel()

    fun logout() {
        Call<String>(this.lifecycleOwner, this) {
            api {
                settingModel.logout()
            }

            // The response body is ignored, so only the status reaches observers.
            success { _, _ ->
                codeStatus.postValue(0)
            }

            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun deleteUser() {
        Call<String>(this.lifecycleOwner, this) {
            api {
                settingModel.deleteUser()
            }

            // Unlike logout, success here also posts the message to errMsg, so errMsg observers
            // fire on success too. Read codeStatus to tell the two outcomes apart.
            success { _, msg ->
                codeStatus.postValue(0)
                errMsg.postValue(msg)
            }

            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun getPrintInfo() {
        Call<UserPrintEntity>(this.lifecycleOwner, this) {
            api {
                settingModel.getPrintInfo()
            }

            success { data, _ ->
                userPrintEntity.postValue(data)
            }

            // A failure is dropped, so userPrintEntity keeps its earlier value, or stays unset if
            // no request has succeeded.
            fail { _, _, _ ->

            }
        }
    }

    fun getLatestVersion(appName: String) {
        Call<VersionInfoEntity>(this.lifecycleOwner, this) {
            api {
                homeModel.getLatestVersion(appName)
            }

            success { data, _ ->
                versionInfo.postValue(data)
            }

            // A failure is only logged and versionInfo is not posted, so the screen gets no signal
            // that the check failed.
            fail { _, code, msg ->
                Log.d("xxtt", "请求最新版本失败 msg=$msg code=$code")
            }
        }
    }

    /**
     * Failures go to uploadErrMsg, not errMsg, so upload errors stay apart from login and account
     * messages. The results are set on the main thread, where success and fail run, so each of
     * several uploads reaches the observer.
     */
    fun uploadImg(file: File) {
        Call<UploadCallbackEntity>(this.lifecycleOwner, this) {
            api {
                fileModel.uploadImage(file, "errorCorrection", "jpg")
            }

            success { data, _ ->
                fileUploadCallBack.value = data
            }

            fail { _, _, msg ->
                uploadErrMsg.value = msg
            }
        }
    }


    fun login(accessCode: String? = null) {
        Call<UserEntity>(this.lifecycleOwner, this) {
            // Both success and fail call hideProgressView, so the progress view never outlives the
            // request.
            onStart {
                showProgressView()
            }
            api {
                // When accessCode is omitted, null is passed through to the model.
                loginModel.login(loginType = 4, accessCode = accessCode)
            }

            // The quit event is posted before loginInfo is published.
            success { data, _ ->
                // 通知oauth结束页面
                EventBus.getDefault().post(Events.QuitAuthorizationPageEvent())
                hideProgressView()
                loginInfo.postValue(data)
            }

            fail { _, _, msg ->
                hideProgressView()
                errMsg.postValue(msg)
            }
        }
    }

    fun addActionUserLog(productPhaseId: String) {
        Call<Any>(this.lifecycleOwner, this) {
            api {
                // A new StoneTypeDownloadAction supplies the module and action values, so only
                // productPhaseId varies between calls.
                val action = StoneTypeDownloadAction()
                logMode.addActionUserLog(action.module, action.action, productPhaseId)
            }

            // Both outcomes are ignored and nothing is posted, so callers get no result from this
            // request.
            success { _, _ ->

            }

            fail { _, _, _ ->

            }
        }
    }

}
