/*
 * Holds a pay order id, prepay id and pay info, all optional.
 */
package com.taltalia.app.entity

data class PayWrapEntity(
    val payOrderId: String? = null,
    val prepayId: String? = null,
    val payInfo: PayInfo? = null,
)
