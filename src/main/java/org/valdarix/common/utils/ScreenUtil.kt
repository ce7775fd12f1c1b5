package org.valdarix.common.utils

import android.content.Context

object ScreenUtil {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * The status bar height from the system dimension, 0 where the system has none.
     */
    @JvmStatic
    fun getStatusHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 for a missing resource, hence the fallback.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
