/*
 * Queries material items through the StoneHallApi service. searchItemPage sends a page of keyword
 * and attribute filters, and getAllMaterialAttribute fetches the available attribute data with an
 * empty body. Each result passes through the inherited convert.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.MaterialFilterWrapEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class ProduceModel : BaseModel() {
    /**
     * The field holds a StoneHallApi service, created through HttpUtil on first access and reused
     * afterwards.
     */
    private val tinyMallApi: StoneHallApi by lazy { HttpUtil.getUtil().getService(StoneHallApi::class.java) }

    suspend fun searchItemPage(pageIndex: Int, userId: String?, keyword: String?, itemType: String?, itemColor: String?, grain: String?): BaseResult<WrapEntity<ChannelItem>> {
        // Page size is fixed at 10. Every filter key is always added, and a null filter becomes a
        // JsonNull entry rather than being omitted.
        val jsonObject = JsonObject().apply {
            addProperty("pageIndex", pageIndex)
            addProperty("pageSize", 10)
            addProperty("userId", userId)
            addProperty("keyword", keyword)
            addProperty("itemType", itemType)
            addProperty("itemColor", itemColor)
            addProperty("grain", grain)
        }
        val result = tinyMallApi.searchItemPage(getRequestBody(jsonObject))
        return convert(result)
    }

    suspend fun getAllMaterialAttribute(): BaseResult<MaterialFilterWrapEntity> {
        // No parameters are needed, so an empty JSON object is sent.
        val jsonObject = JsonObject()
        val result = tinyMallApi.getAllMaterialAttribute(getRequestBody(jsonObject))
        return convert(result)
    }
}
