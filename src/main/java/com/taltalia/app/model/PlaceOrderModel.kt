/*
 * Builds request bodies for creating a payment order from cart items and a delivery address, and
 * for starting payment on an existing order. Each method fills a map, serialises it with Gson as
 * an application/json body and sends it through the lazily obtained StoneHallApi. The response is
 * then passed through the base class's convert.
 */
package com.taltalia.app.model

import com.google.gson.Gson
import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.entity.CartSimpleEntity
import com.taltalia.app.entity.PayWrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.StoneHallApi

import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.valdarix.common.core.BaseModel

class PlaceOrderModel : BaseModel() {

    private val tinyMallApi by lazy(PlaceOrderModelApiProvider(StoneHallApi::class.java))

    suspend fun addPayOrder(
        materialHallId: String, address: AddressEntity, list: List<CartSimpleEntity>
    ): BaseResult<String> {
        // A LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are
        // added below.
        val map = LinkedHashMap<String, Any>()
        map["devType"] = "android"
        map["materialHallId"] = materialHallId
        // contact and contactPhone must be set. If either is null, the !! throws
        // NullPointerException before any request is sent.
        map["receiver"] = address.contact!!
        map["receiverPhone"] = address.contactPhone!!
        // The parts are joined with no separator, and null parts count as empty. For example,
        // province "A", city null and street "B" give "AB".
        val addressDetail = StringBuilder()
            .append(address.province ?: "")
            .append(address.city ?: "")
            .append(address.district ?: "")
            .append(address.street ?: "")
            .append(address.address ?: "")
            .append(address.addressDetail ?: "").toString()
        map["receiverAddress"] = addressDetail
        // The cart items are serialised by Gson as a nested JSON array under "list".
        map["list"] = list
        return convert(
            tinyMallApi.addPayOrder(
                Gson().toJson(map).toRequestBody("application/json".toMediaType())
            )
        )
    }

    suspend fun unifiedOrder(orderId: String, payType: Int): BaseResult<PayWrapEntity> {
        val map = LinkedHashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = payType
        return convert(
            tinyMallApi.unifiedOrder(
                Gson().toJson(map).toRequestBody("application/json".toMediaType())
            )
        )
    }
}
