/*
 * Holds one channel show record as an immutable value; every property is nullable and defaults to
 * null, so any subset of fields, or none, can be given.
 */
package com.taltalia.app.entity

/**
 * Equality, hashCode and copy cover all properties; the Any? ones take values of any type, so
 * readers must check the type before use.
 */
data class ChannelShowEntity(
    val orgName: String? = null,
    val showName: String? = null,
    val orgLogo: String? = null,
    val slabImageCount: Any? = null,
    val channelShowId: String? = null,
    val origin: Any? = null,
    val spaceImageCount: Any? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val sort: Int? = null,
    val isShow: Int? = null,
    val itemId: Any? = null,
    val itemName: String? = null,
    val showId: String? = null,
    val createTime: String? = null,
    val identityId: String? = null,
    val coverImage: String? = null,
    val showType: Int? = null,
    val createUser: String? = null,
    val isDel: Int? = null,
    val toUrl: String? = null,
    val channelId: String? = null
)
