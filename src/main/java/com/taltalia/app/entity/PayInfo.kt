/*
 * Holds a payment request's timestamp, package, app id, signature, prepay id, partner id and nonce
 * as optional strings.
 */
package com.taltalia.app.entity

data class PayInfo(
    val timeStamp: String? = null,
    val jsonMemberPackage: String? = null,
    val appId: String? = null,
    val sign: String? = null,
    val prepayId: String? = null,
    val partnerId: String? = null,
    val nonceStr: String? = null
)
