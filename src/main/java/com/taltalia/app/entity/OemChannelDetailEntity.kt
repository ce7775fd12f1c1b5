/*
 * Holds one channel item's details; every field is nullable and defaults to null, so an instance
 * can be built from any subset of fields.
 */
package com.taltalia.app.entity

data class OemChannelDetailEntity(
	val channelItemId: String? = null,
	val coverImg: String? = null,
	val craftCodeList: List<Int>? = null,
	val brandPower: String? = null,
	val discountPrice: String? = null,
	val updateUser: String? = null,
	val updateTime: String? = null,
	val originPrice: String? = null,
	val sort: Int? = null,
	val isShow: Int? = null,
	val itemId: String? = null,
	val processRemarkList: List<String?>? = null,
	val showList: List<ShowListItem?>? = null,
	val itemName: String? = null,
	val processUploadList: List<ProcessUploadListItem?>? = null,
	val createTime: String? = null,
	val createUser: String? = null,
	val logoStatus: Int? = null,
	val bannerImgList: List<String?>? = null,
	val isDel: Int? = null,
	val channelId: String? = null
)
