package com.taltalia.app.entity

/**
 * 订单统计数据
 */
data class OemOrderStatisticsEntity(
    val count: Int = 0,
    val toUrl: String?
)
