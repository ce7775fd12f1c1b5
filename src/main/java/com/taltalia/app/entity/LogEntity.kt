/*
 * Holds one log record whose fields are all nullable and default to null.
 */
package com.taltalia.app.entity

/**
 * Because every field has a default, LogEntity() builds an empty record, and named arguments can
 * fill any subset.
 */
data class LogEntity(
    val logType: Int? = null,
    val actionText: String? = null,
    val orgName: String? = null,
    val updateUser: String? = null,
    val updateTime: String? = null,
    val userId: String? = null,
    val orgId: String? = null,
    val createTime: String? = null,
    val actionApp: Int? = null, // 1	处理常规请求
    val createUser: String? = null,
    val logId: String? = null,
    val isDel: Int? = null,
    val actionBelong: Int? = null //1登录模块 3 我的订单列表
)
