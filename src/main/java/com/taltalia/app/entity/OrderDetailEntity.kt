/*
 * Holds the details of one order as an immutable value: its identifiers, times, status, receiver,
 * material hall, line items, delivery images and fee amounts. Each fee is carried both as an Int
 * and as a String.
 */
package com.taltalia.app.entity

/**
 * Every property except isSkuActivityOrder defaults to null, so an instance can be built with only
 * the fields that are known. Nothing here ties each fee Int to its String form.
 */
data class OrderDetailEntity(
    val totalNumber: Int? = null,
    val orderNo: String? = null,
    val deliveryTime: String? = null,
    val payTime: String? = null,
    val orderId: String? = null,
    val deliveryNo: String? = null,
    val orderStatus: Int? = null,
    val skuDtoList: List<SkuItem>? = null,
    val receiveTime: String? = null,
    val receiver: String? = null,
    val receiverAddress: String? = null,
    val receiverPhone: String? = null,
    val deliveryImgList: List<String>? = null,
    val payType: Int? = null,
    val materialHallName: String? = null,
    val orderStatusStr: String? = null,
    val totalFee: Int? = null,
    val totalFeeStr: String? = null,
    val materialHallId: String? = null,
    val isSkuActivityOrder: Boolean = false,  //是否是活动订单
    val remark: String? = null, // 备注
    val originFee: Int? = null, // 订单原价
    val originFeeStr: String? = null, // 订单原价
    val discountFee: Int? = null, // 活动优惠金额
    val discountFeeStr: String? = null, // 活动优惠金额
)
