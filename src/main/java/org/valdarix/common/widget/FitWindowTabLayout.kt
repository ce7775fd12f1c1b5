/*
 * A TabLayout whose top padding is extended by the status bar height, so its tabs sit below the
 * status bar.
 */
package org.valdarix.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout

import org.valdarix.common.utils.ScreenUtil

/**
 * 顶部内边距加上状态栏高度
 */
class FitWindowTabLayout @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attributes, defStyleAttr) {
    init {
        // This runs once at construction, so later padding changes do not re-add the status bar
        // height.
        ViewCompat.setPaddingRelative(this,
            paddingLeft, paddingTop + ScreenUtil.getStatusHeight(context),
            paddingRight, paddingBottom
        )
    }
}
