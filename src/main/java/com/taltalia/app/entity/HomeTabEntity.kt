/*
 * Describes a tab by image resource and title, with a selected state that can change after
 * creation.
 */
package com.taltalia.app.entity

data class HomeTabEntity(
    val imgRes: Int,
    val title: String,
    var selected: Boolean
)
