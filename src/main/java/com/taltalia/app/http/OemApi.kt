/*
 * Retrofit declarations for the order, payment, channel, SKU, cart, address, benefit and coupon
 * endpoints. Every call is a POST of a caller-built RequestBody and carries ConfigHost:OEM, which
 * DynamicUrlInterceptor swaps for the OEM host from HttpHostManager and removes before sending.
 * Each returns an unexecuted Call whose payload sits inside BaseResult. Paged lists use WrapEntity
 * and other lists a plain List.
 */
package com.taltalia.app.http

import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.entity.BenefitsEntity
import com.taltalia.app.entity.CalculateCartEntity
import com.taltalia.app.entity.CouponEntity
import com.taltalia.app.entity.DemoOrderListEntity
import com.taltalia.app.entity.OemChannelDetailEntity
import com.taltalia.app.entity.OemChannelEntity
import com.taltalia.app.entity.OemOrderStatisticsEntity
import com.taltalia.app.entity.OrderDetailEntity
import com.taltalia.app.entity.OrderSimpleEntity
import com.taltalia.app.entity.PayWrapEntity
import com.taltalia.app.entity.ShoppingCartEntity
import com.taltalia.app.entity.SkuEntity
import com.taltalia.app.entity.SkuForPrint
import com.taltalia.app.entity.WrapEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * <p>
 * OEM API
 * </p>
 */
interface OemApi {

    /**
     * The payload is a bare string, unlike the order calls below that return OrderDetailEntity.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/payOrder/addPayOrder")
    fun addPayOrder(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    /**
     * Returns the same OrderDetailEntity shape as getOrderDetail.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/payOrder/confirmReceipt")
    fun confirmReceipt(
        @Body body: RequestBody
    ): Call<BaseResult<OrderDetailEntity>>

    @Headers("ConfigHost:OEM")
    @POST("app/payOrder/cancelPayOrder")
    fun cancelPayOrder(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    @Headers("ConfigHost:OEM")
    @POST("app/payOrder/getPayOrderPageList")
    fun getPayOrderPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<DemoOrderListEntity>>>

    @Headers("ConfigHost:OEM")
    @POST("app/payOrder/getOrderDetail")
    fun getOrderDetail(
        @Body body: RequestBody
    ): Call<BaseResult<OrderDetailEntity>>

    /**
     * The only call here typed with PayWrapEntity.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/payOrder/unifiedOrder")
    fun unifiedOrder(
        @Body body: RequestBody
    ): Call<BaseResult<PayWrapEntity>>

    /**
     * A plain List, not paged, unlike getPayOrderPageList above.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/payOrder/getOrderStatistics")
    fun getOrderStatistics(
        @Body body: RequestBody
    ): Call<BaseResult<List<OrderSimpleEntity>>>

    /**
     * Lives under the miniapp/ prefix rather than app/, yet still resolves against the OEM host.
     */
    @Headers("ConfigHost:OEM")
    @POST("miniapp/oemChannel/getOemChannelList")
    fun getOemChannelList(
        @Body body: RequestBody
    ): Call<BaseResult<List<OemChannelEntity>>>

    /**
     * Also under miniapp/, returning a single OemChannelDetailEntity.
     */
    @Headers("ConfigHost:OEM")
    @POST("miniapp/oemChannelItem/getMiniAppOemChannelItem")
    fun getMiniAppOemChannelItem(
        @Body body: RequestBody
    ): Call<BaseResult<OemChannelDetailEntity>>

    /**
     * Both SKU lookups return plain lists: SkuForPrint here and SkuEntity in getSkuList.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/paySku/getSubSkuBaseInfoBySkuId")
    fun getSubSkuBaseInfoBySkuId(
        @Body body: RequestBody
    ): Call<BaseResult<List<SkuForPrint>>>

    @Headers("ConfigHost:OEM")
    @POST("app/paySku/getSkuList")
    fun getSkuList(
        @Body body: RequestBody
    ): Call<BaseResult<List<SkuEntity>>>

    /**
     * The Kotlin name omits "Item" from the path's getItemSkuPageList, so search by path when
     * matching server routes.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/paySku/getItemSkuPageList")
    fun getSkuPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<SkuEntity>>>

    /**
     * The path is under app/order/, not app/payOrder/ like the order calls above.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/order/getOemOrderStatistics")
    fun getOemOrderStatistics(
        @Body body: RequestBody
    ): Call<BaseResult<List<OemOrderStatisticsEntity>>>

    @Headers("ConfigHost:OEM")
    @POST("app/payCart/addPayCart")
    fun addPayCart(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    /**
     * Shares CalculateCartEntity with calculatePriceNoCart below.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/payCart/calculatePrice")
    fun calculatePrice(
        @Body body: RequestBody
    ): Call<BaseResult<CalculateCartEntity>>

    @Headers("ConfigHost:OEM")
    @POST("app/payCart/getPayCartList")
    fun getPayCartList(
        @Body body: RequestBody
    ): Call<BaseResult<List<ShoppingCartEntity>>>

    /**
     * Cart writes, both add and delete, return only a string payload.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/payCart/deletePayCartById")
    fun deletePayCartById(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    @Headers("ConfigHost:OEM")
    @POST("app/payCart/calculatePriceNoCart")
    fun calculatePriceNoCart(
        @Body body: RequestBody
    ): Call<BaseResult<CalculateCartEntity>>

    @Headers("ConfigHost:OEM")
    @POST("app/payAddress/addOrUpdatePayAddress")
    fun addOrUpdatePayAddress(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    /**
     * Returns one AddressEntity, not a list.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/payAddress/getPayAddress")
    fun getPayAddress(
        @Body body: RequestBody
    ): Call<BaseResult<AddressEntity>>

    @Headers("ConfigHost:OEM")
    @POST("app/mktBenefits/getAppMktBenefits")
    fun getAppMktBenefits(
        @Body body: RequestBody
    ): Call<BaseResult<BenefitsEntity>>

    @Headers("ConfigHost:OEM")
    @POST("app/userCoupon/getUserCouponPageList")
    fun getUserCouponPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<CouponEntity>>>

    /**
     * Uses the same WrapEntity<CouponEntity> page type as getUserCouponPageList; only the path
     * differs.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/userCoupon/getMktUserCouponPageList")
    fun getMktUserCouponPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<CouponEntity>>>

    /**
     * Returns a bare Int count rather than an entity.
     */
    @Headers("ConfigHost:OEM")
    @POST("app/userCoupon/getOkUserCouponCount")
    fun getOkUserCouponCount(
        @Body body: RequestBody
    ): Call<BaseResult<Int>>
}
