package com.taltalia.app.entity

/**
 * @describe 其他服务
 */
data class OtherServerEntity(val name: String, val resId: Int)
