package com.taltalia.app.entity

/**
 * ```
 *
 * "extra": {
 *     "bizType": "notice",
 *     "toUrl": "https://test.example:5200/notice?tagId=10&userId=5",
 *     "dataMap": {}
 *   }
 *
 * ```
 */
data class PushExtraEntity(
    val bizType: String? = null,
    val toUrl: String? = null,
    val dataMap: Map<String, Any>? = null
)
