package com.taltalia.app.entity

/**
 *order_no	string	订单编号
order_id	string	订单ID
order_status_str	string	订单状态描述
total_fee	string	支付总金额
order_status	int	订单状态
time	string	下单时间
list	array	产品名称等集合
total_fee_str	string	原价

 */
data class DemoOrderListEntity(
    val totalNumber: Int? = null,
    val orderNo: String? = null,
    val orderId: String? = null,
    val orderStatusStr: String? = null,
    val totalFee: String? = null,
    val orderStatus: Int? = null,
    val time: String? = null,
    val list: MutableList<String>? = null,
    val totalFeeStr: String? = null,
)
