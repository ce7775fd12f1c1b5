/*
 * Holds one article's data as an immutable value type; every field is nullable, so readers must
 * handle missing values.
 */
package com.taltalia.app.entity

/**
 * Omitted fields default to null, except articleType and isDel, which default to 0.
 */
data class ArticleEntity(
    val articleName: String? = null,
    val articleLogo: String? = null,
    val articleType: Int? = 0,
    val createTime: String? = null,
    val articleId: String? = null,
    val articleImg: String? = null,
    val updateUser: String? = null,
    val createUser: String? = null,
    val updateTime: String? = null,
    val duringTime: String? = null,
    val viewCount: Int? = null,
    val isDel: Int? = 0,
    val content: String? = null,
    val toUrl: String? = null,
    val introduction: String? = null
)
