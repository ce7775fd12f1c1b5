/*
 * Draws a row of count copies of a bitmap decoded from a drawable resource, with a set gap between
 * them. onMeasure sizes the view for unconstrained or at-most specs from bitmapSize, count, gap
 * and padding. onSizeChanged then refits bitmapSize to the real content box and centres it
 * vertically. onDraw uses those values to step left to right across the row.
 */
package com.taltalia.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.taltalia.app.R

import kotlin.math.min

class StarView : View {

    /**
     * Requests layout as well as a redraw, so the measured width follows the new count.
     */
    var count = 5
        set(value) {
            field = value
            requestLayout()
            postInvalidate()
        }
    private var bitmapSize = 20
    private var horizontalInterval = 0
    private var drawableResId: Int = 0
    private var horizontalOffset = 0
    private var verticalOffset = 0
    private val dstRect = Rect()
    private val srcRect = Rect()
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Attributes are read by index. bitmapSize and the gap default to 0 when unset, and the
        // drawable defaults to icon_star.
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.StarView)
        count = ta.getInt(0, 5)
        drawableResId = ta.getResourceId(2, R.drawable.icon_star)
        bitmapSize = ta.getDimension(3, 0f).toInt()
        horizontalInterval = ta.getDimension(1, 0f).toInt()
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            // Size 20, count 5 and gap 4 give 5*20 + 4*4 = 116 plus horizontal padding.
            MeasureSpec.AT_MOST -> width = bitmapSize * count + horizontalInterval * (count - 1) + paddingStart + paddingEnd
            MeasureSpec.EXACTLY -> Unit
            else -> width = bitmapSize * count + horizontalInterval * (count - 1) + paddingStart + paddingEnd
        }
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            // The height holds one bitmap plus vertical padding.
            MeasureSpec.AT_MOST -> height = bitmapSize + paddingTop + paddingBottom
            MeasureSpec.EXACTLY -> Unit
            else -> height = bitmapSize + paddingTop + paddingBottom
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = (w - paddingStart - paddingEnd)
        val height = (h - paddingTop - paddingBottom)
        // Width per star is the content width less the count-1 gaps, divided by count. A count
        // of zero keeps the previous size.
        if (count > 0) bitmapSize = (min((width - horizontalInterval * (count - 1)) / count, height))
        // Content height 30 with size 20 gives an offset of 5, centring the row.
        verticalOffset = (height - bitmapSize) / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A new bitmap is decoded from the resource on every draw. srcRect spans all of it, so
        // drawBitmap scales it into the bitmapSize square.
        val tempBitmap = drawableToBitmap()
        srcRect.set(0, 0, tempBitmap.width, tempBitmap.height)
        horizontalOffset = 0
        horizontalOffset += paddingStart
        // The first star starts at the start padding.
        dstRect.set(horizontalOffset, verticalOffset + paddingTop, horizontalOffset + bitmapSize, verticalOffset + bitmapSize + paddingTop)
        for (i in 1..count) {
            canvas.drawBitmap(tempBitmap, srcRect, dstRect, paint)
            // Steps by one size plus one gap. Size 20 and gap 4 put lefts at 0, 24 and 48 past the
            // padding.
            horizontalOffset += bitmapSize + horizontalInterval
            dstRect.set(horizontalOffset, verticalOffset + paddingTop, horizontalOffset + bitmapSize, verticalOffset + bitmapSize + paddingTop)
        }
    }


    private fun drawableToBitmap(): Bitmap {
        return BitmapFactory.decodeResource(context.resources, drawableResId)
    }

}
