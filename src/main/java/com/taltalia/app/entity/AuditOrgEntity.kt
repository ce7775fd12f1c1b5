/*
 * Holds one organization audit record; every property defaults to null, so an instance can be
 * built from any subset of fields.
 */
package com.taltalia.app.entity

/**
 * Only status is mutable, and generated equality covers every property, so reassigning status
 * changes equals and hashCode; auditTime is typed Any? and accepts any value.
 */
data class AuditOrgEntity(
    val orgId: String? = null,
    val orgName: String? = null,
    val orgLevel: Int? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val orgAuditId: String? = null,
    val type: Int? = null,
    val userId: String? = null,
    val parentId: String? = null,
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
