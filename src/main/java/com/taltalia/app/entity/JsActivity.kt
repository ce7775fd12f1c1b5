/*
 * Holds nullable activity and SKU fields; the price is carried both as a Float and as a string.
 */
package com.taltalia.app.entity

data class JsActivity(
    val activityId: String?,
    val activityName: String?,
    val activityPrice: Float?,
    val activityPriceStr: String?,
    val createTime: String?,
    val createUser: String?,
    val refId: String?,
    val skuAmount: String?,
    val skuId: String?,
    val skuName: String?
)
