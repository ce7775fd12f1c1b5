/*
 * Records the raw touch-down position and, on each move whose vertical travel exceeds its
 * horizontal travel, returns false without passing the move on. Other moves and all other actions
 * go through the normal ViewPager dispatch. Interception falls back to not intercepting when the
 * superclass throws IllegalArgumentException.
 */
package com.taltalia.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import kotlin.math.abs

/**
 * 解决ViewPager和内部滚动条的滚动冲突
 */
class RequestTouchViewPager : androidx.viewpager.widget.ViewPager {

    private var downX = 0f
    private var downY = 0f

    private var curX = 0f
    private var curY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // The exception is printed and the move is left to the children.
            false
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX
            downY = ev.rawY
        }
        if (ev.action == MotionEvent.ACTION_MOVE) {
            //拿到当前实时坐标
            curX = ev.rawX
            curY = ev.rawY

            // Down at (100,100) and current (110,140) gives 10 < 40, so false. Equal travel goes
            // to super.
            return if (abs(curX - downX) < abs(curY - downY))
                false
            else
                super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
