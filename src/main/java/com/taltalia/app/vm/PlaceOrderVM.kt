/*
 * Backs the order-placement flow by wrapping each model request in a Call block that posts the
 * result to a dedicated LiveData on success and the message to errMsg on failure. Address, order
 * id, payment wrapper, price calculation and coupon count each have their own LiveData, so
 * observers can react to each request separately. Only a failure to place an order or to start
 * payment also posts 1 to codeStatus.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.entity.CalculateCartEntity
import com.taltalia.app.entity.CartSimpleEntity
import com.taltalia.app.entity.PayWrapEntity
import com.taltalia.app.model.AddressModel
import com.taltalia.app.model.CouponModel
import com.taltalia.app.model.OrderModel
import com.taltalia.app.model.ShoppingCartModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class PlaceOrderVM : BaseViewModel() {

    /**
     * All five requests post failures here, so an observer cannot tell which call failed. Because
     * postValue is used, only the last message reaches observers if several arrive before the main
     * thread runs.
     */
    var errMsg = MutableLiveData<String>()
    /**
     * Nothing in this class posts any value other than 1, and nothing resets it. Observers are
     * notified again on each failure even though the value is the same.
     */
    val codeStatus = MutableLiveData<Int>()
    val address = MutableLiveData<AddressEntity>()
    val orderId = MutableLiveData<String>()// 添加成功--订单id
    val payWrapEntity = MutableLiveData<PayWrapEntity>()
    val calculateCartEntity = MutableLiveData<CalculateCartEntity>()
    val couponCount = MutableLiveData<Int>()

    @AutoInject
    val orderModel = OrderModel()

    @AutoInject
    val addressModel = AddressModel()

    @AutoInject
    val scModel = ShoppingCartModel()

    @AutoInject
    val couponModel = CouponModel()

    /// 查询下单地址
    fun getPayAddress() {
        Call<AddressEntity?>(lifecycleOwner, this) {
            api {
                addressModel.getPayAddress()
            }
            success { data, code ->
                address.postValue(data)
            }
            fail { data, code, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    /// 订单添加 --> orderId
    fun addPayOrder(
        materialHallId: String,
        address: AddressEntity,
        remark: String,
        userCouponId: String? = null,
        list: List<CartSimpleEntity>
    ) {
        // The address parameter shadows the address LiveData, so the caller's address is sent and
        // the LiveData is not updated.
        Call<String>(lifecycleOwner, this) {
            api {
                orderModel.addPayOrder(
                    materialHallId,
                    address,
                    remark,
                    userCouponId,
                    list
                )
            }
            success { data, code ->
                orderId.postValue(data)
            }
            fail { data, code, msg ->
                errMsg.postValue(msg)
                // This is posted after errMsg, so code observing codeStatus should not expect
                // errMsg to hold this failure's message yet.
                codeStatus.postValue(1)
            }
        }
    }

    /// 取消订单
    fun cancelPayOrder(orderId: String?) {
        // The orderId parameter shadows the LiveData of the same name, and a null value is passed
        // on unchanged.
        Call<String>(lifecycleOwner, this) {
            api {
                orderModel.cancelPayOrder(orderId)
            }
            success { data, code ->
            }
            fail { data, code, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    /// 唤起支付
    fun unifiedOrder(orderId: String, payType: Int) {
        Call<PayWrapEntity>(lifecycleOwner, this) {
            api {
                orderModel.unifiedOrder(orderId, payType)
            }
            success { data, code ->
                payWrapEntity.postValue(data)
            }
            fail { data, code, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    // ====== 优惠券
    fun getOkUserCouponCount(totalFee: Int) {
        Call<Int>(lifecycleOwner, this) {
            api {
                couponModel.getOkUserCouponCount(totalFee)
            }
            success { data, code ->
                couponCount.postValue(data)
            }
            fail { data, code, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    /**
     * The list and the nullable coupon id are passed through as they are, and each successful
     * result replaces the previous calculateCartEntity value.
     */
    fun calculatePriceNoCart(list: List<CartSimpleEntity>, userCouponId: String?) {
        Call<CalculateCartEntity>(lifecycleOwner, this) {
            api {
                scModel.calculatePriceNoCart(list, userCouponId)
            }
            success { data, code ->
                calculateCartEntity.postValue(data)
            }
            fail { data, code, msg ->
                errMsg.postValue(msg)
            }
        }
    }

}
