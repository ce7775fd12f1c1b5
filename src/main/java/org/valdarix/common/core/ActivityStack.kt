/*
 * Process-wide singleton list of AbstractBaseActivity instances in push order, whose last element
 * counts as the top. Callers add with push and remove with pull. The finishing methods loop over a
 * copy in bak, so changes to activities during finish do not disturb the loop. The same bak list
 * is shared by closeExcept, close, activities and backToPath, so a list returned by activities()
 * is overwritten by the next of these calls.
 */
package org.valdarix.common.core

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity管理
 */
class ActivityStack private constructor() {
    private val activities: ArrayList<AbstractBaseActivity> by lazy {
        arrayListOf<AbstractBaseActivity>()
    }

    private val bak: ArrayList<AbstractBaseActivity> by lazy {
        arrayListOf<AbstractBaseActivity>()
    }

    /**
     * 添加Activity
     */
    fun push(activity: AbstractBaseActivity) {
        activities.add(activity)
    }

    /**
     * 删除Activity
     */
    fun pull(activity: AbstractBaseActivity) {
        activities.remove(activity)
    }

    /**
     * Activity栈容量
     */
    fun size(): Int {
        return activities.size
    }

    /**
     * 获取栈顶Activity
     */
    val topActivity: AbstractBaseActivity?
        @JvmName("topActivityValue") get() = getTopActivity()

    fun getTopActivity(): AbstractBaseActivity? {
        return if (activities.size == 0) {
            null
        } else {
            activities[activities.size - 1]
        }
    }

    /**
     * 判断Activity是否在栈中
     */
    fun contains(activity: AbstractBaseActivity): Boolean {
        return activities.contains(activity)
    }

    /**
     * 获取Activity上一个Activity
     */
    fun lastActivity(current: AbstractBaseActivity): AbstractBaseActivity? {
        // indexOf gives -1 when current is absent and 0 when it is at the bottom, and both yield
        // null. Example: with [A, B, C], lastActivity(C) returns B.
        return activities.indexOf(current).run {
            if (this > 0) {
                activities[this - 1]
            } else {
                null
            }
        }
    }

    /**
     * 关闭其他Activity
     */
    fun closeExcept(mContext: AbstractBaseActivity) {
        bak.clear()
        bak.addAll(activities)
        for (i in 0 until bak.size) {
            // Compares by identity, so only that exact instance is kept open.
            if (bak[i] !== mContext) {
                bak[i].finish()
            }
        }
        bak.clear()
    }

    /**
     * 返回所有的activities
     */
    fun activities(): MutableList<AbstractBaseActivity> {
        bak.clear()
        bak.addAll(activities)
        // Hands out the shared bak list itself, which stays valid only until the next call that
        // refills or clears bak.
        return bak
    }

    /**
     * 关闭所有Activity
     */
    fun close() {
        bak.clear()
        bak.addAll(activities)
        for (i in 0 until bak.size) {
            bak[i].finish()
        }
        bak.clear()
    }

    /**
     * 单例
     */
    companion object {
        fun get() = ActivityStackHolder.instance

        private object ActivityStackHolder {
            /**
             * The holder object is initialized on first access through get(), which creates the
             * single instance at that point.
             */
            var instance = ActivityStack()
        }

        /**
         * 清空当前页面的下层页面并回退到指定页面
         */
        fun backToPath(url: String) {
            // The snapshot is taken before navigating, so every activity existing now, including
            // the current top, is finished after navigation starts from the top activity.
            val list = get().activities()
            val current = get().getTopActivity()
            ARouter.getInstance().build(url).navigation(current)
            for (i in 0 until list.size) {
                list[i].finish()
            }
            list.clear()
        }
    }
}
