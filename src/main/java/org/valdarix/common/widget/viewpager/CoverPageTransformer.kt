/*
 * Gives ViewPager pages a cover effect, scaling pages by their distance from the center, pulling
 * them toward it and layering farther ones lower. The first call caches offset, so position is
 * shifted so that the page aligned with the padded content reads 0.
 */
package org.valdarix.common.widget.viewpager

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 封面效果实现
 */
class CoverPageTransformer(var viewPager: ViewPager) : ViewPager.PageTransformer {

    var offset: Float? = null
    var paddingLeft: Int = 0

    // ViewPager滑动过程回调
    override fun transformPage(page: View, position: Float) {
        // 第一次进入时未初始化offset
        if (offset == null) {
            paddingLeft = viewPager.paddingLeft
            // Needs a measured width on the first call. For example, width 1080 with 120 padding
            // on each side gives 120/840 ≈ 0.143.
            offset = paddingLeft.toFloat() / (viewPager.getWidth() - paddingLeft - viewPager.paddingRight)
        }
        val tranformPosition = position - offset!!
        if (tranformPosition < -2 || tranformPosition > 2) { // [-Infinity,-2)  或者  (2，+Infinity]
            page.translationX = 0F
            page.translationX = 0F
            page.scaleX = 1F
            page.scaleY = 1F
            return
        }

        // Scale is 1 at the center, 0.9 one page away and 0.8 two pages away.
        page.scaleX = 0.9f + 0.1f * (1 - Math.abs(tranformPosition)) // page 放大处理
        page.scaleY = 0.9f + 0.1f * (1 - Math.abs(tranformPosition))

        // 向中心平移，离中心越远层级越低
        page.translationX = -tranformPosition * (paddingLeft + 6)
        // Pages nearer the center get a higher Z, so they draw above their neighbours.
        page.translationZ = -Math.abs(tranformPosition)
    }
}
