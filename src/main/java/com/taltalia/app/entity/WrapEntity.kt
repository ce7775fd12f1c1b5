/*
 * Wraps a list of T records with four counters, all nullable and null by default.
 */
package com.taltalia.app.entity

data class WrapEntity<T>(
    val current: Int? = null,
    val total: Int? = null,
    val pages: Int? = null,
    val size: Int? = null,
    val records: List<T>? = null
)
