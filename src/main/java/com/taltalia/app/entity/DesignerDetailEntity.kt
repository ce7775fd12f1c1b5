/*
 * Holds one designer's profile record, with every field nullable so that any absent value simply
 * stays null.
 */
package com.taltalia.app.entity

/**
 * Each property defaults to null, so an instance can be built from partial data; the flags
 * isManager, isDel and showKickBtn and the codes status and createOrigin are plain Int? values
 * with no range check.
 */
data class DesignerDetailEntity(
    val projectCount: Int? = null,
    val orgName: String? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val avatar: String? = null,
    val userId: String? = null,
    val orgId: String? = null,
    val orgUserId: String? = null,
    val registerAuditId: String? = null,
    val createOrigin: Int? = null,
    val createTime: String? = null,
    val phone: String? = null,
    val nickname: String? = null,
    val isManager: Int? = null,
    val createUser: String? = null,
    val isDel: Int? = null,
    val logoffAuditId: String? = null,
    val status: Int? = null,
    val showKickBtn: Int? = null
)
/**
 * 项目数： project_count
设计师头像: avatar
设计师名称: nickname
手机号：phone
公司名称：org_name
职位：is_manager
状态：status
最新操作时间：update_time
操作人：update_user
 */
