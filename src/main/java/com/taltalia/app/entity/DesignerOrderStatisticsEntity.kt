/*
 * Holds designer order totals; every property is required and non-null, and the amount and area
 * totals are strings.
 */
package com.taltalia.app.entity

data class DesignerOrderStatisticsEntity(
    val projectNum: Int,
    val skuOrderCount: Int,
    val skuOrderTotalAmount: String,
    val materialAreaTotal: String,
    val projectRmbTotal: String,
    val projectHkTotal: String,
    val projectUSTotal: String
)
