/*
 * Shows coupons on four swipeable pages, each a CouponListFragment built with its own integer
 * argument, under a MagicIndicator tab strip. onCreate sets up the back button, then initView
 * fills the fragment list, attaches the pager adapter and builds a CommonNavigator whose titles
 * come from mTitleDataList. Titles and fragments are matched by index, so both lists must keep the
 * same order and length.
 */
package com.taltalia.app.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.adapter.CommonVpAdapter
import com.taltalia.app.databinding.ActivityVpWithIndicatorBinding
import com.taltalia.app.util.color
import com.taltalia.app.view.indicator.ScaleTransitionPagerTitleView
import com.taltalia.app.vm.CouponVM
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.getDp

class CouponActivity : BaseMVVMActivity<ActivityVpWithIndicatorBinding, CouponVM>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CouponActivity::class.java))
        }
    }

    private lateinit var mCommonNavigator: CommonNavigator
    override val layoutResId: Int = R.layout.activity_vp_with_indicator
    /**
     * Created lazily on first access through ViewModelProvider, with this activity set as its
     * lifecycle owner at that moment.
     */
    override val viewModel: CouponVM by lazy {
        ViewModelProvider(this).get(CouponVM::class.java)
            .also { it.setLifecycleOwner(this) }
    }

    /**
     * Tab titles in page order, paired by index with the fragments added in initView; for example,
     * index 0 shows R.string.all over the page built with 100. getCount reads this list's size.
     */
    private val mTitleDataList: List<Int> = listOf(R.string.all, R.string.used, R.string.not_used, R.string.lost_efficacy)
    private val mFragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListener()
        initView()
    }

    private fun initView() {
        dataBinding.tvTitle.text = getString(R.string.coupon)
        // The order of these calls fixes each fragment's page index, so it must stay in step with
        // mTitleDataList.
        mFragments.add(CouponListFragment.newInstance(100))
        mFragments.add(CouponListFragment.newInstance(1))
        mFragments.add(CouponListFragment.newInstance(0))
        mFragments.add(CouponListFragment.newInstance(-1))
        dataBinding.vp.adapter = CommonVpAdapter(supportFragmentManager, mFragments)
        // With exactly four pages, a limit of 4 keeps every fragment alive once created, so
        // switching tabs does not rebuild a list.
        dataBinding.vp.offscreenPageLimit = 4
        dataBinding.vp.currentItem = 0

        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mTitleDataList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = getString(mTitleDataList[index])
                    textSize = 17f
                    normalColor = ContextCompat.getColor(this@CouponActivity.mContext, R.color.text_898)
                    selectedColor = ContextCompat.getColor(this@CouponActivity.mContext, R.color.text_333)
                    // A tap on a title moves the pager to that title's index, and the click is
                    // registered through avoidDoubleClick.
                    avoidDoubleClick {
                        dataBinding.vp.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(this@CouponActivity.color(R.color.blue_396))
                    roundRadius = 50.getDp()
                }
            }
        }
        mCommonNavigator.isAdjustMode = false
        dataBinding.indicator.apply {
            navigator = mCommonNavigator
            // Marks tab 0 as selected right away so its title takes the selected colour before any
            // pager event, matching currentItem = 0 above.
            mCommonNavigator.onPageSelected(0)
        }
        // Passes pager scroll and page-change events to the indicator, so swiping moves the line
        // and the title highlight.
        ViewPagerHelper.bind(dataBinding.indicator, dataBinding.vp)
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick { finish() }
    }
}
