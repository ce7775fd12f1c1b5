package com.taltalia.app.entity

/**
 * Both fields default to null, so an item may lack an id or a cover image.
 */
data class ShowListItem(
	val showId: String? = null,
	val coverImage: String? = null
)
