/*
 * Extra details held in ChannelChildItem.extraMap; every field is nullable and defaults to null.
 */
package com.taltalia.app.entity

data class ChannelExtra(
    val itemName: String? = null,
    val identityId: String? = null,
    val skuFeeStr: String? = null,
    val orderCount: Int? = null,
    val isHot: Int? = null,
)
