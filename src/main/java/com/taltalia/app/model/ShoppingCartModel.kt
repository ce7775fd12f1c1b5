/*
 * Turns cart operations into OemApi requests: listing the cart, pricing a selection with or
 * without the cart, deleting an entry and adding a SKU. Request bodies come either from a Gson
 * JsonObject or from a plain map. Every response passes through convert.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.CalculateCartEntity
import com.taltalia.app.entity.CartSimpleEntity
import com.taltalia.app.entity.ShoppingCartEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.OemApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

/**
 * @description 购物车相关接口
 */
class ShoppingCartModel : BaseModel() {

    private val oemApi: OemApi by lazy {
        HttpUtil.util.getService(OemApi::class.java)
    }


    suspend fun getPayCartList(): BaseResult<MutableList<ShoppingCartEntity>> {
        val requestMap = JsonObject()
        return convert(oemApi.getPayCartList(requestMap.getRequestBody()))
    }


    suspend fun calculatePrice(list: List<CartSimpleEntity>?): BaseResult<CalculateCartEntity> {
        val requestMap = mutableMapOf<String, Any?>()
        // The list key is always set, even when list is null.
        requestMap["list"] = list
        return convert(oemApi.calculatePrice(requestMap.getRequestBody()))
    }

    suspend fun calculatePriceNoCart(
        list: List<CartSimpleEntity>?,
        userCouponId :String?
    ): BaseResult<CalculateCartEntity> {
        val requestMap = mutableMapOf<String, Any?>()
        // userCouponId is added only when it is non-null, while list is always present, so a null
        // coupon leaves just the list key in the map.
        userCouponId?.let { requestMap["userCouponId"] = userCouponId }
        requestMap["list"] = list
        return convert(oemApi.calculatePriceNoCart(requestMap.getRequestBody()))
    }

    /**
     *删除购物车
     */
    suspend fun deletePayCartById(
        cartId: String?
    ): BaseResult<String> {
        var requestMap = JsonObject()
        requestMap.addProperty("cartId",cartId)
        return convert(oemApi.deletePayCartById(requestMap.getRequestBody()))
    }

    /**
     * 加入购物车接口
     */
    suspend fun addPayCart(
        skuId: String?,
        materialHallId: String?,
        number: Int?
    ): BaseResult<String> {
        // Builds a body with a single list entry. For example, skuId "s1", materialHallId "m1" and
        // number 3 give pageOrigin 1 and list [{skuId "s1", materialHallId "m1", number 3}].
        val requestMap = mutableMapOf<String, Any>()
        requestMap["pageOrigin"] = 1
        val requestList: MutableList<Any?> = ArrayList()
        val requestSubMap = mutableMapOf<String, Any>()
        // toString turns a null id into the text "null" rather than leaving the key out.
        requestSubMap["skuId"] = skuId.toString()
        requestSubMap["materialHallId"] = materialHallId.toString()
        // number must not be null, because the !! throws NullPointerException before any request
        // is sent.
        requestSubMap["number"] = number!!
        requestList.add(requestSubMap)
        requestMap["list"] = requestList
        return convert(oemApi.addPayCart(requestMap.getRequestBody()))
    }



}
