/*
 * Retrofit declarations for show listing, recommendation, match configuration, collected and
 * praised show pages. Each is a POST of a caller-built RequestBody tagged ConfigHost:CSSHOW.
 * DynamicUrlInterceptor maps that tag through HttpHostManager to UrlConstant.CS_API, puts it in
 * place of the Base host and removes the header.
 */
package com.taltalia.app.http

import com.taltalia.app.entity.CSShowEntity
import com.taltalia.app.entity.CsShowListEntity
import com.taltalia.app.entity.CsShowRecommendEntity
import com.taltalia.app.entity.WrapEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * <p>
 * CsShow API
 * </p>
 */
interface CsShowApi {

    @Headers("ConfigHost:CSSHOW")
    @POST("app/csShow/getNotRecommendShowPageList")
    fun getNotRecommendShowPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<CsShowListEntity>>>

    /**
     * Unlike the three paged list calls, which share WrapEntity<CsShowListEntity>, this returns
     * one CsShowRecommendEntity.
     */
    @Headers("ConfigHost:CSSHOW")
    @POST("app/csShow/getRecommendShowList")
    fun getRecommendShowList(
        @Body body: RequestBody
    ): Call<BaseResult<CsShowRecommendEntity>>

    /**
     * The path is under app/maMatch, not app/csShow, yet it resolves to the same host.
     */
    @Headers("ConfigHost:CSSHOW")
    @POST("app/maMatch/getAppMatchConfig")
    fun getAppMatchConfig(
        @Body body: RequestBody
    ): Call<BaseResult<CSShowEntity>>

    @Headers("ConfigHost:CSSHOW")
    @POST("app/csShowCollect/getShowCollectPageList")
    fun getShowCollectPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<CsShowListEntity>>>

    @Headers("ConfigHost:CSSHOW")
    @POST("app/csShowPraise/getShowPraisePageList")
    fun getShowPraisePageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<CsShowListEntity>>>
}
