/*
 * Pairs an optional list of shows with recommendShowIds, which defaults to an empty string rather
 * than null.
 */
package com.taltalia.app.entity

data class CsShowRecommendEntity(
    val csShowDtoList: List<CsShowListEntity>? = null,
    val recommendShowIds: String? = "",
)
