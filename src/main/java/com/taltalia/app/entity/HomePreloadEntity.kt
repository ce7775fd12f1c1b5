package com.taltalia.app.entity

// 首页预加载模型
// Params/Return: preloadUrl 为需要预加载的 URL 列表，可为空
data class HomePreloadEntity(
    val preloadUrl: List<String>?
)
