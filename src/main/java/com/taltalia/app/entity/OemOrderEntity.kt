/*
 * Pairs a name and resource id with a mutable count and link.
 */
package com.taltalia.app.entity

data class OemOrderEntity(
    val name: String,
    val resId: Int,
    var count: Int = 0,
    var toUrl: String? = null
)
