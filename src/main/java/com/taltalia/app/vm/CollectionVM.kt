/*
 * Loads a keyword-filtered, paged list of collected channel items and sends a collect request for
 * one item, each through the Call DSL tied to lifecycleOwner. Observers see the outcomes only
 * through the LiveData fields: list data, collect message, error message and a status code.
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

/**
 *  <pre>
 *      desc   : 收藏相关逻辑处理
 *  <pre/>
 *
 * */
class CollectionVM : BaseViewModel() {

    var errMsg = MutableLiveData<String>()
    /**
     * Set to 1 when either request fails and to 0 only when collecting succeeds; a successful list
     * load leaves it unchanged.
     */
    val codeStatus = MutableLiveData<Int>()

    val wrapEntity = MutableLiveData<WrapEntity<ChannelItem>>()

    //收藏
    val collectMsg = MutableLiveData<String>()

    @AutoInject
    val commonListModel = CommonListModel()

    @AutoInject
    val channelListModel = ChannelListModel()

    fun getCollectPageList(keyword: String, pageIndex: Int) {
        Call<WrapEntity<ChannelItem>>(lifecycleOwner, this) {
            api { commonListModel.getCollectPageList(keyword, pageIndex) }
            // postValue works from any thread and delivers on the main thread, so several quick
            // posts may arrive as only the last one.
            success { data, _ -> wrapEntity.postValue(data) }
            fail { _, _, message ->
                errMsg.postValue(message)
                codeStatus.postValue(1)
            }
        }
    }

    fun doCollectAction(itemId: String) {
        Call<String>(lifecycleOwner, this) {
            api { channelListModel.collect(itemId) }
            success { _, message ->
                collectMsg.postValue(message)
                codeStatus.postValue(0)
            }
            fail { _, _, message ->
                errMsg.postValue(message)
                codeStatus.postValue(1)
            }
        }
    }
}
