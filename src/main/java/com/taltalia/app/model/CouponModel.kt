/*
 * Wraps the OemApi coupon, benefits and channel endpoints. Most methods build a Kotlin map with
 * buildMap, while getAppMktBenefits uses an empty Gson JsonObject; both forms go through
 * getRequestBody before the Call reaches BaseModel.convert. The paged coupon queries nest their
 * filters under a condition map and fix pageSize at 20.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.BenefitsEntity
import com.taltalia.app.entity.CouponEntity
import com.taltalia.app.entity.OemChannelDetailEntity
import com.taltalia.app.entity.OemChannelEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.OemApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class CouponModel : BaseModel() {
    private val oemApi by lazy { HttpUtil.util.getService(OemApi::class.java) }

    suspend fun getMktUserCouponPageList(
        pageIndex: Int,
        useStatus: Int
    ): BaseResult<WrapEntity<CouponEntity>> = convert(oemApi.getMktUserCouponPageList(buildMap<String, Any> {
        put("condition", buildMap<String, Any> {
            put("sceneList", listOf<String>())
            // 100 means no status filter
            if (useStatus != 100) {
                put("useStatus", useStatus)
            }
        })
        put("pageIndex", pageIndex)
        put("pageSize", 20)
    }.getRequestBody()))

    suspend fun getUserCouponPageList(
        pageIndex: Int,
        totalFee: Int
    ): BaseResult<WrapEntity<CouponEntity>> =
        convert(oemApi.getUserCouponPageList(buildMap<String, Any> {
            put("condition", buildMap<String, Any> {
                put("totalFee", totalFee)
                put("sceneList", listOf("3"))
            })
            put("pageIndex", pageIndex)
            put("pageSize", 20)
        }.getRequestBody()))


    suspend fun getAppMktBenefits(): BaseResult<BenefitsEntity> = convert(oemApi.getAppMktBenefits(JsonObject().apply {
    }.getRequestBody()))

    /**
     * Unlike getUserCouponPageList, this body puts totalFee and sceneList at its top level, not
     * inside a condition map.
     */
    suspend fun getOkUserCouponCount(totalFee: Int): BaseResult<Int?> = convert(
        oemApi.getOkUserCouponCount(buildMap<String, Any> {
            put("totalFee", totalFee)
            put("sceneList", listOf("3"))
        }.getRequestBody())
    )

    suspend fun getOemChannelList(): BaseResult<List<OemChannelEntity>> = convert(
        oemApi.getOemChannelList(buildMap<String, Any> {
        }.getRequestBody())
    )

    suspend fun getMiniAppOemChannelItem(dataId: String?): BaseResult<OemChannelDetailEntity> = convert(
        oemApi.getMiniAppOemChannelItem(buildMap<String, Any?> {
            // The map is typed String to Any?, so a null dataId can be stored; the other maps in
            // this class are typed String to Any and accept no nulls.
            put("dataId", dataId)
        }.getRequestBody())
    )
}
