package com.taltalia.app.entity

/**
 * 类描述 :分享渠道数据
 */
class ShareChannel(module: Int= 2, action: Int= 4) : ShareAction(module, action)
