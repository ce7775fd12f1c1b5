/*
 * Feeds a looping ViewPager from a private list of items and keeps a row of indicator views in
 * step with it. setList copies the items and calls notifyDataSetChanged, which rebuilds the
 * indicators, clears the inherited mViews and mList, and then lets the base adapter refresh. Pages
 * are ImageViews that subclasses fill through initView. Selecting a page moves the activated flag
 * from the last indicator to the new one.
 */
package com.taltalia.app.view.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import org.valdarix.common.adapter.BaseLoopPagerAdapter
import org.valdarix.common.adapter.IndicatorShape

abstract class LoopViewPagerAdapter<T>(viewPager: ViewPager, indicators: ViewGroup) :
    BaseLoopPagerAdapter<T>(viewPager) {

    private val mIndicators: ViewGroup = indicators

    private val mHeroes: MutableList<T> = ArrayList()

    private var mIndicatorShape: IndicatorShape? = null

    private var mLastPosition: Int = 0

    /**
     * Runs after the field initializers, so a default shape exists before any setList call;
     * setIndicatorShape can replace it later.
     */
    init {
        if (mIndicatorShape == null) {
            mIndicatorShape = RoundRectangleIndicator()
        }
    }

    /**
     * A null list is ignored and the current items stay.
     */
    fun setList(heroes: List<T>?) {
        if (heroes == null) {
            return
        }
        mHeroes.clear()
        mHeroes.addAll(heroes)
        notifyDataSetChanged()
    }


    private fun initIndicators() {
        // Skips the rebuild when the counts already match, so a refresh with the same number of
        // items keeps the existing indicator views.
        if (mIndicators.childCount == mHeroes.size) {
            return
        }
        mIndicators.removeAllViews()
        // With zero or one item, no indicators are shown.
        if (mHeroes.size <= 1) {
            return
        }
        for (i in 0 until pagerCount) {
            mIndicators.addView(mIndicatorShape!!.buildIndicator(mIndicators.context))
        }
    }

    fun setIndicatorShape(indicatorShape: IndicatorShape?) {
        mIndicatorShape = indicatorShape
    }

    override fun notifyDataSetChanged() {
        initIndicators()
        mViews.clear()
        mList.clear()
        super.notifyDataSetChanged()
    }

    override fun getPagerCount(): Int = mHeroes.size

    override fun getItem(position: Int): T = mHeroes[position]

    /**
     * A recycled view is reused as is; only a new view gets the FIT_XY scaling before initView
     * binds the item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            view = ImageView(parent?.context)
            (view as ImageView).scaleType = ImageView.ScaleType.FIT_XY
        }
        initView(view, mHeroes[position])
        return view
    }

    /**
     * getChildAt returns null for an index out of range, so with no indicators this does nothing.
     */
    override fun onPageItemSelected(position: Int) {
        mIndicators.getChildAt(mLastPosition)?.isActivated = false
        mIndicators.getChildAt(position)?.isActivated = true
        mLastPosition = position
    }

    protected open fun initView(view: View, data: T) {

    }
}
