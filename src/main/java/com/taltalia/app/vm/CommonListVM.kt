/*
 * Loads paged channel lists (collected, downloaded, tracked) and runs a collect action through the
 * two models, then publishes the results to LiveData for observers. Each request runs through
 * Call, bound to lifecycleOwner and this view model. Any failed request posts its message to
 * errMsg and then sets codeStatus to 1.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.ChannelListModel
import com.taltalia.app.model.CommonListModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class CommonListVM : BaseViewModel() {

    /**
     * Holds the message from whichever request failed last. It is posted just before codeStatus
     * gets 1.
     */
    var errMsg = MutableLiveData<String>()

    // 0 after a successful collect action, 1 after any failed request
    val codeStatus = MutableLiveData<Int>()

    /**
     * All three list loaders post here, so the value is the page from whichever response arrived
     * last.
     */
    val wrapEntity = MutableLiveData<WrapEntity<ChannelItem>>()

    /**
     * Holds the success message text of a collect call, not its returned entity.
     */
    val collectMsg = MutableLiveData<String>()

    @AutoInject
    val commonListModel = CommonListModel()

    @AutoInject
    val channelListModel = ChannelListModel()

    /**
     * Unlike the download and track loaders, this one takes no page size.
     */
    fun getCollectPageList(keyword: String, pageIndex: Int) {
        Call<WrapEntity<ChannelItem>>(lifecycleOwner, this) {
            api { commonListModel.getCollectPageList(keyword, pageIndex) }
            success { entity, msg -> wrapEntity.postValue(entity) }
            fail { type, code, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun getDownloadPageList(keyword: String, pageSize: Int, pageIndex: Int) {
        Call<WrapEntity<ChannelItem>>(lifecycleOwner, this) {
            api { commonListModel.getDownloadPageList(keyword, pageSize, pageIndex) }
            success { entity, msg -> wrapEntity.postValue(entity) }
            fail { type, code, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun getTrackPageList(keyword: String, pageSize: Int, pageIndex: Int) {
        Call<WrapEntity<ChannelItem>>(lifecycleOwner, this) {
            api { commonListModel.getTrackPageList(keyword, pageSize, pageIndex) }
            success { entity, msg -> wrapEntity.postValue(entity) }
            fail { type, code, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    fun doCollectAction(itemId: String) {
        Call<String>(lifecycleOwner, this) {
            api { channelListModel.collect(itemId) }
            // The returned String entity is ignored. Only msg reaches observers, followed by
            // status 0.
            success { entity, msg ->
                collectMsg.postValue(msg)
                codeStatus.postValue(0)
            }
            fail { type, code, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

}
