/*
 * Shows details for one organisation, identified by orgId, as three swipeable pages built from
 * BranchStatisticsInfoFragment, DesignerListFragment and LogListFragment under a tab strip. launch
 * stores orgId in the Intent under "data", and onCreate reads it back from that key before
 * initView runs. As a result every fragment gets the same value, which is null when the extra is
 * absent. initView pairs each title in mTitleDataList with the fragment at the same index, and
 * ViewPagerHelper keeps the strip and the pager in sync.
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

class BranchDetailActivity : BaseMVVMActivity<ActivityVpWithIndicatorBinding, CenterVM>() {

    companion object {
        fun launch(context: Context, orgId:String?) {
            val intent = Intent(context, BranchDetailActivity::class.java)
            // The key "data" must match the getStringExtra call in onCreate; a null orgId is
            // stored as it is.
            intent.putExtra("data", orgId)
            context.startActivity(intent)
        }
    }

    override val layoutResId: Int = R.layout.activity_vp_with_indicator
    /**
     * Lazily created and scoped to this activity through ViewModelProvider.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).apply {
            setLifecycleOwner(this@BranchDetailActivity)
        }
    }

    private var orgId:String? = null
    private val mTitleDataList = mutableListOf(R.string.statistics_info, R.string.designer_list, R.string.company_log)
    private val mFragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which hands orgId to each fragment; getStringExtra yields null
        // if the extra was never put.
        orgId = intent.getStringExtra("data")
        setListener()
        initView()
    }

    private fun initView() {
        dataBinding.tvTitle.text = getString(R.string.branch_detail)
        mFragments.add(BranchStatisticsInfoFragment.newInstance(orgId))
        mFragments.add(DesignerListFragment.newInstance(orgId))
        mFragments.add(LogListFragment.newInstance(orgId = orgId))
        // With three pages and an offscreen limit of 2, all three fragments stay alive whichever
        // page is shown. Page 0 keeps pages 1 and 2, and page 2 keeps pages 0 and 1.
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

            // index runs from 0 to mTitleDataList.size - 1. Tapping a title sets the pager to the
            // same index, so the title order must follow the fragment order.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonTitleView = ScaleTransitionPagerTitleView(context)
                commonTitleView.text = getString(mTitleDataList[index])
                commonTitleView.textSize = 17f
                commonTitleView.normalColor = ContextCompat.getColor(mContext, R.color.text_898)
                commonTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.text_333)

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

        // adjustMode is left unset here, so the navigator keeps its default layout instead of
        // splitting the width evenly.
        dataBinding.indicator.navigator = commonNavigator
        // The pager's initial item was set before ViewPagerHelper registers its listener, so tab 0
        // is selected explicitly here.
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
