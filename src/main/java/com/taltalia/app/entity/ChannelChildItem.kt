/*
 * One channel entry in which only selected is a var, so it can change in place, and type defaults
 * to 0.
 */
package com.taltalia.app.entity

data class ChannelChildItem(
    val coverImage: String? = null,
    val dataId: String? = null,
    val dataName: String? = null,
    val extraMap: ChannelExtra? = null,
    val sort: Any? = null,
    val toUrl: String? = null,
    var selected: Boolean = false,
    val type: Int = 0
)
