/*
 * A vertical or horizontal LinearLayout that fits system windows but drops the top inset. Only the
 * left, right and bottom insets become padding, so content can run under the status bar.
 */
package org.valdarix.common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 适配系统窗口，但忽略顶部的insets
 */
class FitWindowLinearLayout : LinearLayout {
    /**
     * Unlike the other constructors, this one leaves fitsSystemWindows at its default.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.fitsSystemWindows = true
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.fitsSystemWindows = true
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.fitsSystemWindows = true
    }

    override fun fitSystemWindows(insets: Rect): Boolean {
        // Zeroing top before delegating means the base class applies no top padding.
        insets.top = 0
        return super.fitSystemWindows(insets)
    }
}
