/*
 * A looping pager adapter over an ObservableArrayList that builds one ImageView page per item and
 * keeps a row of indicator views in a given ViewGroup. Page count and items come from mHeroes. The
 * notifyDataSetChanged override rebuilds the indicators before notifying the base. Selecting a
 * page moves the activated flag from the previous indicator to the new one. Subclasses fill each
 * page through initView.
 */
package org.valdarix.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

/**
 * 循环加载图片数据
 */
open class LoopViewPagerAdapter<T>(viewPager: ViewPager?,private val mIndicators: ViewGroup,val mHeroes: ObservableArrayList<T>): BaseLoopPagerAdapter<Any>(viewPager) {
    var mIndicatorShape: IndicatorShape?=null
    private var mLastPosition = 0

    fun dataSetChanged() {
        getMViews().clear()
        getMList().clear()
        // Clears the base's cached views and list and sets the offscreen limit to the item count.
        // It then calls the base notify directly rather than the override, so the indicators are
        // not rebuilt here.
        getMViewPager()?.offscreenPageLimit = getPagerCount()
        super.notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        initIndicators()
        super.notifyDataSetChanged()
    }

    init {
        // The field is always null at this point, so CircleIndicator is the default;
        // setIndicatorShape replaces it only for indicators built later.
        if (mIndicatorShape == null) mIndicatorShape = CircleIndicator()
    }

    private fun initIndicators() {
        // The indicators are rebuilt only on a count mismatch with a non-empty list. For example,
        // 3 items and 0 children give 3 new views, while an empty list leaves the old indicators
        // in place.
        if (mIndicators.childCount != mHeroes.size && mHeroes.size > 0) { //重新设置所有样式
            mIndicators.removeAllViews()
            for (i in 0 until getPagerCount()) {
                val iv = mIndicatorShape!!.buildIndicator(mIndicators.context)
                mIndicators.addView(iv)
            }
        }
    }

    fun setIndicatorShape(mIndicatorShape: IndicatorShape?) {
        this.mIndicatorShape = mIndicatorShape
    }

    override fun getPagerCount(): Int = mHeroes.size


    override fun getItem(position: Int): T = mHeroes[position]

    override fun getView(position: Int, rootView: View?, container: ViewGroup?): View {
        var view = rootView
        if (view == null) {
            view = ImageView(container!!.context)
            view.scaleType = ImageView.ScaleType.FIT_XY
        }
        initView(view, mHeroes[position])
        return view
    }

    open fun initView(view: View?, item: T) {}

    override fun onPageItemSelected(position: Int) {
        // getChildAt returns null for an out-of-range index, so a missing indicator is skipped.
        mIndicators.getChildAt(mLastPosition)?.let { (it).isActivated = false }
        mIndicators.getChildAt(position)?.let { (it).isActivated = true }
        mLastPosition = position
    }
}
