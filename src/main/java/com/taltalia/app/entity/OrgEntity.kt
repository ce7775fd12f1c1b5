/*
 * Holds an organization's invite posters, links and images for organizations and users, its logoff
 * audit and status values, its identity, level and manager contacts, and its member and audit
 * counts.
 */
package com.taltalia.app.entity

/**
 * Every field except orgAuditCount is nullable and defaults to null, so an instance can be built
 * from any subset of values; orgAuditCount falls back to 0.
 */
data class OrgEntity(
    val inviteOrgPoster: String? = null,
    val inviteOrgUrl: String? = null,
    val inviteOrgImg: String? = null,

    val inviteUserPoster: String? = null,
    val inviteUserUrl: String? = null,
    val inviteUserImg: String? = null,

    val isLogoffWaitAudit: Int? = null,

    val orgId: String? = null,
    val orgName: String? = null,
    val orgLabel: String? = null,
    val orgLevel: Int? = null,
    val orgAuditCount: Int = 0,
    val isManager: Int? = null,
    val userCommission: String? = null,
    val managerName: String? = null,
    val managerPhone: String? = null,
    val managerUserId: String? = null,
    val createTime: String? = null,
    val userNum: Int? = null,

    val logoffStatus: Int? = null,
    val logoffRejectReason: String? = null
)
