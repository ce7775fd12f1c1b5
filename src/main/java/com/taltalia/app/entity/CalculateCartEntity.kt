package com.taltalia.app.entity

/**
 * 购物车计算页面返回的数据
 */
data class CalculateCartEntity (
    /** 购物车商品总金额  */
    val amount: Int = 0,
    /** 服务费 */
    val fee: String?,
    /** 优惠减免费用 */
    val discountFee: String?,
    /** 优惠券减免总金额  */
    val discountAmount: Int = 0,
    val cartList: List<ShoppingCartEntity>?
)
