package com.taltalia.app.entity

/**
 * 类描述 : 分享品种
 */
class ShareVarieties(module: Int= 3, action: Int= 4) : ShareAction(module, action)
