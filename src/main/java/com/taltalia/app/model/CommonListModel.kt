/*
 * Fetches collected, downloaded and browsed items as pages of ChannelItem. Each method puts
 * keyword, pageSize and pageIndex into a Gson JsonObject, turns it into a RequestBody, and passes
 * the StoneHallApi Call to BaseModel.convert.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class CommonListModel : BaseModel() {
    private val tinyMallApi by lazy { HttpUtil.util.getService(StoneHallApi::class.java) }

    suspend fun getCollectPageList(keyword: String?, pageIndex: Int): BaseResult<WrapEntity<ChannelItem>> = convert(
        tinyMallApi.getCollectPageList(JsonObject().apply {
            addProperty("keyword", keyword)
            // The collect list always asks for 20 items per page, while the other two methods take
            // the size from the caller.
            addProperty("pageSize", 20)
            addProperty("pageIndex", pageIndex)
        }.getRequestBody())
    )

    /**
     * Here pageSize comes before pageIndex, the reverse of ChannelListModel, so positional calls
     * must follow this order: getDownloadPageList(null, 20, 1) asks for page 1 with 20 items.
     */
    suspend fun getDownloadPageList(keyword: String?, pageSize: Int, pageIndex: Int): BaseResult<WrapEntity<ChannelItem>> = convert(
        tinyMallApi.getDownloadPageList(JsonObject().apply {
            addProperty("keyword", keyword)
            addProperty("pageSize", pageSize)
            addProperty("pageIndex", pageIndex)
        }.getRequestBody())
    )

    suspend fun getTrackPageList(keyword: String?, pageSize: Int, pageIndex: Int): BaseResult<WrapEntity<ChannelItem>> = convert(
        tinyMallApi.getTrackPageList(JsonObject().apply {
            addProperty("keyword", keyword)
            addProperty("pageSize", pageSize)
            addProperty("pageIndex", pageIndex)
        }.getRequestBody())
    )
}
