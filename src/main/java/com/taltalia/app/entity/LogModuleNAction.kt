package com.taltalia.app.entity

/**
 * 记录日志的模块、行为
 */
sealed class LogModuleNAction(
    var module: Int, // 模块
    var action: Int // 行为
)
