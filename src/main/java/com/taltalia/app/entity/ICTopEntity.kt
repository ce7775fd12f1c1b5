/*
 * Pairs a name and drawable resource with a count defaulting to zero.
 */
package com.taltalia.app.entity

import androidx.annotation.DrawableRes

data class ICTopEntity(
    val count: Int = 0,
    val name: String,
    @DrawableRes val resId: Int
)
