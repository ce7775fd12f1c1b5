/*
 * Draws three parts on one centre line: the reached bar from the left padding, the percentage
 * text, and the unreached bar up to the right padding. max and progress may come from layout
 * attributes or code, and every assignment redraws; onDraw derives all positions from them and
 * from the sizes read once in init.
 */
package com.taltalia.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.taltalia.app.R

/**
 * A flat progress bar with the percentage written where the reached part ends.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.numberProgressBarStyle
) : View(context, attrs, defStyleAttr) {

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val reachedHeight: Float
    private val unreachedHeight: Float
    private val textOffset: Float
    private val textVisible: Boolean

    /**
     * Sizes default to density-scaled pixels: text 10dp, reached bar 1.5dp, unreached bar 1dp,
     * text offset 3dp.
     */
    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0)
        max = a.getInt(R.styleable.NumberProgressBar_max, 100)
        progress = a.getInt(R.styleable.NumberProgressBar_npb_progress, 0)
        reachedPaint.color = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, Color.rgb(66, 145, 241))
        unreachedPaint.color = a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, Color.rgb(204, 204, 204))
        textPaint.color = a.getColor(R.styleable.NumberProgressBar_progress_text_color, Color.rgb(66, 145, 241))
        textPaint.textSize = a.getDimension(R.styleable.NumberProgressBar_progress_text_size, 10 * density)
        reachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, 1.5f * density)
        unreachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, 1f * density)
        textOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, 3 * density)
        // An attribute value of 0, the default, shows the text; any other value hides it.
        textVisible = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height fits the tallest of the text and the two bars, plus vertical padding; width
        // follows the parent's spec.
        val height = maxOf(textPaint.descent() - textPaint.ascent(), reachedHeight, unreachedHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // Progress is clamped to 0..max, and a max of 0 or less draws as 0%.
        val fraction = if (max > 0) progress.coerceIn(0, max) / max.toFloat() else 0f
        // The percentage is truncated: 2 of 3 shows 66%.
        val text = "${(fraction * 100).toInt()}%"
        val textWidth = if (textVisible) textPaint.measureText(text) else 0f
        // The text sits textOffset after the reached bar, so both are kept within the right edge.
        val reachedEnd = left + (right - left - textWidth - if (textVisible) textOffset else 0f) * fraction
        if (fraction > 0) canvas.drawRect(left, centerY - reachedHeight / 2, reachedEnd, centerY + reachedHeight / 2, reachedPaint)
        var unreachedStart = reachedEnd
        if (textVisible) {
            // At 0% there is no reached bar, so the text starts at the left edge without the
            // offset.
            val textStart = if (fraction > 0) reachedEnd + textOffset else reachedEnd
            canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
            unreachedStart = textStart + textWidth + textOffset
        }
        // At 100% in the example above, unreachedStart is 203, past the right edge of 200, so no
        // unreached bar is drawn.
        if (unreachedStart < right) canvas.drawRect(unreachedStart, centerY - unreachedHeight / 2, right, centerY + unreachedHeight / 2, unreachedPaint)
    }
}
