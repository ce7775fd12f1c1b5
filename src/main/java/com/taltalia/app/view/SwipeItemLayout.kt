package com.taltalia.app.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltalia.app.R
import kotlin.math.abs

/**
 * A list row whose menu (for example a delete button) sits hidden past the right edge and is
 * revealed by swiping the row to the left.
 *
 * Children say what they are with `app:layout_itemType`: main (0) is the row content and fills the
 * layout, menu (1) views are laid side by side to its right, as tall as the row. Without the
 * attribute the first child is the main view and the others are menus. The gestures come from an
 * [OnSwipeItemTouchListener] added to the RecyclerView holding the rows.
 */
class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        const val ITEM_TYPE_MAIN = 0
        const val ITEM_TYPE_MENU = 1
        private const val ITEM_TYPE_UNSET = -1
        private const val ANIMATION_DURATION = 200L
    }

    /** Total width of the menu views, the farthest the row can be swiped. */
    var menuWidth = 0
        private set

    /** How far the row is swiped to the left, from 0 (closed) to [menuWidth] (open). */
    var offset = 0
        private set

    val isOpen: Boolean get() = offset > 0

    private var animator: ValueAnimator? = null

    /**
     * The first child marked main wins; a later main is handled as a menu. With none marked, child
     * 0 is the main view.
     */
    private fun mainIndex(): Int {
        for (i in 0 until childCount) {
            if ((getChildAt(i).layoutParams as LayoutParams).itemType == ITEM_TYPE_MAIN) return i
        }
        return 0
    }

    /**
     * Every visible child other than the main one is a menu, whatever its itemType, unset
     * included.
     */
    private inline fun forEachMenu(action: (View) -> Unit) {
        val main = mainIndex()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i != main && child.visibility != View.GONE) action(child)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An empty layout measures as if its content were 0 × 0.
        if (childCount == 0) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec))
            return
        }
        val main = getChildAt(mainIndex())
        val lp = main.layoutParams as LayoutParams
        // This first pass only finds the row's size; the main view is measured again exactly
        // below.
        measureChildWithMargins(main, widthMeasureSpec, 0, heightMeasureSpec, 0)
        // Menus add nothing to the row's size, since they sit past its right edge.
        val width = resolveSize(main.measuredWidth + lp.leftMargin + lp.rightMargin + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(main.measuredHeight + lp.topMargin + lp.bottomMargin + paddingTop + paddingBottom, heightMeasureSpec)
        // The main view fills the row.
        main.measure(
            MeasureSpec.makeMeasureSpec(maxOf(0, width - paddingLeft - paddingRight - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(maxOf(0, height - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
        )
        var menus = 0
        forEachMenu { child ->
            val mlp = child.layoutParams as LayoutParams
            child.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), mlp.leftMargin + mlp.rightMargin, mlp.width),
                MeasureSpec.makeMeasureSpec(maxOf(0, height - paddingTop - paddingBottom - mlp.topMargin - mlp.bottomMargin), MeasureSpec.EXACTLY)
            )
            // e.g. menus 80 and 60 wide with no margins give a menuWidth of 140.
            menus += child.measuredWidth + mlp.leftMargin + mlp.rightMargin
        }
        menuWidth = menus
        // If the menus shrank, say one became GONE, a row swiped further than the new menuWidth is
        // pulled back within it.
        offset = offset.coerceIn(0, menuWidth)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val main = getChildAt(mainIndex())
        val lp = main.layoutParams as LayoutParams
        // e.g. offset 140 puts the main view's left edge 140 px left of the padding.
        val left = paddingLeft + lp.leftMargin - offset
        main.layout(left, paddingTop + lp.topMargin, left + main.measuredWidth, paddingTop + lp.topMargin + main.measuredHeight)
        // Menus start at the right edge and are clipped away until the row is swiped.
        var x = width - paddingRight - offset
        forEachMenu { child ->
            val mlp = child.layoutParams as LayoutParams
            val childLeft = x + mlp.leftMargin
            child.layout(childLeft, paddingTop + mlp.topMargin, childLeft + child.measuredWidth, paddingTop + mlp.topMargin + child.measuredHeight)
            x = childLeft + child.measuredWidth + mlp.rightMargin
        }
    }

    /** Moves the row to [target] at once, kept within 0..[menuWidth]. */
    fun scrollTo(target: Int) {
        // e.g. with menuWidth 140, targets of −30 and 500 become 0 and 140.
        val newOffset = target.coerceIn(0, menuWidth)
        val delta = newOffset - offset
        if (delta == 0) return
        offset = newOffset
        // Children are shifted without a new layout. onLayout derives the same positions from
        // offset, so the two agree.
        for (i in 0 until childCount) getChildAt(i).offsetLeftAndRight(-delta)
        invalidate()
    }

    fun open() = animateTo(menuWidth)

    fun close() = animateTo(0)

    /** Stops a running open/close animation where it is. */
    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    private fun animateTo(target: Int) {
        // A new target cancels a running animation, and the next one starts from wherever the row
        // stopped.
        stopAnimation()
        // Already there: no animator is created.
        if (target == offset) return
        animator = ValueAnimator.ofInt(offset, target).apply {
            duration = ANIMATION_DURATION
            // Every frame goes through scrollTo, so the value is clamped and the children are
            // shifted.
            addUpdateListener { scrollTo(it.animatedValue as Int) }
            start()
        }
    }

    /** Whether [x], in this view's parent's coordinates, falls on the revealed menu. */
    fun isOnMenu(x: Float): Boolean = isOpen && x >= right - offset

    override fun onDetachedFromWindow() {
        // A recycled row comes back closed.
        stopAnimation()
        // Runs after stopAnimation, so a running animator cannot swipe the row again once it is
        // closed.
        scrollTo(0)
        super.onDetachedFromWindow()
    }

    /**
     * Any other params pass through generateLayoutParams and are converted.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    override fun generateDefaultLayoutParams() =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)

    /**
     * Margins are kept only from MarginLayoutParams, and null falls back to the default. In every
     * case itemType stays unset.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) =
        if (p is MarginLayoutParams) LayoutParams(p) else LayoutParams(p ?: generateDefaultLayoutParams())

    class LayoutParams : MarginLayoutParams {
        /** [ITEM_TYPE_MAIN], [ITEM_TYPE_MENU], or unset. */
        var itemType = ITEM_TYPE_UNSET

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, R.styleable.SwipeItemLayout_Layout)
            // Children without the attribute stay unset and are typed by their position.
            itemType = a.getInt(R.styleable.SwipeItemLayout_Layout_layout_itemType, ITEM_TYPE_UNSET)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: MarginLayoutParams) : super(source)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    /**
     * Drives the [SwipeItemLayout] rows of a RecyclerView: a horizontal drag on a row swipes it,
     * and on release it opens if swiped past half its menu, else it closes. Only one row stays
     * open: touching another row, or the content part of the open row, closes it and that touch
     * does nothing else. Touches on an open row's menu go through to the menu's own clicks.
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var touched: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var startOffset = 0
        private var dragging = false
        /**
         * Set when this gesture only closed an open row. Its remaining events are consumed and
         * otherwise ignored.
         */
        private var blocked = false

        private fun openItem(rv: RecyclerView): SwipeItemLayout? {
            for (i in 0 until rv.childCount) {
                val child = rv.getChildAt(i)
                // Only attached rows are checked. A row scrolled out was detached and closed by
                // onDetachedFromWindow.
                if (child is SwipeItemLayout && child.isOpen) return child
            }
            return null
        }

        private fun reset() {
            touched = null
            dragging = false
            blocked = false
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    reset()
                    downX = e.x
                    downY = e.y
                    val item = rv.findChildViewUnder(e.x, e.y) as? SwipeItemLayout
                    val open = openItem(rv)
                    // Intercepting on the down swallows the whole gesture, so the row under the
                    // finger never sees this tap.
                    if (open != null && (open !== item || !open.isOnMenu(e.x))) {
                        open.close()
                        blocked = true
                        return true
                    }
                    touched = item
                    // A row caught mid-animation stops where it is, and the drag continues from
                    // that offset.
                    item?.stopAnimation()
                    startOffset = item?.offset ?: 0
                }

                MotionEvent.ACTION_MOVE -> {
                    // Once dragging, every later event is intercepted. Touches on rows that are
                    // not SwipeItemLayout never start a drag.
                    if (touched == null || dragging) return dragging
                    val dx = abs(e.x - downX)
                    // A drag starts only past the slop and more sideways than vertical, e.g. slop
                    // 24, dx 30, dy 10.
                    if (dx > touchSlop && dx > abs(e.y - downY)) {
                        dragging = true
                        // Stops the RecyclerView's own parents from taking the gesture over.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }

                // A gesture that never dragged leaves nothing behind, and its events have already
                // gone to the row as a normal tap.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> reset()
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (blocked) {
                if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) reset()
                return
            }
            val item = touched ?: return
            when (e.actionMasked) {
                // Moving the finger left opens the row, e.g. starting at 0 and moving 50 px left
                // gives 50. scrollTo clamps the value.
                MotionEvent.ACTION_MOVE -> item.scrollTo(startOffset + (downX - e.x).toInt())
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // More than half opens, e.g. with menuWidth 140, 71 opens and 70 closes.
                    if (item.offset * 2 > item.menuWidth) item.open() else item.close()
                    reset()
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }
}
