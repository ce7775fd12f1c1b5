package com.taltalia.app.entity

/**
 * 类描述 :分享渠道数据
 */
class ShareDeliverables(module: Int= 5, action: Int= 4) : ShareAction(module, action)
