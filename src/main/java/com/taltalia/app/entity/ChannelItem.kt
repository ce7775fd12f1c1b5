/*
 * Holds one item's fields as a data class value, with every property nullable and defaulting to
 * null.
 */
package com.taltalia.app.entity

/**
 * ChannelItem() with no arguments is valid; downloadNum, selectNum and viewNum are typed Any?.
 * isCollect and isPublish are var and can change after construction, which changes equals and
 * hashCode.
 */
data class ChannelItem(val downloadNum: Any? = null,
                       val itemId: String? = null,
                       val identityId: String? = null,
                       val dayTime: String? = null,
                       val itemCoverImg: String? = null,
                       val itemName: String? = null,
                       val selectNum: Any? = null,
                       val toUrl: String? = null,
                       val viewNum: Any? = null,
                       val itemCode: String? = null,
                       var isCollect: Int? = null,
                       var isPublish: Int? = null,
                       val itemAlias: String? = null,
                       val channelId: Long? = null,
                       val itemStar: Int? = null,
                       val hasPrice: Int? = null,
                       val yearPrice: String? = null) {
}
