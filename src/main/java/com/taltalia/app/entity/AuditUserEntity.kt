/*
 * Holds one user audit record; every property defaults to null, so callers may supply only the
 * fields they have.
 */
package com.taltalia.app.entity

/**
 * status alone is a var and may be reassigned after construction; auditTime is Any?, so its type
 * is not fixed.
 */
data class AuditUserEntity(
    val orgName: String? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val type: Int? = null,
    val userId: String? = null,
    val orgId: String? = null,
    val auditUserId: String? = null,
    val rejectReason: String? = null,
    val auditTime: Any?= null,
    val createTime: String? = null,
    val phone: String? = null,
    val nickname: String? = null,
    val createUser: String? = null,
    val applyTime: String? = null,
    val isDel: Int? = null,
    var status: Int? = null
)
