/*
 * Holds one coupon record as a set of optional values. Every field has a default, so the class can
 * be built with no arguments or with only some fields given; canUse defaults to false rather than
 * null.
 */
package com.taltalia.app.entity

/**
 * Equality and hashCode cover every field, including selected. Selected is the only mutable field,
 * so changing it changes equality. createTime is typed Any? and accepts a value of any type.
 */
data class CouponEntity(
    val couponImage: String? = null,
    val couponName: String? = null,
    val orderId: String? = null,
    val origin: Int? = null,
    val couponId: String? = null,
    val cappedRule: String? = null,
    val originDataId: String? = null,
    val useRule: String? = null,
    val useTime: String? = null,
    val discountType: Int? = null,
    val startTime: String? = null,
    val brief: String? = null,
    val thresholdVal: String? = null,
    val discountVal: String? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val userCouponId: String? = null,
    val userId: String? = null,
    val canUse: Boolean = false,
    val useStatus: Int? = null,
    val createTime: Any? = null,
    val createUser: String? = null,
    val cappedVal: String? = null,
    val endTime: String? = null,
    val isDel: Int? = null,
    val status: Int? = null,
    val scene: String? = null,
    val sceneStr: String? = null,
    val sceneList: List<String>? = null,
    var selected: Boolean = false
)
