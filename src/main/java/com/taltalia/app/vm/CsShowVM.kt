/*
 * Runs the show screen's network requests and publishes their results as LiveData for the UI to
 * observe. Each public method wraps one model call in the Call DSL, bound to the view model's
 * lifecycleOwner. On success the data is posted to the matching LiveData; on failure most methods
 * post the message to errMsg and 1 to codeStatus. postValue may be called off the main thread, and
 * if several posts land before the main thread runs, observers see only the last.
 */
package com.taltalia.app.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.CSShowEntity
import com.taltalia.app.entity.CsShowListEntity
import com.taltalia.app.entity.CsShowRecommendEntity
import com.taltalia.app.entity.MaterialFilterWrapEntity
import com.taltalia.app.entity.ShowChannelEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.ChannelListModel
import com.taltalia.app.model.CsShowModel
import com.taltalia.app.model.ProduceModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class CsShowVM : BaseViewModel() {

    /**
     * Filled with the server or error message by every failed request except
     * getAllMaterialAttribute, which only logs.
     */
    var errMsg: MutableLiveData<String> = MutableLiveData()
    /**
     * Only ever set to 1, and only on a failed request together with errMsg; nothing here posts
     * any other value.
     */
    val codeStatus = MutableLiveData<Int>()
    val csShowEntity = MutableLiveData<CSShowEntity>()
    /**
     * Shared by the collected, praised and non-recommended list requests, so each result
     * overwrites the last and an observer cannot tell which request produced it.
     */
    val csShowWrapEntity = MutableLiveData<WrapEntity<CsShowListEntity>>()
    val collectMsg = MutableLiveData<String>()
    val deliveryWorkEntity = MutableLiveData<List<ShowChannelEntity>>()
    val csShowRecommendEntity = MutableLiveData<CsShowRecommendEntity>()
    /**
     * Only updated on success; a failed filter request leaves the previous value in place.
     */
    val mfwe = MutableLiveData<MaterialFilterWrapEntity>()

    @AutoInject val csShowModel = CsShowModel()
    @AutoInject val channelModel = ChannelListModel()
    @AutoInject val produceModel = ProduceModel()

    /**
     * 获取推荐筛选条件
     */
    fun getAllMaterialAttribute(){
        Call<MaterialFilterWrapEntity>(lifecycleOwner, this) {
            api{
                produceModel.getAllMaterialAttribute()
            }
            // The page argument is ignored here; only the data object is published.
            success{data,page ->
                mfwe.postValue(data)
            }
            // Failure here is only logged, so errMsg and codeStatus observers get no signal.
            fail{_, code, msg ->
                Log.d("xxtt","请求推荐筛选条件失败 msg=${msg} code=$code")
            }
        }
    }

    /**
     * 获取配置
     */
    fun getAppMatchConfig() {
        Call<CSShowEntity>(lifecycleOwner, this) {
            api {
                csShowModel.getAppMatchConfig()
            }
            success { data, page ->
                csShowEntity.postValue(data)
            }
            // The first two failure arguments are ignored; only the message is kept.
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * 收藏秀列表
     * @param keyword 搜索关键字
     * @param pageIndex 页码
     */
    fun getShowCollectPageList(keyword: String,pageIndex: Int) {
        // keyword and pageIndex are forwarded unchanged; each page replaces the LiveData value
        // rather than appending, so building a longer list is up to the observer.
        Call<WrapEntity<CsShowListEntity>>(lifecycleOwner, this) {
            api {
                csShowModel.getShowCollectPageList(keyword,pageIndex)
            }
            success { data, page ->
                csShowWrapEntity.postValue(data)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * 点赞秀分页列表
     */
    fun getShowPraisePageList(pageIndex: Int) {
        Call<WrapEntity<CsShowListEntity>>(lifecycleOwner, this) {
            api {
                csShowModel.getShowPraisePageList(pageIndex)
            }
            success { data, _ ->
                csShowWrapEntity.postValue(data)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * 投递作品归属交付渠道列表
     */
    fun getShowChannelList(materialHallId: String?) {
        // materialHallId may be null and is passed through as is to channelModel.
        Call<List<ShowChannelEntity>>(lifecycleOwner, this) {
            api {
                channelModel.getShowChannelList(materialHallId)
            }
            success { data, _ ->
                deliveryWorkEntity.postValue(data)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * 推荐的秀列表
     */
    fun getRecommendShowList() {
        Call<CsShowRecommendEntity>(lifecycleOwner, this) {
            api {
                csShowModel.getRecommendShowList()
            }
            success { data, page ->
                csShowRecommendEntity.postValue(data)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * 想秀一秀  排除推荐列表的数据
     * @param recommendShowIds 推荐秀的id
     * @param itemType 内容品类
     * @param itemColor 材质花色
     * @param grain 纹路
     * @param pageIndex 页码
     */
    fun getNotRecommendShowPageList(
        recommendShowIds: String,
        itemType: String,
        itemColor: String,
        grain: String,
        pageIndex: Int
    ) {
        // All filter strings and the page index go to the model unchanged and in this order; no
        // checks are made for empty values.
        Call<WrapEntity<CsShowListEntity>>(lifecycleOwner, this) {
            api {
                csShowModel.getNotRecommendShowPageList(
                    recommendShowIds, itemType, itemColor, grain, pageIndex
                )
            }
            success { data, _ ->
                csShowWrapEntity.postValue(data)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }
}
