/*
 * Builds one pager indicator as an ImageView whose width, height and margin come from getDp on 10,
 * 4 and 3. The margin is applied on both the left and the right. The view is centred, partly
 * transparent (alpha 180 of 255), and shows drawableRes, or radius_selector_indicator when
 * drawableRes is 0.
 */
package org.valdarix.common.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import org.valdarix.common.R
import org.valdarix.common.ext.getDp

/**
 * viewPager指示器样式二
 */
class RadiusIndicator constructor(
    private val drawableRes:Int =0
) : IndicatorShape {

    /**
     * 构建指示器
     */
    override fun buildIndicator(context: Context?): View {
        val res = context!!.resources
        val width = 10.getDp().toInt()
        val height= 4.getDp().toInt()
        val margin = 3.getDp().toInt()
        val point = ImageView(context)
        point.setAlpha(180)
        val lp = LinearLayout.LayoutParams(width, height)
        lp.setMargins(margin, 0, margin, 0)
        lp.gravity = Gravity.CENTER
        point.layoutParams = lp
        val drawable: Drawable
        if (drawableRes ==0){
            drawable = res.getDrawable(R.drawable.radius_selector_indicator)
        }else{
            drawable = res.getDrawable(drawableRes)
        }
        point.setImageDrawable(drawable)
        return point
    }
}
