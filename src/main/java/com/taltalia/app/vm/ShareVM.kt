/*
 * Wraps share, SKU and user-log requests in a view model whose results reach observers only
 * through LiveData fields, each method issuing one request through the base class's call DSL.
 * Share info and sub-SKU lists each fill their own LiveData, and a failure of either sets errMsg
 * and codeStatus; share updates and action logs ignore the outcome.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.entity.SkuForPrint
import com.taltalia.app.model.LogModel
import com.taltalia.app.model.ShareModel
import com.taltalia.app.model.SkuModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class ShareVM : BaseViewModel() {

    var errMsg = MutableLiveData<String>()
    /**
     * Set to 1 when getShareInfo or getSubSkuBaseInfoBySkuId fails; nothing here sets any other
     * value.
     */
    val codeStatus = MutableLiveData<Int>()

    val shareCommonEntity = MutableLiveData<ShareCommonEntity>()

    val skuList = MutableLiveData<List<SkuForPrint>>()

    @AutoInject
    val shareModel = ShareModel()

    @AutoInject
    val skuModel = SkuModel()

    @AutoInject
    val logMode = LogModel()

    fun getShareInfo(
        bizId: String?,
        type: Int?
    ) {
        call<ShareCommonEntity> {
            api { shareModel.getShareInfo(bizId, type) }
            success { it, code ->
                shareCommonEntity.postValue(it)
            }
            fail { it, code, msg ->
                errMsg.postValue(msg)
                // postValue keeps only the latest pending value, so two failures posted before the
                // main thread runs surface as one.
                codeStatus.postValue(1)
            }
        }
    }

    //更新分享唯一id
    fun updateShareById(
        shareId: String?,
        shareWay: Int?
    ) {
        call<String> {
            api { shareModel.updateShareById(shareId, shareWay) }
            // Result and failure are both dropped, so callers get no signal about the update.
            success { str, code ->
            }
            fail { it, code, msg ->

            }
        }
    }

    fun getSubSkuBaseInfoBySkuId(
        skuId:String?
    ){

        call<List<SkuForPrint>> {
            api { skuModel.getSubSkuBaseInfoBySkuId(skuId)}

            success { it,code ->
                skuList.postValue(it)
            }

            fail{ it,code,msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun addActionUserLog(
        module: Int,
        action: Int,
        bizId:String?) {

        call<Any> {
            api { logMode.addActionUserLog(module,action, bizId) }
            success { it, code ->
            }
            fail { it, code, msg ->
            }
        }
    }

}
