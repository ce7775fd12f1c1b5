/*
 * Holds one designer's profile as an immutable value; every property is nullable and defaults to
 * null, so any may be omitted.
 */
package com.taltalia.app.entity

data class DesignerEntity(
    val createTime: String?=null,
    val phone: String?=null,
    val avatar: String?=null,
    val nickName: String?=null,
    val isManager: Int?=null,
    val projectNum: Int?=null,
    val userId: String?=null,
    val orgUserId: String?=null,
    val showKickBtn: Int? = null
)
