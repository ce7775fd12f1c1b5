/*
 * Immutable slab record whose fields all default to null, so any subset can be supplied.
 */
package com.taltalia.app.entity

data class SlabEntity(
    val coverImg: String? = null,
    val dataId: String? = null,
    val subTitle: String? = null,
    val logoStatus: Int? = null,
    val thirdTitle: String? = null,
    val id: String? = null,
    val sort: Int? = null,
    val title: String? = null
)
