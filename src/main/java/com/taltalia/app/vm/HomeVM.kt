/*
 * Home-screen view model that fetches versions, home data, recommendations, login, extra info,
 * benefits and channel lists through the injected models, then exposes the results as LiveData.
 * Each public method builds one Call block on the lifecycle owner: its api step calls a model, and
 * the success and fail steps turn the outcome into LiveData posts or drop it. errMsg is shared by
 * several requests, while other failures either have their own LiveData or are ignored.
 */
package com.taltalia.app.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.BenefitsEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.ExtraInfoEntity
import com.taltalia.app.entity.HomeEntity
import com.taltalia.app.entity.OemChannelEntity
import com.taltalia.app.entity.RecommendEntity
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.entity.VersionInfoEntity
import com.taltalia.app.model.CouponModel
import com.taltalia.app.model.HomeModel
import com.taltalia.app.model.LogModel
import com.taltalia.app.model.LoginModel
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class HomeVM : BaseViewModel() {
    /**
     * Receives failure messages from both getHomeData and login, so an observer cannot tell which
     * request failed.
     */
    var errMsg = MutableLiveData<String>()
    val versionInfo = MutableLiveData<VersionInfoEntity>()
    val homeData = MutableLiveData<HomeEntity>()
    /**
     * Carries only recommendation-list failure messages, kept apart from errMsg.
     */
    val recommendMsg = MutableLiveData<String>()
    val recommendList = MutableLiveData<List<RecommendEntity>>()
    val loginInfo = MutableLiveData<UserEntity>()
    val preloadInfo = MutableLiveData<ExtraInfoEntity>()
    /**
     * Nullable, so a null benefits result from the coupon model can be posted as is.
     */
    val benefits = MutableLiveData<BenefitsEntity?>()
    val oemChannelList =MutableLiveData<List<OemChannelEntity>>()

    @AutoInject
    val homeModel: HomeModel = HomeModel()

    @AutoInject
    val loginModel: LoginModel = LoginModel()

    @AutoInject
    val couponModel: CouponModel = CouponModel()

    @AutoInject
    val logMode:LogModel =LogModel()

    //获取最新版本
    fun getLatestVersion(appName: String) {
        // The value returned by the api block is the entity handed to success, and the second
        // success argument is ignored throughout this class.
        Call(getLifecycleOwner(), this) {
            api {

                homeModel.getLatestVersion(appName)
            }
            success { entity, _ ->
                versionInfo.postValue(entity)
            }
            fail { _, code, msg ->
                Log.d("xxtt", "请求最新版本失败 msg=$msg code=$code")
            }
        }
    }

    //获取首页数据
    fun getHomeData() {
        Call(getLifecycleOwner(), this) {
            api {
                homeModel.getHomeData()
            }
            success { entity, _ ->
                homeData.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    //获取推荐列表
    fun getRecommendList(userId: String?) {
        Call(getLifecycleOwner(), this) {
            api {
                homeModel.getRecommendList(userId)
            }
            success { list, _ ->
                recommendList.postValue(list)
            }
            fail { _, _, msg ->
                recommendMsg.postValue(msg)
            }
        }
    }

    //更换用户设备
    fun changeUserDevice(deviceCode: String?) {
        Call(getLifecycleOwner(), this) {
            api {
                homeModel.changeUserDevice(deviceCode)
            }
            success { _, _ ->
            }
            fail { _, _, _ ->
            }
        }
    }

    //一键登录
    fun login(accessCode: String?) {
        Call(getLifecycleOwner(), this) {
            // The progress view shown here is hidden in both the success and fail branches, so a
            // finished request never leaves it visible.
            onStart {
                showProgressView()
            }
            api {
                // The login type is a fixed constant passed along with the access code given by
                // the caller.
                loginModel.login(
                    loginType = 4,
                    accessCode = accessCode,
                )
            }
            success { entity, _ ->
                EventBus.getDefault().post(Events.QuitAuthorizationPageEvent())
                hideProgressView()
                loginInfo.postValue(entity)
            }
            fail { _, _, msg ->
                hideProgressView()
                errMsg.postValue(msg)
            }
        }
    }

    fun getExtraInfo() {
        Call(getLifecycleOwner(), this) {
            api { homeModel.getExtraInfo() }
            success { entity, _ ->
                preloadInfo.postValue(entity)
            }
            // Failures are dropped, so preloadInfo keeps whatever value it last held.
            fail { _, _, _ ->  }
        }
    }

    //获取 AppMktBenefits
    fun getAppMktBenefits(){
        Call(getLifecycleOwner(),this){
            api{couponModel.getAppMktBenefits()}
            success { entity,_->
                benefits.postValue(entity)
            }
            fail { _, _, _ ->

            }
        }
    }
    /**
     * Both outcomes are discarded; callers get no signal that the log was recorded.
     */
    fun addActionUserLog(module:Int,action:Int) {
        Call(getLifecycleOwner(),this){
            api{logMode.addActionUserLog(module,action)}
            success { _,_ -> }
            fail { _, _, _ ->  }
        }
    }

    fun getOemChannelList(){
        Call(getLifecycleOwner(),this){
            api{couponModel.getOemChannelList()}
            success { list,_->
                oemChannelList.postValue(list)
            }
            // An empty failure branch leaves oemChannelList unchanged.
            fail { _, _, _ ->

            }
        }
    }
}
