/*
 * Banner data with an optional nested jump target; every field defaults to null.
 */
package com.taltalia.app.entity

data class BannerItem(
    val bannerImg: String? = null,
    val jumpParams: String? = null,
    val jumpType: Int? = null,
    val jumpDto: BannerJumpEntity? = null,
)
