package com.taltalia.app.entity

/**
 * 类描述 : 其他分享
 */
class ShareOther(module: Int= 0, action: Int= 4) : ShareAction(module, action)
