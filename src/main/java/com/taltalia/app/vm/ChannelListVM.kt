/*
 * Fetches channel item pages, search results, channel banner info and collect actions through
 * ChannelListModel. Each request is wrapped in a Call block: its api step calls the model, its
 * success step posts the result to a LiveData field, and its fail step posts the message to
 * errMsg. Observers read outcomes only through these fields, and errMsg is shared by all four
 * requests.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData

import com.taltalia.app.entity.ChannelBannerEntity
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.ChannelListModel

import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class ChannelListVM : BaseViewModel() {

    var errMsg = MutableLiveData<String>()

    /**
     * Set only by doCollectAction: 0 after a successful collect, 1 after a failed one.
     */
    val codeStatus = MutableLiveData<Int>()

    /**
     * Written by both getChannelData and getSearchChannelData, so it holds whichever page was
     * posted last.
     */
    val channelWrapEntity = MutableLiveData<WrapEntity<ChannelItem>>()

    val channelBanner = MutableLiveData<ChannelBannerEntity>()

    /**
     * Carries the message handed to the collect success callback; the returned String itself is
     * dropped.
     */
    val collectMsg = MutableLiveData<String>()

    @AutoInject
    val channelListModel = ChannelListModel()

    /**
     * The string filters default to an empty string; pageIndex and pageSize go to the model
     * unchanged.
     */
    fun getChannelData(channelId: String? = "", keyword: String? = "", userId: String? = "", pageIndex: Int, pageSize: Int) {
        Call<WrapEntity<ChannelItem>>(lifecycleOwner, this) {
            api { channelListModel.getChannelItemPage(channelId, keyword, userId, pageIndex, pageSize) }
            success { entity, _ ->
                channelWrapEntity.postValue(entity)
            }
            fail { _, _, msg -> errMsg.postValue(msg) }
        }
    }

    fun getSearchChannelData(keyword: String? = "", userId: String? = "", pageIndex: Int, pageSize: Int) {
        Call<WrapEntity<ChannelItem>>(lifecycleOwner, this) {
            api { channelListModel.searchItemPage(keyword, userId, pageIndex, pageSize) }
            success { entity, _ ->
                channelWrapEntity.postValue(entity)
            }
            fail { _, _, msg -> errMsg.postValue(msg) }
        }
    }

    fun getChannelBanner(channelId: String? = "") {
        Call<ChannelBannerEntity>(lifecycleOwner, this) {
            api { channelListModel.getChannelInfo(channelId) }
            success { entity, _ ->
                channelBanner.postValue(entity)
            }
            fail { _, _, msg -> errMsg.postValue(msg) }
        }
    }

    fun doCollectAction(itemId: String) {
        Call<String>(lifecycleOwner, this){
            api { channelListModel.collect(itemId) }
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
