package com.taltalia.app.entity

/**
 * 审核数量实体
 */
data class AuditCountEntity(
    val orgAuditCount: Int = 0,
    val userAuditCount: Int = 0
)
