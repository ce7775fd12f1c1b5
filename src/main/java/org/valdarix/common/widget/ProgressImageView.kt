/*
 * Shows a spinning loading icon: one drawable bitmap, stretched to the view bounds and rotated
 * about the centre by an ever-growing angle. When the view becomes visible, a self-posting
 * runnable starts after 200 ms, adds 10° and redraws every 50 ms. When it becomes hidden, the
 * pending tick is removed.
 */
package org.valdarix.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import org.valdarix.common.R

class ProgressImageView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet), Runnable {
    /**
     * Decoded on every size change; onDraw needs onSizeChanged to have run first, because both
     * fields are lateinit.
     */
    private lateinit var resBitmap: Bitmap
    private var degree: Float = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var dst: Rect
    var isPlaying = false
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Always takes the spec sizes as they are, whatever the mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.icon_loading)
        dst = Rect(0, 0, width, height)
    }


    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(degree, width.toFloat() / 2, height.toFloat() / 2)
        canvas.drawBitmap(resBitmap, null, dst, paint)
        canvas.restore()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        val isShowing = visibility == VISIBLE
        // The isPlaying check stops a second visible event from posting a second loop.
        if (!isPlaying && isShowing) {
            isPlaying = true
            postDelayed(this, 200)
        } else if (isPlaying && !isShowing) {
            isPlaying = false
            removeCallbacks(this)
        }
    }

    override fun run() {
        // At a nominal 20 ticks a second this turns about 200° per second; the angle is never
        // wrapped.
        degree += 10
        postInvalidate()
        postDelayed(this, 50)
    }
}
