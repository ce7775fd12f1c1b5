/*
 * Plain data holder whose fields all default to null, so any of them may be missing.
 */
package com.taltalia.app.entity

/**
 * Fields typed Any? have no fixed type, so callers must check the runtime type before casting.
 */
data class BenefitsEntity(
    val posterImg: String? = null,
    val toUrl: String? = null,
    val updateUser: String? = null,
    val updateTime: Any? = null,
    val content: String? = null,
    val createTime: Any? = null,
    val posterText: String? = null,
    val benefitsId: Any? = null,
    val detailList: Any? = null,
    val createUser: String? = null,
    val benefitsName: String? = null,
    val isDel: Any? = null,
    val status: Int? = null,
)
