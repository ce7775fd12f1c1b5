/*
 * Backs the profile screen with LiveData, where each public method starts one Call that runs a
 * model request and posts the outcome. On success the result goes to the method's own LiveData. On
 * failure, the statistics and user calls post the message to errMsg and the code 1 to codeStatus,
 * while uploadImg posts only to uploadErrMsg. Values are set with postValue, so observers get them
 * asynchronously. getUserInfo and updateUser share the same success steps.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.taltalia.app.entity.OemOrderStatisticsEntity
import com.taltalia.app.entity.OrderSimpleEntity
import com.taltalia.app.entity.UploadCallbackEntity
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.model.FileModel
import com.taltalia.app.model.MineModel
import com.taltalia.app.model.OrderModel
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.UserHelper
import java.io.File
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class MineVM : BaseViewModel() {
    var errMsg: MutableLiveData<String> = MutableLiveData()
    /**
     * Only ever set to 1 here, by any failure of the four order or user requests; observers must
     * not expect other codes from this class.
     */
    val codeStatus: MutableLiveData<Int> = MutableLiveData()

    val mineOrder: MutableLiveData<List<OrderSimpleEntity>> = MutableLiveData()
    val oemStatistics: MutableLiveData<List<OemOrderStatisticsEntity>> = MutableLiveData()

    val user: MutableLiveData<UserEntity> = MutableLiveData()
    val fileUploadCallBack: MutableLiveData<UploadCallbackEntity> = MutableLiveData()
    /**
     * Kept apart from errMsg so an avatar upload failure never sets codeStatus.
     */
    val uploadErrMsg: MutableLiveData<String> = MutableLiveData()

    @AutoInject
    val mine: MineModel = MineModel()
    @AutoInject
    val fileModel: FileModel = FileModel()

    @AutoInject
    val orderModel: OrderModel = OrderModel()

    fun getOrderStatistics() {
        Call<List<OrderSimpleEntity>>(lifecycleOwner, this) {
            api { orderModel.getOrderStatistics() }
            success { result, _ ->
                mineOrder.postValue(result)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun getOemOrderStatistics() {
        Call<List<OemOrderStatisticsEntity>>(lifecycleOwner, this) {
            api { orderModel.getOemOrderStatistics() }
            success { result, _ ->
                oemStatistics.postValue(result)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun getUserInfo() {
        Call<UserEntity>(lifecycleOwner, this) {
            api { mine.getUserInfo() }
            success { result, _ ->
                UserHelper.setUser(null)
                KVUtil.put("user_info", Gson().toJson(result))
                user.postValue(result)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * Both arguments are nullable and passed unchanged to MineModel.updateUser; the success path
     * matches getUserInfo.
     */
    fun updateUser(
            nickname: String?,
            avatar: String?) {
        Call<UserEntity>(lifecycleOwner, this) {
            api { mine.updateUser(nickname, avatar) }
            success { result, _ ->
                UserHelper.setUser(null)
                KVUtil.put("user_info", Gson().toJson(result))
                user.postValue(result)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun uploadImg(file: File) {
        Call<UploadCallbackEntity>(lifecycleOwner, this) {
            // The "avatar" and "jpg" arguments are fixed, whatever the given file's real name or
            // format.
            api { fileModel.uploadImage(file, "avatar", "jpg") }
            success { callback, _ ->
                fileUploadCallBack.postValue(callback)
            }
            fail { _, _, msg ->
                uploadErrMsg.postValue(msg)
            }
        }
    }

}
