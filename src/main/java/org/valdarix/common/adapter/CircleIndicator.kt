/*
 * Builds one pager indicator as a square ImageView whose side comes from indicator_size and whose
 * left-only margin comes from indicator_margin. The view is centred and partly transparent (alpha
 * 180 of 255).
 */
package org.valdarix.common.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import org.valdarix.common.R

/**
 * viewPager指示器
 */
class CircleIndicator constructor(
    private val drawableRes:Int =0
) : IndicatorShape {

    /**
     * 构建指示器
     */
    override fun buildIndicator(context: Context?): View {
        val res = context!!.resources
        val size = res.getDimensionPixelOffset(R.dimen.indicator_size)
        val margin = res.getDimensionPixelOffset(R.dimen.indicator_margin)
        val point = ImageView(context)
        point.setAlpha(180)
        val lp = LinearLayout.LayoutParams(size, size)
        lp.setMargins(margin, 0, 0, 0)
        lp.gravity = Gravity.CENTER
        point.layoutParams = lp
        val drawable: Drawable
        // A resource id of 0 means none was given, so the default selector_indicator drawable is
        // used.
        if (drawableRes ==0){
            drawable = res.getDrawable(R.drawable.selector_indicator)
        }else{
            drawable = res.getDrawable(drawableRes)
        }
        point.setImageDrawable(drawable)
        return point
    }
}
