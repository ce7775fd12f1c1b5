/*
 * Exposes three server requests to a screen and publishes each outcome through LiveData fields
 * instead of return values. Each method builds a Call whose api block delegates to one of two
 * models, followed by success and fail blocks that post the results. Failures from every method
 * share errMsg and codeStatus, so an observer cannot tell which request failed.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.MaterialFilterWrapEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.ChannelListModel
import com.taltalia.app.model.ProduceModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class ProduceVM : BaseViewModel() {

    var errMsg = MutableLiveData<String>()

    /**
     * Set to 1 by every failure and to 0 only after a successful collect; the two fetch methods
     * leave it unchanged on success.
     */
    val codeStatus = MutableLiveData<Int>()

    val mfwe = MutableLiveData<MaterialFilterWrapEntity>()

    val channelWrapEntity = MutableLiveData<WrapEntity<ChannelItem>>()

    val collectMsg = MutableLiveData<String>()

    @AutoInject
    val produceModel = ProduceModel()

    @AutoInject
    val channelListModel = ChannelListModel()

    //获取所有物料属性
    fun getAllMaterialAttribute() {
        Call<MaterialFilterWrapEntity>(lifecycleOwner, this) {
            api {
                produceModel.getAllMaterialAttribute()
            }
            // The second success argument is ignored here, while doCollectAction uses it as its
            // message.
            success { entity, _ ->
                mfwe.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    //获取物料分页列表
    fun searchItemPage(
        pageIndex: Int,
        userId: String?,
        keyword: String?,
        itemType: String?,
        itemColor: String?,
        grain: String?
    ) {
        Call<WrapEntity<ChannelItem>>(lifecycleOwner, this) {
            api {
                // Null filter arguments are passed through unchanged to the model.
                produceModel.searchItemPage(pageIndex, userId, keyword, itemType, itemColor, grain)
            }
            success { entity, _ ->
                channelWrapEntity.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    //收藏按钮
    fun doCollectAction(itemId: String) {
        Call<String>(lifecycleOwner, this) {
            api {
                channelListModel.collect(itemId)
            }
            // The payload is ignored, so the observer only receives the server message.
            success { _, msg ->
                collectMsg.postValue(msg)
                codeStatus.postValue(0)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

}
