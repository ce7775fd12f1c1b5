/*
 * Describes a channel with display, ordering and audit fields, plus a nested list of SlabEntity
 * items.
 */
package com.taltalia.app.entity

/**
 * All properties are nullable and default to null, so any subset may be given.
 */
data class OemChannelEntity(
    val updateUser: String?=null,
    val updateTime: String?=null,
    val sort: Int?=null,
    val type: Int?=null,
    val isShow: Int?=null,
    val viewNum: Int?=null,
    val createTime: String?=null,
    val dataList: List<SlabEntity>? = null,
    val showType: Int?=null,
    val channelName: String?=null,
    val createUser: String?=null,
    val isDel: Int?=null,
    val moreLabel: String?=null,
    val channelId: String?=null
)
