/*
 * Carries order quantity, total fee, cart items and optional activity data; isActivitySku is 0 or
 * 1.
 */
package com.taltalia.app.entity

data class JsToPlaceOrderEntity(
    val amount: Int = 0,//数量
    val fee: String? = null,//商品总价
    val cartList: List<ShoppingCartEntity>? = null,
    val activity: JsActivity? = null,
    val isActivitySku: Int = 0//是否为活动商品，0否1是
)
