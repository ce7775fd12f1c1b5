/*
 * Holds one show-listing record as plain values with no logic of its own, only what a Kotlin data
 * class generates: equality, hashing, copy and toString across all the listed properties.
 */
package com.taltalia.app.entity

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * or any subset of named ones, and callers must null-check each field. Counts are Int, times and
 * dates are kept as unparsed strings, and the two Any fields accept a value of any type.
 */
data class CsShowListEntity(
    val productPhaseId: String? = null,
    val color: String? = null,
    val coverImg: String? = null,
    val orgLogo: String? = null,
    val publishContent: String? = null,
    val praiseCount: Int? = null,
    val productPhraseName: String? = null,
    val origin: Int? = null,
    val orgId: String? = null,
    val shareCount: Int? = null,
    val itemName: String? = null,
    val showId: String? = null,
    val viewCount: Int? = null,
    val showUploadList: Any? = null,
    val showCshow: String? = null,
    val addMode: Int? = null,
    val orgName: String? = null,
    val showName: String? = null,
    val showTime: String? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val dealStatus: Int? = null,
    val userId: String? = null,
    val commentCount: Int? = null,
    val isShow: Int? = null,
    val showPublishInfo: Int? = null,
    val itemId: String? = null,
    val createTime: String? = null,
    val identityId: String? = null,
    val publisherAvatar: String? = null,
    val publishDate: String? = null,
    val collectionCount: Int? = null,
    val showOrgInfo: String? = null,
    val publisher: String? = null,
    val createUser: String? = null,
    val style: String? = null,
    val isDel: Int? = null,
    val imgList: Any? = null,
    val toUrl: String? = null
)
