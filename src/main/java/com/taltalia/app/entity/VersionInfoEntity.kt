/*
 * Holds an app version record, with every field defaulted (strings and versionCode to null, other
 * ints to zero), so empty responses still build.
 */
package com.taltalia.app.entity

data class VersionInfoEntity(
    val appVersionId: String? = null,
    val appIcon: String? = null,
    val clientType: String? = null,
    val updateMode: Int = 0,
    val appName: String? = null,
    val appUrl: String? = null,
    val publicStatus: Int = 0,
    val remark: String? = null,
    val versionName: String? = null,
    val appStatus: Int = 0,
    val appSize: Int = 0,
    val versionCode: Int? = null,
)
