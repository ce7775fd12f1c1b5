/*
 * Builds JSON request bodies for paging orders, loading one order's detail and confirming receipt,
 * then sends them through a lazily obtained StoneHallApi. Each method fills a JsonObject,
 * serialises it with Gson as an application/json body and awaits the suspend API call. It then
 * hands the response to the base class's convert to get a BaseResult.
 */
package com.taltalia.app.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltalia.app.entity.DemoOrderListEntity
import com.taltalia.app.entity.OrderDetailEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.valdarix.common.core.BaseModel

/**
 * 订单相关model
 */
class DemoOrderModel : BaseModel() {

    /**
     * The provider is passed as the lazy initializer, so the service is fetched from HttpUtil on
     * first use and that same instance serves every later call.
     */
    private val tinyMallApi by lazy(DemoOrderModelApiProvider(StoneHallApi::class.java))

    /**
     * Only pageIndex varies per call. Each request asks for a page of 20 orders, so pageIndex 2
     * asks for the page after the first 20 rows.
     */
    suspend fun getPayOrderPageList(orderStatus: Int?, pageIndex: Int): BaseResult<WrapEntity<DemoOrderListEntity>> {
        val json = JsonObject()
        json.addProperty("orderStatus", orderStatus)
        json.addProperty("pageIndex", pageIndex)
        json.addProperty("pageSize", 20)
        return convert(
            tinyMallApi.getPayOrderPageList(
                Gson().toJson(json).toRequestBody("application/json".toMediaType())
            )
        )
    }

    suspend fun getOrderDetail(orderId: String): BaseResult<OrderDetailEntity> {
        val json = JsonObject()
        json.addProperty("orderId", orderId)
        return convert(
            tinyMallApi.getOrderDetail(
                Gson().toJson(json).toRequestBody("application/json".toMediaType())
            )
        )
    }

    /**
     * Sends the same single-field body as getOrderDetail but to the receipt endpoint, and expects
     * an OrderDetailEntity back.
     */
    suspend fun confirmReceipt(orderId: String): BaseResult<OrderDetailEntity> {
        val json = JsonObject()
        json.addProperty("orderId", orderId)
        return convert(
            tinyMallApi.confirmReceipt(
                Gson().toJson(json).toRequestBody("application/json".toMediaType())
            )
        )
    }
}
