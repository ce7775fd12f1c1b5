/*
 * Immutable SKU record in which every field is nullable and defaults to null, so partly filled
 * data still constructs; prices are held as strings.
 */
package com.taltalia.app.entity

data class SkuItem(
    val coverImage: String? = null,//商品封面图片
    val toUrl: String? = null,//跳转的destination地址
    val skuFeeStr: String? = null,//折扣价格
    val skuId: String? = null,//sku标识
    val skuTotalFee: String? = null,//原价格
    val skuFee: String? = null,//折扣价格
    val subName: String? = null,//副标题
    val skuTotalFeeStr: String? = null,//原价格
    val skuType: Int? = null,
    val number: Int? = null,
    val skuName: String? = null
)
