/*
 * Bundles one hall with its channel list; either part may be null.
 */
package com.taltalia.app.entity

data class HomeEntity(
    val hall: Hall? = null,
    val channelList: List<HomeChannelItem>? = null
)
