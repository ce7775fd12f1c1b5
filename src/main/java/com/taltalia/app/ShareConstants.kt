/*
 * Holds string keys for values kept in local storage, so every caller uses the same spelling for
 * each key.
 */
package com.taltalia.app

/**
 * 本地存储使用的键名
 */
object ShareConstants {
    const val BENEFIT_SHOW = "benefits_show"

    /**
     * 开启通知提示
     */
    const val ENABLE_NOTIFICATION = "notification_enable_tip"

    /**
     * 开启通知提示的时间
     */
    const val TIME_ENABLE_NOTIFICATION = "time_of_notification_enable_tip"

    /**
     * 客户id
     */
    const val CUSTOMER_ID = "customerId"
}
