package com.taltalia.app.entity

/**
 * All fields default to null, so an item may lack an id, a cover image or the full image that
 * the preview shows.
 */
data class ShowListItem(
	val showId: String? = null,
	val coverImage: String? = null,
	val showImage: String? = null
)
