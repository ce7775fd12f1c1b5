/*
 * Lays out children left to right and wraps to a new row when the next child, margins included,
 * would pass the available width. onMeasure and onLayout run the same wrapping pass: the first
 * totals row heights and the widest row for non-exact sizes, and the second places each child. An
 * adapter builds the children and wires clicks, while check and select keep two separate selection
 * states.
 */
package com.taltalia.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import org.valdarix.common.ext.avoidDoubleClick

class FlowLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        ViewGroup(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(
            context,
            null
    )

    constructor(context: Context, attrs: AttributeSet?) : this(
            context,
            attrs,
            0
    )

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so all three
     * factories return that type, whether the params come from XML, from defaults or from other
     * params.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val cCount = childCount
        //记录当前行已占用的宽度
        var cL = 0
        //记录高度,所有行view的高度累加
        var height = 0
        //记录每一行的高度,累加
        var lineHeight = 0
        //这是最终宽度
        var lWidth = 0

        for (i in 0 until cCount) {
            val child = getChildAt(i)
            // A gone child takes no space. If it is the last child, it must still close the open
            // row, or that row's height and width would be dropped.
            if (child.visibility == GONE) {
                if (i == cCount - 1) {
                    lWidth = lWidth.coerceAtLeast(cL)
                    height += lineHeight
                }
                continue
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val cParams = child.layoutParams as MarginLayoutParams
            val cWidth = child.measuredWidth + cParams.leftMargin + cParams.rightMargin
            val cHeight = child.measuredHeight + cParams.topMargin + cParams.bottomMargin

            // Wraps when the child would overflow widthSize. With width 300 and children of
            // 120x40, 120x50 and 100x30, the first two share a row that is 240 wide and 50 high.
            // The third starts row two, giving a size of 240 by 80 once the last row is closed
            // below.
            if (cL + cWidth > widthSize) {
                lWidth = lWidth.coerceAtLeast(cL)
                height += lineHeight
                //另起一行
                lineHeight = cHeight
                //另起一行后,获取view真实坐标
                cL = cWidth
            } else {
                lineHeight = lineHeight.coerceAtLeast(cHeight)
                cL += cWidth
            }

            if (i == cCount - 1) {
                lWidth = lWidth.coerceAtLeast(cL)
                height += lineHeight
            }
        }

        setMeasuredDimension(
                if (widthMode != MeasureSpec.EXACTLY) lWidth else widthSize,
                if (heightMode != MeasureSpec.EXACTLY) height else heightSize
        )
    }

    override fun onLayout(
            changed: Boolean,
            l: Int,
            t: Int,
            r: Int,
            b: Int
    ) {
        //子view的数量
        val cCount = childCount
        //记录每行的宽
        val width = measuredWidth
        //记录当前view的左边坐标
        var cL = 0
        //记录当前view的上边坐标
        var cT = 0
        //记录当前view的右边坐标
        var cR: Int
        //记录当前view的底边坐标
        var cB: Int
        //每行的高度
        var lineHeight = 0

        for (i in 0 until cCount) {
            val child = getChildAt(i)
            //如果item的visibility==gone
            if (child.visibility == GONE) {
                continue
            }

            val cParams = child.layoutParams as MarginLayoutParams
            val cWidth = (child.measuredWidth + cParams.leftMargin + cParams.rightMargin)
            val cHeight = (child.measuredHeight + cParams.topMargin + cParams.bottomMargin)

            cR = cL + cWidth
            cB = cT + cHeight

            // An overflowing child moves to column zero of the next row, whose top sits below the
            // previous row's tallest child.
            if (cR > width) {
                //另起一行,自然left和right要踢了
                cL = 0;
                cR = cWidth
                //当前view的方框的top和bottom
                cT += lineHeight
                cB = cT + cHeight
                lineHeight = 0
            }
            lineHeight = lineHeight.coerceAtLeast(cHeight)
            //注意 在记录view的left坐标之前,先进行了是否换行的判断
            //即计算好了应该显示在哪行了,那是第几个,以及坐标left和right
            //而显示view则真正是通过之前拿到的view的l,t,r,b左边进行view的真正显示
            //layout函数里边的参数是只这个view方框的top和bottom,这里之所以要加上margin是因为使用的方框的加上margin要留下来的
            child.layout(
                    cL + cParams.leftMargin,
                    cT + cParams.topMargin,
                    cR - cParams.rightMargin,
                    cB - cParams.bottomMargin
            )
            cL = cR
        }
    }

    //给Adapter重新赋值,已达到改变View的功能
    var adapter: Adapter? = null
        set(value) {
            // Null is ignored, which leaves the current adapter and views in place.
            if (value == null) return
            field = value
            // Every assignment rebuilds all children from the adapter, so selected flags on the
            // old views are lost.
            removeAllViews()
            for (i in 0 until value.count) {
                val view = value.getView(this, i)
                addView(view)
                // Click handlers are attached only here, so the listener must be set before the
                // adapter is assigned. At click time the handler reads the current listener and
                // passes it the item's index.
                mOnItemClickListener?.let {
                    view.avoidDoubleClick { mOnItemClickListener!!.onItemClick(this, i) }
                }
            }
        }

    private var mOnItemClickListener: OnItemClickListener? = null
    private var checkIndex = -1

    /**
     * Single selection: deselects the previously checked child and selects the new one, so
     * check(0) then check(2) leaves only child 2 selected. A negative position clears the
     * selection, and a position past the last child returns false.
     */
    fun check(position: Int): Boolean {
        if (position >= childCount) return false
        if (checkIndex != -1) {
            getChildAt(checkIndex)?.isSelected = false
        }
        if (position >= 0) {
            getChildAt(position).isSelected = true
        }
        checkIndex = position
        return true
    }

    private var selectedItem = -1
    /**
     * Toggle selection, kept apart from check's index. Picking the selected position again clears
     * it; otherwise that position becomes the only selected child. The result tells whether
     * anything is selected.
     */
    fun select(position: Int): Boolean {
        selectedItem = if (selectedItem == position) {
            -1
        } else {
            position
        }

        // Every child is reset, so a position outside the children leaves none selected while
        // still returning true.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = selectedItem == i
        }
        return selectedItem != -1
    }

    //========================= 对外提供的方法 ===========================
    //给FlowLayout的每个item设置点击事件
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    //===========================Intetface===========================
    interface OnItemClickListener {
        fun onItemClick(layout: FlowLayout, position: Int)
    }

    interface Adapter {
        val count: Int
        fun getView(parent: FlowLayout, position: Int): View
        fun getItem(position: Int): Any
    }

}
