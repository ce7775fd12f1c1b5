/*
 * Holds one recommended item's title, cover image and its size, price text, target URL and ids;
 * every field is optional.
 */
package com.taltalia.app.entity

data class RecommendEntity(
    /**
     * 不是接口属性，自定义增加属性，
     * 用于描述布局类型
     */
    var type: Int = 1,

    val title: String? = null,
    val subTitle: String? = null,
    val coverImg: String? = null,
    val identityId: String? = null,
    val coverImgWidth: Int? = null,
    val coverImgHeight: Int? = null,
    val priceStr: String? = null,
    val toUrl: String? = null,
    val userId: String? = null,
    val isHot: Any? = null,
)
