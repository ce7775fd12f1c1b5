package com.taltalia.app.http

/**
 * @Target 当前标签使用的地方
 */
@Target(
    AnnotationTarget.CLASS,  // 类
    AnnotationTarget.TYPE,
    )
/**
 * @Retention 使用的时间段
 */
@Retention(AnnotationRetention.BINARY)
annotation class ServiceHeader (val value: String)
