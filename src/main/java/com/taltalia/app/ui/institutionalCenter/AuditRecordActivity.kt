/*
 * Shows an audit-record screen with two swipeable pages, built from AuditOfBranchesFragment and
 * AuditOfDesignersFragment, under a tab strip. onCreate wires the back button first and then
 * builds the pages. The fragments go into a CommonVpAdapter on the ViewPager, a CommonNavigator
 * draws one title per entry of mTitleDataList, and ViewPagerHelper keeps the strip and the pager
 * in step. Titles and fragments are matched by position, so the two lists must keep the same order
 * and length.
 */
package com.taltalia.app.ui.institutionalCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.taltalia.app.R
import com.taltalia.app.adapter.CommonVpAdapter
import com.taltalia.app.databinding.ActivityVpWithIndicatorBinding
import com.taltalia.app.view.indicator.ScaleTransitionPagerTitleView
import com.taltalia.app.vm.CenterVM

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.getDp

class AuditRecordActivity : BaseMVVMActivity<ActivityVpWithIndicatorBinding, CenterVM>() {

    companion object {
        /**
         * Takes no extras, because the screen needs nothing from the caller.
         */
        fun launch(context: Context) {
            val intent = Intent(context, AuditRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val layoutResId: Int = R.layout.activity_vp_with_indicator
    /**
     * Created on first access; ViewModelProvider scopes it to this activity, so the same instance
     * comes back across configuration changes.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).apply {
            setLifecycleOwner(this@AuditRecordActivity)
        }
    }

    private val mTitleDataList = listOf(R.string.audit_of_branch, R.string.audit_of_designer)
    private val mFragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both helpers read dataBinding, so they run only after super.onCreate has returned.
        setListener()
        initView()
    }

    private fun initView() {
        dataBinding.tvTitle.text = getString(R.string.audit_record)
        mFragments.add(AuditOfBranchesFragment.newInstance(1))
        mFragments.add(AuditOfDesignersFragment.newInstance(1))
        // Pages are handed over in the same order as the titles. With only two pages, the
        // offscreen limit set below keeps both fragments alive, so switching tabs does not rebuild
        // them.
        dataBinding.vp.adapter = CommonVpAdapter(supportFragmentManager, mFragments)
        //保持前后两个fragment的状态
        dataBinding.vp.offscreenPageLimit = 2
        //默认第一个
        dataBinding.vp.currentItem = 0

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitleDataList.size
            }

            // Called for each index from 0 to getCount() - 1. A tap on the title moves the pager
            // to that index, and the bound listener then reflects the change back into the strip.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonTitleView = ScaleTransitionPagerTitleView(context)
                commonTitleView.normalColor = ContextCompat.getColor(mContext, R.color.text_898)
                commonTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.text_333)
                commonTitleView.text = getString(mTitleDataList[index])
                commonTitleView.textSize = 17f

                commonTitleView.avoidDoubleClick{
                    dataBinding.vp.currentItem = index
                }

                return commonTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT  //指示器宽度与标题内容一致
                indicator.setColors(ContextCompat.getColor(mContext, R.color.blue_396));
                indicator.roundRadius = 50.getDp()
                return indicator
            }
        }

        //设置均分（宽度充满屏幕）
        commonNavigator.adjustMode = true

        dataBinding.indicator.navigator = commonNavigator
        // The pager was set to item 0 before the helper below attached its listener, so the first
        // tab has to be marked selected by hand.
        dataBinding.indicator.navigator.onPageSelected(0)
        ViewPagerHelper.bind(dataBinding.indicator, dataBinding.vp)
    }


    private fun setListener() {
        //返回
        dataBinding.back.avoidDoubleClick {
            finish()
        }
    }
}
