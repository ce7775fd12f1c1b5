/*
 * Builds request bodies for the StoneHallApi channel, search, collect and browsing-track
 * endpoints. Each suspend method copies its arguments into a Gson JsonObject, converts it with
 * getRequestBody, and passes the resulting Call to BaseModel.convert, which yields the typed
 * BaseResult. The service is created lazily, once per model instance.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.ChannelBannerEntity
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.ShowChannelEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class ChannelListModel : BaseModel() {
    private val tinyMallApi by lazy { HttpUtil.util.getService(StoneHallApi::class.java) }

    /**
     * The optional parameters come before the required pageIndex and pageSize. A call that leaves
     * them out must therefore name the page arguments, for example getChannelItemPage(pageIndex =
     * 1, pageSize = 20).
     */
    suspend fun getChannelItemPage(
        channelId: String? = null,
        keyword: String? = null,
        userId: String? = null,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<WrapEntity<ChannelItem>> = convert(
        tinyMallApi.getChannelItemPage(JsonObject().apply {
            // addProperty keeps a null argument as JSON null under its key rather than dropping
            // it, so channelId, keyword and userId are always present in the object.
            addProperty("channelId", channelId)
            addProperty("keyword", keyword)
            addProperty("userId", userId)
            addProperty("pageIndex", pageIndex)
            addProperty("pageSize", pageSize)
        }.getRequestBody())
    )

    suspend fun searchItemPage(
        keyword: String? = null,
        userId: String? = null,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<WrapEntity<ChannelItem>> = convert(
        tinyMallApi.searchItemPage(JsonObject().apply {
            addProperty("keyword", keyword)
            addProperty("userId", userId)
            addProperty("pageIndex", pageIndex)
            addProperty("pageSize", pageSize)
        }.getRequestBody())
    )

    suspend fun getChannelInfo(channelId: String? = null): BaseResult<ChannelBannerEntity> =
        convert(
            tinyMallApi.getChannelInfo(JsonObject().apply {
                addProperty("channelId", channelId)
            }.getRequestBody())
        )

    suspend fun getShowChannelList(materialHallId: String? = null): BaseResult<List<ShowChannelEntity>> =
        convert(
            tinyMallApi.getShowChannelList(JsonObject().apply {
                addProperty("materialHallId", materialHallId)
            }.getRequestBody())
        )

    /**
     * collect and addMhTrack send the same single-field body, itemId, and differ only in the
     * endpoint they call.
     */
    suspend fun collect(itemId: String?): BaseResult<String> = convert(
        tinyMallApi.collectItem(JsonObject().apply {
            addProperty("itemId", itemId)
        }.getRequestBody())
    )

    suspend fun addMhTrack(itemId: String?): BaseResult<String> = convert(
        tinyMallApi.addMhTrack(JsonObject().apply {
            addProperty("itemId", itemId)
        }.getRequestBody())
    )
}
