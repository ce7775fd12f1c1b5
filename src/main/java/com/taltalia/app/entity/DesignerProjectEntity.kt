/*
 * Holds one project's summary as an immutable value; every property defaults to null, and currency
 * comes as an Int and a string.
 */
package com.taltalia.app.entity

data class DesignerProjectEntity(
    val currencyType: Int?=null,
    val projectNo: String?=null,
    val createTime: String?=null,
    val contractAmount: String?=null,
    val projectName: String?=null,
    val projectId: String?=null,
    val projectCategory: Int?=null,
    val currencyTypeStr: String?=null
)
