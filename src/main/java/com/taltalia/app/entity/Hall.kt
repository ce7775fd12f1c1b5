/*
 * Holds one hall's details as nullable fields: a banner list, address and coordinates, text
 * content, images and video links, Int markers such as isShow and isDel, and audit data.
 */
package com.taltalia.app.entity

/**
 * Every field defaults to null, so each value must be null-checked before use.
 */
data class Hall(
    val bannerList: List<BannerItem>? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val isShow: Int? = null,
    val hallAddress: String? = null,
    val isDefault: Int? = null,
    val createTime: String? = null,
    val hallLongitude: Double? = null,
    val materialHallName: String? = null,
    val content: String? = null,
    val explainImgs: List<String>? = null,
    val hallLatitude: Double? = null,
    val materialHallId: String? = null,
    val videoCoverImg: String? = null,
    val videoIntroduceFile: String? = null,
    val createUser: String? = null,
    val isDel: Int? = null
)
