/*
 * Sends order requests to OemApi: listing, detail, receipt confirmation, statistics, creating,
 * cancelling and paying orders. Each method puts its arguments into a Gson JsonObject or an
 * insertion-ordered map, passes it through getRequestBody to the matching OemApi call, and returns
 * the response run through the inherited convert. The only shared state is the lazily created
 * OemApi service. The methods are independent, so no call order is required, although
 * cancelPayOrder and unifiedOrder expect an order id that a caller would normally get from
 * addPayOrder.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.entity.CartSimpleEntity
import com.taltalia.app.entity.DemoOrderListEntity
import com.taltalia.app.entity.OemOrderStatisticsEntity
import com.taltalia.app.entity.OrderDetailEntity
import com.taltalia.app.entity.OrderSimpleEntity
import com.taltalia.app.entity.PayWrapEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.OemApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

class OrderModel : BaseModel() {
    /**
     * The service is built on first access through HttpUtil and then reused for the rest of this
     * model instance's life.
     */
    private val oemApi: OemApi by lazy { HttpUtil.getUtil().getService(OemApi::class.java) }

    /**
     * Page size is fixed at 20, so callers page by advancing pageIndex. A null orderStatus is not
     * dropped: Gson's addProperty stores it as a JsonNull entry.
     */
    suspend fun getPayOrderPageList(orderStatus: Int?, pageIndex: Int): BaseResult<WrapEntity<DemoOrderListEntity>> {
        val jsonObject = JsonObject().apply {
            addProperty("orderStatus", orderStatus)
            addProperty("pageIndex", pageIndex)
            addProperty("pageSize", 20)
        }
        val result = oemApi.getPayOrderPageList(getRequestBody(jsonObject))
        return convert(result)
    }

    suspend fun getOrderDetail(orderId: String?): BaseResult<OrderDetailEntity> {
        val jsonObject = JsonObject().apply {
            addProperty("orderId", orderId)
        }
        val result = oemApi.getOrderDetail(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     * The result is typed as an OrderDetailEntity, the same type getOrderDetail returns.
     */
    suspend fun confirmReceipt(orderId: String?): BaseResult<OrderDetailEntity> {
        val jsonObject = JsonObject().apply {
            addProperty("orderId", orderId)
        }
        val result = oemApi.confirmReceipt(getRequestBody(jsonObject))
        return convert(result)
    }

    suspend fun getOrderStatistics(): BaseResult<List<OrderSimpleEntity>> {
        // An empty JSON object is still sent as the body, since the endpoint takes a request body
        // even without parameters.
        val jsonObject = JsonObject()
        val result = oemApi.getOrderStatistics(getRequestBody(jsonObject))
        return convert(result)
    }

    suspend fun addPayOrder(
        materialHallId: String?,
        address: AddressEntity,
        remark: String?,
        userCouponId: String? = null,   // 选中的优惠券ID（null表示不使用优惠券）
        list: List<CartSimpleEntity>?
    ): BaseResult<String> {
        // The linked map keeps insertion order, so the keys are serialized in the order they are
        // put in below.
        val map = linkedMapOf<String, Any?>()
        map["devType"] = "android" // 固定值
        map["materialHallId"] = materialHallId
        // Both !! assertions throw NullPointerException before any request is made if the address
        // has no contact or contact phone.
        map["receiver"] = address.contact!!  // 购买方联系人
        map["receiverPhone"] = address.contactPhone!!  // 购买方联系方式
        // Parts are concatenated without separators and null parts become empty. For example,
        // province "P", city null, district "D", street "S", address null and addressDetail "X"
        // give "PDSX".
        map["receiverAddress"] = (address.province ?: "") + (address.city ?: "") + (address.district ?: "") + (address.street ?: "") + (address.address ?: "") + (address.addressDetail ?: "")  // 购买方地址
        map["remark"] = remark  // 购买方留言/备注

        // 有选中的优惠券时传入 userCouponId，否则不传（不存在或null都不传）
        if (userCouponId != null) {
            map["userCouponId"] = userCouponId
        }

        // A null list is stored as a null value rather than being left out of the map.
        map["list"] = list
        val result = oemApi.addPayOrder(getRequestBody(map))
        return convert(result)
    }

    suspend fun cancelPayOrder(orderId: String?): BaseResult<String> {
        // When orderId is null, the map stays empty and the request body carries no orderId key at
        // all.
        val map = linkedMapOf<String, Any?>()
        orderId?.let {  // 订单id： 需要取消的订单ID
            map["orderId"] = it
        }
        val result = oemApi.cancelPayOrder(getRequestBody(map))
        return convert(result)
    }

    suspend fun unifiedOrder(orderId: String?, payType: Int): BaseResult<PayWrapEntity> {
        // Unlike cancelPayOrder, a null orderId is stored here as a null value, and payType is
        // sent as given with no range check.
        val map = linkedMapOf<String, Any?>()
        map["orderId"] = orderId
        map["payType"] = payType
        val result = oemApi.unifiedOrder(getRequestBody(map))
        return convert(result)
    }

    suspend fun getOemOrderStatistics(): BaseResult<List<OemOrderStatisticsEntity>> {
        val jsonObject = JsonObject()
        val result = oemApi.getOemOrderStatistics(getRequestBody(jsonObject))
        return convert(result)
    }

}
