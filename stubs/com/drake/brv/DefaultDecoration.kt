// Stand-in for the unavailable com.drake.brv library, written from this app's calls to it.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

/**
 * Draws a drawable between items: between rows, columns or both ([orientation]), and optionally
 * before the first row and column ([startVisible]) and after the last ones ([setEndVisible]).
 * The gap sizes are the drawable's intrinsic height (between rows) and width (between columns).
 * Lists are assumed to scroll vertically.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var endVisible = false

    /**
     * Only a drawable can be the divider here; the library also takes a colour with a width from
     * setDivider and margins from setMargin, neither of which this stub offers.
     */
    @DrawableRes
    var drawable: Int = 0
        @JvmName("assignDrawable")
        set(value) {
            field = value
            divider = ContextCompat.getDrawable(context, value)
        }

    var orientation = DividerOrientation.HORIZONTAL
        @JvmName("assignOrientation")
        set

    var startVisible = false
        @JvmName("assignStartVisible")
        set

    fun setDrawable(@DrawableRes drawable: Int) {
        this.drawable = drawable
    }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    /**
     * Every item gets its gaps here; the library can also skip chosen items through an onEnabled
     * callback, which this stub lacks.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: return
        val lm = parent.layoutManager
        var spanCount = 1
        var column = 0
        var row = position
        var lastRow = itemCount - 1
        when (lm) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                row = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                lastRow = lm.spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                row = position / spanCount
                lastRow = (itemCount - 1) / spanCount
            }
        }
        if (orientation != DividerOrientation.VERTICAL) {
            val h = size(d.intrinsicHeight, d.intrinsicWidth)
            outRect.top = if (row == 0 && startVisible) h else 0
            outRect.bottom = if (row < lastRow) h else if (endVisible) h else 0
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            // Each column gets the same share of the gaps so that all columns keep equal widths.
            val w = size(d.intrinsicWidth, d.intrinsicHeight)
            val startEdge = if (startVisible) w else 0
            val endEdge = if (endVisible) w else 0
            val share = ((spanCount - 1) * w + startEdge + endEdge) / spanCount
            outRect.left = startEdge + column * (w - share)
            outRect.right = share - outRect.left
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val left = child.left + child.translationX.toInt()
            val top = child.top + child.translationY.toInt()
            val right = left + child.width
            val bottom = top + child.height
            // Fill the four gaps around the child with the drawable.
            drawStrip(canvas, d, bounds.left, bounds.top, bounds.right, top)
            drawStrip(canvas, d, bounds.left, bottom, bounds.right, bounds.bottom)
            drawStrip(canvas, d, bounds.left, top, left, bottom)
            drawStrip(canvas, d, right, top, bounds.right, bottom)
        }
    }

    private fun drawStrip(canvas: Canvas, d: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        if (right <= left || bottom <= top) return
        d.setBounds(left, top, right, bottom)
        d.draw(canvas)
    }

    private fun size(preferred: Int, fallback: Int): Int = when {
        preferred > 0 -> preferred
        fallback > 0 -> fallback
        else -> 1
    }
}
