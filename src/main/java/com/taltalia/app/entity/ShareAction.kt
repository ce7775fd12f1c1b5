package com.taltalia.app.entity

/**
 * 分享动作
 */
sealed class ShareAction(module: Int, action: Int) : LogModuleNAction(module, action)
