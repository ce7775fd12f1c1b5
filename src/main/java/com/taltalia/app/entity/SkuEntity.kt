/*
 * Holds one item's text, fee, counters, flags and timestamps as an immutable value whose every
 * property has a default.
 */
package com.taltalia.app.entity

/**
 * Strings and skuList default to null and each Int to 0, so a missing number reads as zero;
 * skuList is typed Any?, so callers must check its type.
 */
data class SkuEntity(val brief: String? = null,
                     val skuName: String? = null,
                     val skuList: Any? = null,
                     val orderCount: Int = 0,
                     val showSkuNum: Int = 0,
                     val updateUser: String? = null,
                     val updateTime: String? = null,
                     val sort: Int = 0,
                     val isShow: Int = 0,
                     val skuFeeStr: String? = null,
                     val itemNum: Int = 0,
                     val skuFee: Int = 0,
                     val createTime: String? = null,
                     val skuType: Int = 0,
                     val coverImage: String? = null,
                     val createUser: String? = null,
                     val skuId: String? = null,
                     val describe: String? = null,
                     val toUrl: String? = null,
                     val isDel: Int = 0,
                     val isHot: Int = 0,
                     val userNum: Int = 0
)
