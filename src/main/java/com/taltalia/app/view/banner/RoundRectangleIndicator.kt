/*
 * Builds one indicator view for the loop adapter, which adds one per item and toggles the view's
 * activated state. Each view is an ImageView 12dp wide and 4dp tall, with a 6dp left margin,
 * centred, showing the selector_indicator_rect drawable.
 */
package com.taltalia.app.view.banner

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.taltalia.app.R
import org.valdarix.common.adapter.IndicatorShape
import org.valdarix.common.ext.getDp

class RoundRectangleIndicator : IndicatorShape {

    override fun buildIndicator(context: Context?): View {
        // Throws a NullPointerException when context is null.
        context!!.resources
        val margin = 6.getDp().toInt()
        val indicator = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(12.getDp().toInt(), 4.getDp().toInt())
        layoutParams.setMargins(margin, 0, 0, 0)
        layoutParams.gravity = Gravity.CENTER
        indicator.layoutParams = layoutParams
        indicator.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.selector_indicator_rect)
        )
        return indicator
    }
}
