/*
 * Pairs a mutable count, which starts at zero, with a name that defaults to an empty string.
 */
package com.taltalia.app.entity

data class TopServerEntity(
    var count: Int = 0,
    var name: String? = "",
)
