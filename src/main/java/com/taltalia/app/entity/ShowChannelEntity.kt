/*
 * Holds one channel record whose fields are all nullable and default to null, so any subset may be
 * present; channelShowList and bannerList may also contain null entries.
 */
package com.taltalia.app.entity

/**
 * Fields like isShow, isDel and hasPrice are plain nullable Ints; nothing here checks their
 * values.
 */
data class ShowChannelEntity(
	val uploadList: Any? = null,
	val shareImage: String? = null,
	val updateUser: String? = null,
	val updateTime: String? = null,
	val sort: Int? = null,
	val type: Int? = null,
	val channelShowList: List<ChannelShowEntity?>? = null,
	val isShow: Int? = null,
	val viewNum: Int? = null,
	val bannerList: List<String?>? = null,
	val createTime: String? = null,
	val materialHallName: String? = null,
	val materialHallId: String? = null,
	val showType: Int? = null,
	val channelName: String? = null,
	val createUser: String? = null,
	val isDel: Int? = null,
	val channelId: String? = null,
	val toUrl: String? = null,
	val hasPrice: Int? = null
)
