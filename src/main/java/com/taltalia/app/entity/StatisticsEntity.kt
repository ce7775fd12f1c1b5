/*
 * Five required non-null strings; number is kept as text, not a numeric type.
 */
package com.taltalia.app.entity

data class StatisticsEntity(
    val title: String,
    val number: String,
    val unit: String,
    val label: String,
    val prefix: String
)
