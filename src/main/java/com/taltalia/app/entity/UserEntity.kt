/*
 * Carries one user's account record: identity, phone with country number, login details,
 * organization fields and a token, with strings defaulting to null and integer flags to zero.
 */
package com.taltalia.app.entity

/**
 * Only the counters and isManager are var, so they can change after construction.
 */
data class UserEntity(
    val countryNumber: String? = null,
    val createTime: String? = null,
    val phone: String? = null,
    val nickname: String? = null,
    val updateUser: String? = null,
    val createUser: String? = null,
    val updateTime: String? = null,
    val avatar: String? = null,
    val isDel: Int = 0,
    val loginTime: String? = null,
    val loginIp: String? = null,
    val loginApp: String? = null,
    val category: Int = 0,
    val userId: String? = null,
    val status: Int = 0,
    val token: String? = null,
    val orgName: String? = null,
    val orgLabel: String? = null,
    val orgLevel: Int? = null,
    var itemCollectCount: Int = 0,
    var cShowCollectCount: Int = 0,
    var cShowPraiseCount: Int = 0,
    var itemViewCount: Int = 0,
    var orgAuditCount: Int = 0,
    var isManager: Int = 0
)
