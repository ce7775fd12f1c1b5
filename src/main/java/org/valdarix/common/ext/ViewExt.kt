/*
 * Wraps a click listener so that clicks arriving within the given period of the last accepted
 * click are dropped.
 */
package org.valdarix.common.ext

import android.view.View

/**
 * 避免click抖动
 */
fun View.avoidDoubleClick(period: Long = 500, l: View.OnClickListener) {
    var lastTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > period) {
            lastTime = currentTime
            l.onClick(it)
        }
    }
}
