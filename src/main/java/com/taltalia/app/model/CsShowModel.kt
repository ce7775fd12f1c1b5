/*
 * Builds request bodies for the show search, recommendation and praise listings, sends each
 * through a lazily obtained CsShowApi service, and hands every response to the inherited convert.
 * Paged calls nest their filters under a "condition" map next to a fixed pageSize of 20 and the
 * caller's pageIndex. The recommendation calls add the stored user id only when UserHelper returns
 * one. Apart from the service, no state is kept between calls.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.CSShowEntity
import com.taltalia.app.entity.CsShowListEntity
import com.taltalia.app.entity.CsShowRecommendEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.CsShowApi
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class CsShowModel : BaseModel() {

    /**
     * Created on first use, so constructing the model does not touch HttpUtil.
     */
    private val api: CsShowApi by lazy {
        HttpUtil.util.getService(CsShowApi::class.java)
    }

    // 搜索配置获取
    suspend fun getAppMatchConfig(): BaseResult<CSShowEntity?> {
        val json = JsonObject()
        return convert(api.getAppMatchConfig(getRequestBody(json)))
    }

    // 搜索结果获取
    suspend fun getShowCollectPageList(keyword: String, pageIndex: Int): BaseResult<WrapEntity<CsShowListEntity>?> {
        // For keyword "stone" and pageIndex 2, the body becomes
        // {"condition":{"keyword":"stone"},"pageSize":20,"pageIndex":2}.
        val conditionMap = mutableMapOf<String, Any?>(
            Pair("keyword", keyword)
        )

        val bodyMap = mutableMapOf<String, Any?>(
            Pair("condition", conditionMap),
            Pair("pageSize", 20),
            Pair("pageIndex", pageIndex)
        )
        return convert(api.getShowCollectPageList(getRequestBody(bodyMap)))
    }

    // 搜索结果首页推荐获取
    suspend fun getRecommendShowList(): BaseResult<CsShowRecommendEntity?> {
        val json = JsonObject()
        json.addProperty("pageSize", 20)

        // 用户Id
        val userId = UserHelper.getUserId()
        // Without a stored id the field is left out rather than sent as null.
        userId?.let {
            json.addProperty("userId", userId)
        }
        return convert(api.getRecommendShowList(getRequestBody(json)))
    }

    // 搜索结果非首页推荐获取
    suspend fun getNotRecommendShowPageList(recommendShowIds: String, itemType: String, itemColor: String, grain: String, pageIndex: Int): BaseResult<WrapEntity<CsShowListEntity>?> {
        val conditionMap = mutableMapOf<String, Any?>(
            Pair("recommendShowIds", recommendShowIds),
            Pair("itemType", itemType),
            Pair("itemColor", itemColor),
            Pair("grain", grain)
        )
        val userId = UserHelper.getUserId()
        // Here the user id goes inside the condition map, not at the top level as in
        // getRecommendShowList.
        userId?.let {
            conditionMap["userId"] = userId
        }

        val bodyMap = mutableMapOf<String, Any?>(
            Pair("condition", conditionMap),
            Pair("pageSize", 20),
            Pair("pageIndex", pageIndex)
        )
        return convert(api.getNotRecommendShowPageList(getRequestBody(bodyMap)))
    }

    // 点赞评论分页
    suspend fun getShowPraisePageList(pageIndex: Int): BaseResult<WrapEntity<CsShowListEntity>?> {
        val json = JsonObject()
        json.addProperty("pageSize", 20)
        json.addProperty("pageIndex", pageIndex)

        return convert(api.getShowPraisePageList(getRequestBody(json)))
    }
}
