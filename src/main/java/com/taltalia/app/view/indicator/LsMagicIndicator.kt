package com.taltalia.app.view.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Hosts a swappable pager navigator inside a MagicIndicator and forwards page scroll, selection
 * and scroll-state events to it. The navigator lives in a private field, so setNavigator must run
 * before getNavigator is called.
 */
class LsMagicIndicator : MagicIndicator {
    private var mNavigator: IPagerNavigator? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    override fun getNavigator(): IPagerNavigator {
        // Throws NullPointerException if no navigator has been stored yet.
        return mNavigator!!
    }

    override fun setNavigator(navigator: IPagerNavigator) {
        // The outgoing navigator is notified of detachment before the field is replaced.
        if (mNavigator != null) {
            mNavigator!!.onDetachFromMagicIndicator()
        }
        mNavigator = navigator
        // Children are cleared even when the new navigator is not a View, which leaves the
        // indicator empty but still forwarding events.
        this.removeAllViews()
        if (mNavigator is View) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            addView(mNavigator as View?, lp)
            // The attach notification is sent only after the view is added with full-size layout
            // params.
            mNavigator!!.onAttachToMagicIndicator()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Events that arrive before any navigator is set are ignored.
        if (mNavigator != null) {
            mNavigator!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        if (mNavigator != null) {
            mNavigator!!.onPageSelected(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (mNavigator != null) {
            mNavigator!!.onPageScrollStateChanged(state)
        }
    }
}
