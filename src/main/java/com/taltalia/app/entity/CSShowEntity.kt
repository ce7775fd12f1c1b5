/*
 * Carries a target URL, an Int display flag and a cover image, each nullable with a null default.
 */
package com.taltalia.app.entity

data class CSShowEntity(
    /** 跳转地址 */
    val toUrl: String? = null,

    /** 是否显示 */
    val isOpen: Int? = null,

    /** 封面图 */
    val coverImg: String? = null,

)
