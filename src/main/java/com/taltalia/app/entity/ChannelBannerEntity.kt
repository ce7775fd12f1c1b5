/*
 * Pairs a channel's id and name with its banner strings, and every field defaults to null.
 */
package com.taltalia.app.entity

data class ChannelBannerEntity(
    val bannerList: List<String>? = null,
    val channelId: String? = null,
    val channelName: String? = null,
)
