/*
 * Immutable pair of an optional list of preload URLs and an optional customer id.
 */
package com.taltalia.app.entity

data class ExtraInfoEntity(
        val preloadUrl: List<String>?,
        val customerId: String?
)
