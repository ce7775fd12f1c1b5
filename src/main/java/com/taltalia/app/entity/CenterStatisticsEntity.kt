/*
 * Groups a nullable more string with a nullable StatisticsEntity list, and both default to null.
 */
package com.taltalia.app.entity

data class CenterStatisticsEntity(
    val more: String? = null,
    val statisticsList: List<StatisticsEntity>? = null,
)
