/*
 * Connects the pay address load and save to the UI through LiveData. Each method starts a Call
 * bound to the lifecycle owner, runs the AddressModel request and posts the outcome from its
 * success or fail handler. Pages observe address for the loaded entity, codeStatus for the save
 * result and errMsg for messages.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.model.AddressModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class AddressVM : BaseViewModel(){
    // 用于定义并管理错误信息提示，可以为该变量订阅事件，发生错误时让页面做对应的处理。如：Toast提示
    var errMsg = MutableLiveData<String>()

    // 用于管理保存支付地址后的状态：0 成功，1 失败
    val codeStatus = MutableLiveData<Int>()

    // 用于保存获取到的支付地址
    val address = MutableLiveData<AddressEntity>()
    // 注入地址模块
    @AutoInject
    val addressModel = AddressModel()

    /**
     * postValue lets the handlers run off the main thread, but two quick posts to one LiveData may
     * reach observers only as the last value.
     */
    fun getPayAddress(){
        Call<AddressEntity>(lifecycleOwner, this) {
            // 发起获取支付地址请求
            api { addressModel.getPayAddress() }

            // 若获取成功需要进行的操作
            success {it , _->
                address.postValue(it)
            }

            // 若获取失败需要进行的操作
            fail { _, _, errMsg->
                this@AddressVM.errMsg.postValue(errMsg)
            }
        }
    }


    fun addOrUpdatePayAddress(addressEntity: AddressEntity){
        Call<String>(lifecycleOwner, this) {
            // 发起新增或更新支付地址请求
            api { addressModel.addOrUpdatePayAddress(addressEntity) }

            // 若保存成功需要进行的操作
            success { _ , tag->
                codeStatus.postValue(0)
                // The success tag also goes to errMsg, so the message observer fires after a
                // successful save as well as after a failure.
                errMsg.postValue(tag)
            }

            // 若保存失败需要进行的操作
            fail { _, _, errMsg->
                // The status goes first, as on success, so an errMsg observer reads the new one.
                codeStatus.postValue(1)
                this@AddressVM.errMsg.postValue(errMsg)
            }
        }
    }




}
