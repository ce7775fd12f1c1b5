/*
 * A contract that builds one pager indicator view from a context.
 */
package org.valdarix.common.adapter

import android.content.Context
import android.view.View

/**
 * viewPager指示器
 */
interface IndicatorShape {

    fun buildIndicator(context: Context?): View
}
