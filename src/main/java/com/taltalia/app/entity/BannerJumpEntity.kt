/*
 * Jump target values nested inside BannerItem; every field is nullable, defaulting to null.
 */
package com.taltalia.app.entity

data class BannerJumpEntity(
    val channelId: String? = null,
    val channelName: String? = null,
    val tabIndex: Int? = null,
    val toUrl: String? = null,
)
