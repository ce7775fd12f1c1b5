/*
 * Shows an audit center with two swipeable tabs, branch audits and designer audits, each a
 * fragment in a ViewPager linked to a MagicIndicator tab strip. On creation it asks CenterVM for
 * pending counts, and the observed auditCount value shows or hides a badge on each tab: index 0
 * follows orgAuditCount and index 1 follows userAuditCount. An AuditActionDoneEvent delivered on
 * the main thread repeats the request, so the badges keep up with finished audits. The title bar's
 * right button opens the audit record screen.
 */
package com.taltalia.app.ui.institutionalCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltalia.app.R
import com.taltalia.app.adapter.CommonVpAdapter
import com.taltalia.app.databinding.ActivityVpWithIndicatorBinding
import com.taltalia.app.databinding.LayoutBadgeBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.util.color
import com.taltalia.app.vm.CenterVM
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp

/**
 * 审核中心页面
 */
class AuditCenterActivity  : BaseMVVMActivity<ActivityVpWithIndicatorBinding, CenterVM>() {
    override val layoutResId: Int = R.layout.activity_vp_with_indicator
    /**
     * Built lazily on first use and tied to this activity as lifecycle owner, so every access
     * returns the same CenterVM instance.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this)[CenterVM::class.java].apply {
            setLifecycleOwner(this@AuditCenterActivity)
        }
    }
    /**
     * Set only in initView, so showSignCount must not run before initView has finished.
     */
    private lateinit var mCommonNavigator: CommonNavigator
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AuditCenterActivity::class.java))
        }
    }
    //页签标题
    private val mTitleDataList: List<Int> = listOf(
        R.string.audit_of_branch,
        R.string.audit_of_designer
    )
    /**
     * Page order here must match mTitleDataList and the badge indices used in onCreate: position 0
     * is branches and position 1 is designers.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestAuditCount()
        // The request goes out before the observer is attached. LiveData still delivers the latest
        // value once observing starts, and only while the activity is at least started, which is
        // after initView has set mCommonNavigator.
        viewModel.auditCount.observe(this) {
            showSignCount(0, it.orgAuditCount)
            showSignCount(1, it.userAuditCount)
        }
        setListener()
        initView()
    }

    private fun requestAuditCount() {
        viewModel.getAppCurrentOrgAuditInfo()
    }

    private fun initView() {
        dataBinding.tvTitle.text = getString(R.string.audit_center)
        dataBinding.llTitleRight.visibility = View.VISIBLE
        dataBinding.tvTitleRight.text = getString(R.string.audit_record)
        // Both pages get type 0, the value AuditOfDesignersActivity uses for the pending audit
        // list rather than the record list.
        mFragments.add(AuditOfBranchesFragment.newInstance(0))
        mFragments.add(AuditOfDesignersFragment.newInstance(0))
        dataBinding.vp.adapter = CommonVpAdapter(supportFragmentManager, mFragments)
        // With only two pages, a limit of 2 keeps both fragments alive, so swiping back does not
        // rebuild them.
        dataBinding.vp.offscreenPageLimit = 2
        dataBinding.vp.currentItem = 0
        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                // Each tab is a badge wrapper around a title that changes colour. The badge starts
                // hidden, and only showSignCount changes it afterwards.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setText(mTitleDataList[index])
                simplePagerTitleView.normalColor = color(R.color.text_898)
                simplePagerTitleView.selectedColor = color(R.color.text_333)
                simplePagerTitleView.textSize = 17f
                // Tapping a title moves the ViewPager, and the indicator follows through the
                // binding made at the end of initView.
                simplePagerTitleView.avoidDoubleClick {
                    dataBinding.vp.currentItem = index
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                badgePagerTitleView.badgeView = LayoutBadgeBinding.inflate(layoutInflater).root
                // Places the badge 2 dp to the right of the title text, level with the text's top
                // edge.
                badgePagerTitleView.setXBadgeRule(
                    BadgeRule(
                        BadgeAnchor.CONTENT_RIGHT,
                        UIUtil.dip2px(mContext, 2.0)
                    )
                )
                badgePagerTitleView.setYBadgeRule(
                    BadgeRule(
                        BadgeAnchor.CONTENT_TOP,
                        0
                    )
                )
                badgePagerTitleView.badgeView.setVisibility(View.GONE)
                // Keeps the badge when its tab is selected, so it goes away only when the count
                // drops to zero.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                var indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(color(R.color.blue_396))
                indicator.roundRadius = 50.dp
                return indicator
            }
        }
        // Adjust mode spreads the two titles across the full width instead of making the strip
        // scroll.
        mCommonNavigator?.isAdjustMode = true
        dataBinding.indicator.navigator = mCommonNavigator
        // Puts the indicator on page 0 to match currentItem before binding, because bind forwards
        // only later page changes.
        dataBinding.indicator.navigator.onPageSelected(0)
        ViewPagerHelper.bind(dataBinding.indicator, dataBinding.vp)
    }

    //显示角标的数量
    private fun showSignCount(index: Int, count: Int) {
        Log.d("xxtt", "显示角标数量：index = $index, count = $count")
        // The cast holds because getTitleView always returns a BadgePagerTitleView; index must be
        // 0 or 1.
        val badgePagerTitleView = mCommonNavigator.getPagerTitleView(index) as BadgePagerTitleView
        //badgeView 就是Tab页签右上角的角标
        val badgeView = (badgePagerTitleView).badgeView
        // Only the visibility follows the count, and the number itself is never written into the
        // badge, so a count of 3 looks the same as a count of 1.
        if(count > 0){
            badgeView.visibility = View.VISIBLE
        }else{
            badgeView.visibility = View.GONE
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick { finish() }
        dataBinding.llTitleRight.avoidDoubleClick {
            AuditRecordActivity.launch(mContext)
        }
    }

    /**
     * 审核完成通知，刷新一下数量显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.AuditActionDoneEvent) {
        Log.d("xxtt", "AuditCenterActivity:AuditActionDoneEvent")
        // The new counts come back through the auditCount observer set in onCreate, which updates
        // both badges.
        requestAuditCount()
    }


}
