/*
 * Groups article and SKU lookups: articles come from StoneHallApi, and SKU lists and sub-SKU data
 * come from OemApi. Each method fills a request body, calls the matching service and passes the
 * result to convert. No state is kept between calls apart from the two lazily created services.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.ArticleEntity
import com.taltalia.app.entity.SkuEntity
import com.taltalia.app.entity.SkuForPrint
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.OemApi
import com.taltalia.app.http.StoneHallApi
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

/**
 * @description SKU及文章相关接口
 */
class SkuModel : BaseModel() {

    /**
     * Each service is built only on first use, so a model that only queries SKUs never creates
     * this one.
     */
    private val tinyMallApi: StoneHallApi by lazy {
        HttpUtil.util.getService(StoneHallApi::class.java)
    }

    private val oemApi: OemApi by lazy {
        HttpUtil.util.getService(OemApi::class.java)
    }


    /**
     * 获取运营文章列表
     */
    suspend fun getArticleList(
        articleType: Int? = null, pageIndex: Int, pageSize: Int?
    ): BaseResult<WrapEntity<ArticleEntity>> {
        val requestMap = JsonObject()
        // With the default null articleType, Gson stores JSON null under the key rather than
        // omitting it.
        requestMap.addProperty("articleType", articleType)
        requestMap.addProperty("pageIndex", pageIndex)
        requestMap.addProperty("pageSize", pageSize)
        return convert(tinyMallApi.getArticleList(requestMap.getRequestBody()))
    }

    /***
     * 分页获取sku列表
     */
    suspend fun getSkuPageList(
        pageIndex: Int,
        itemType: String?,
        itemColor: String?,
        grain: String?
    ): BaseResult<WrapEntity<SkuEntity>> {
        // Filters are nested under condition. For example, pageIndex 2 with itemType "a" and the
        // other filters null puts {skuName "", itemType "a", itemColor null, grain null} under
        // condition, with pageIndex 2 and pageSize 21 beside it.
        val condition: MutableMap<String, Any?> = mutableMapOf()
        condition["skuName"] = ""
        condition["itemType"] = itemType
        condition["itemColor"] = itemColor
        condition["grain"] = grain
        val requestMap = mutableMapOf<String, Any?>()
        requestMap["condition"] = condition
        requestMap["pageIndex"] = pageIndex
        // The page size is fixed at 21, so callers control only the page index.
        requestMap["pageSize"] = 21
        return convert(oemApi.getSkuPageList(requestMap.getRequestBody()))
    }

    /**
     * 获取SKU列表
     */
    suspend fun getSkuList(skuName: String?): BaseResult<List<SkuEntity>> {
        val requestMap = JsonObject()
        requestMap.addProperty("skuName", skuName)
        // The user id is read from UserHelper at call time, and skuType is always sent as 2.
        requestMap.addProperty("userId", UserHelper.getUserId())
        requestMap.addProperty("skuType", 2)
        return convert(oemApi.getSkuList(requestMap.getRequestBody()))
    }


    /**
     * 根据skuId获取子sku基础信息
     */
    suspend fun getSubSkuBaseInfoBySkuId(skuId: String?): BaseResult<List<SkuForPrint>> {
        val requestMap = JsonObject()
        requestMap.addProperty("skuId", skuId)
        return convert(oemApi.getSubSkuBaseInfoBySkuId(requestMap.getRequestBody()))
    }

}
