/*
 * Shows the order list in four tabs, each an OrderListFragment built with a status key ("all",
 * "2", "3", "4"), in a view pager linked to a MagicIndicator tab strip. Titles and pages are
 * matched by index, so mTitleDataList and mFragments must keep the same order and length. The
 * starting tab comes from the "tab" intent extra and is applied to both the pager and the strip
 * before the two are bound.
 */
package com.taltalia.app.ui.mine

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.adapter.CommonVpAdapter
import com.taltalia.app.databinding.ActivityDemoOrderBinding
import com.taltalia.app.ui.order.OrderListFragment
import com.taltalia.app.view.indicator.ScaleTransitionPagerTitleView
import com.taltalia.app.vm.DemoOrderVM
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp

class DemoOrderActivity : BaseMVVMActivity<ActivityDemoOrderBinding, DemoOrderVM>() {
    override val viewModel: DemoOrderVM by lazy {
        ViewModelProvider(this).get(DemoOrderVM::class.java).apply {
            lifecycleOwner = this@DemoOrderActivity
        }
    }
    /**
     * Tab titles by index; entry i labels the fragment added at position i in onCreate.
     */
    private val mTitleDataList: MutableList<Int> = mutableListOf(R.string.all, R.string.to_be_delivered, R.string.pending_receipt, R.string.received)
    private val mFragments: MutableList<Fragment> = mutableListOf()

    override val layoutResId: Int get() = R.layout.activity_demo_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabIndex = intent.getIntExtra("tab", 0)
        mFragments.add(OrderListFragment.newInstance("all"))
        mFragments.add(OrderListFragment.newInstance("2"))
        mFragments.add(OrderListFragment.newInstance("3"))
        mFragments.add(OrderListFragment.newInstance("4"))
        dataBinding.back.avoidDoubleClick { finish() }
        dataBinding.vp.adapter = CommonVpAdapter(supportFragmentManager, mFragments)
        // With four pages, a limit of 4 keeps every fragment alive, so switching tabs does not
        // recreate a list.
        dataBinding.vp.offscreenPageLimit = 4
        dataBinding.vp.currentItem = tabIndex
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from the title list, so it must equal the number of fragments
            // added above.
            override fun getCount() = mTitleDataList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@DemoOrderActivity, R.color.text_898)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@DemoOrderActivity, R.color.text_333)
                simplePagerTitleView.text = getString(mTitleDataList[index])
                simplePagerTitleView.textSize = 16f
                // A tap only moves the pager; the strip follows through the ViewPagerHelper
                // binding made below.
                simplePagerTitleView.avoidDoubleClick {
                    dataBinding.vp.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.setColors(ContextCompat.getColor(this@DemoOrderActivity, R.color.blue_396))
                indicator.roundRadius = 50.dp
                return indicator
            }
        }
        dataBinding.indicator.navigator = commonNavigator
        // The pager's current item was set before the binding existed, so the strip is told the
        // starting tab here; for example "tab" = 2 highlights the third title.
        dataBinding.indicator.navigator.onPageSelected(tabIndex)
        //导航栏和viewPager绑定
        ViewPagerHelper.bind(dataBinding.indicator, dataBinding.vp)

    }
}
