/*
 * Exposes two share endpoints of StoneHallApi: one fetches the share data for a business item and
 * one updates a share record. Each builds a JSON body from its arguments and hands the service
 * response to convert.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

/**
 * @description 分享接口
 */
class ShareModel : BaseModel() {

    /**
     * Built lazily by HttpUtil on first use and kept for the lifetime of this model.
     */
    private val tinyMallApi: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }



    /**
     * 获取分享信息
     */
    suspend fun getShareInfo(
        bizId: String?,
        type: Int?
    ): BaseResult<ShareCommonEntity> {
        val requestMap = JsonObject()
        // Gson stores a null bizId or type as JSON null under its key rather than dropping the
        // key, and updateShareById handles its arguments the same way.
        requestMap.addProperty("bizId", bizId)
        requestMap.addProperty("type", type)
        return convert(tinyMallApi.getShareInfo(requestMap.getRequestBody()))
    }

    /**
     * 修改分享详情
     */
    suspend fun updateShareById(
        shareId: String?,
        shareWay: Int?
    ): BaseResult<String> {
        val requestMap = JsonObject()
        requestMap.addProperty("shareId", shareId)
        requestMap.addProperty("shareWay", shareWay)
        return convert(tinyMallApi.updateShareById(requestMap.getRequestBody()))
    }

}
