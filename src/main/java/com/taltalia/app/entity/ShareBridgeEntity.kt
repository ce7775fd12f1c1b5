/*
 * Immutable holder of a nullable business id and nullable integer type.
 */
package com.taltalia.app.entity

data class ShareBridgeEntity(
    val bizId:String?,
    val type:Int?,
)
