/*
 * Sends order list, order detail and receipt confirmation requests and hands their results to the
 * UI through LiveData. Each public method builds a Call bound to lifecycleOwner and this view
 * model, calls the matching OrderModel method inside api, and routes the outcome in success or
 * fail. All three methods share the same failure path, which posts the message to errMsg and 1 to
 * codeStatus, so observers cannot tell from codeStatus which request failed.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData

import com.taltalia.app.entity.DemoOrderListEntity
import com.taltalia.app.entity.OrderDetailEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.OrderModel

import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

/**
 * 订单模块 ViewModel 示例。
 */
class DemoOrderVM : BaseViewModel() {

    /** 错误信息 LiveData */
    var errMsg: MutableLiveData<String?> = MutableLiveData()

    /** 订单操作后的状态码：1 表示操作失败，0 表示操作成功 */
    val codeStatus: MutableLiveData<Int?> = MutableLiveData()

    /** 订单列表数据 LiveData */
    val listWrap: MutableLiveData<WrapEntity<DemoOrderListEntity>> = MutableLiveData()

    /** 订单详情数据 LiveData */
    val orderDetail: MutableLiveData<OrderDetailEntity> = MutableLiveData()

    /** 以 [@AutoInject] 标注的 [OrderModel] 实例。 */
    @AutoInject
    val demoOrderModel = OrderModel()

    /**
     * 获取订单列表（分页）
     *
     * @param orderStatus 订单状态（可空）
     * @param pageIndex   页码
     */
    fun getPayOrderPageList(orderStatus: Int? = null, pageIndex: Int) {
        Call(lifecycleOwner, this) {
            api {
                // A null orderStatus is passed on unchanged, so filtering is left to the model.
                demoOrderModel.getPayOrderPageList(orderStatus, pageIndex)
            }
            // The second success argument is ignored; a list success never posts to codeStatus, so
            // an earlier 1 stays there.
            success { entity, _ ->
                listWrap.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                // postValue can be called off the main thread; observers then see the posted
                // values delivered later on the main thread.
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单ID
     */
    fun getOrderDetail(orderId: String) {
        Call(lifecycleOwner, this) {
            api {
                demoOrderModel.getOrderDetail(orderId)
            }
            success { entity, _ ->
                orderDetail.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * 确认收货
     *
     * @param orderId 订单ID
     */
    fun confirmReceipt(orderId: String) {
        Call(lifecycleOwner, this) {
            api {
                demoOrderModel.confirmReceipt(orderId)
            }
            // The response entity is ignored; 0 is the only signal of success, and LiveData
            // notifies observers again even when 0 repeats.
            success { _, _ ->
                codeStatus.postValue(0)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }
}
