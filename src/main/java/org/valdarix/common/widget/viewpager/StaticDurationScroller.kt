/*
 * A Scroller for a ViewPager that forces 800 ms on a scroll of exactly one page width and keeps
 * the given duration for any other distance.
 */
package org.valdarix.common.widget.viewpager

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 *  固定滚动时长
 *  控制ViewPager滚动时长
 *
 **/
class StaticDurationScroller(var viewPager: ViewPager, context: Context, interpolator: Interpolator?) :
    Scroller(context, interpolator) {
    // 除去左右内边距后的页面宽度
    val width: Int by lazy { viewPager.measuredWidth - viewPager.paddingLeft - viewPager.paddingRight }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // 正好滚动一页时使用固定时长
        val scrollDuration = if (dx == width) 800 else duration
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

}
