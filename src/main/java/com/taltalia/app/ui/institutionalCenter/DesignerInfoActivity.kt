/*
 * Hosts three tabs about one designer, namely basic info, order statistics and user log, in a
 * ViewPager with a MagicIndicator title strip. launch puts the organisation id, user id and
 * organisation-user id into the intent, and onCreate reads them back. initView hands orgUserId to
 * the first two pages and orgId with userId to the log page. Titles come from mTitleDataList and
 * pages from mFragments. Both lists are read by position, so they must stay in the same order and
 * length.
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

class DesignerInfoActivity : BaseMVVMActivity<ActivityVpWithIndicatorBinding, CenterVM>() {
    override val layoutResId: Int = R.layout.activity_vp_with_indicator
    private var orgId: String? = null
    private var userId: String? = null
    private var orgUserId: String? = null
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).also {
            it.setLifecycleOwner(this)
        }
    }
    /**
     * The strip's tab count comes from this list alone, not from mFragments.
     */
    private val mTitleDataList =
        mutableListOf(R.string.basic_info, R.string.order_statistics, R.string.user_log)
    private val mFragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orgId = intent.getStringExtra(ORG_ID)
        userId = intent.getStringExtra(USER_ID)
        orgUserId = intent.getStringExtra(ORG_USERID)
        setListener()
        initView()
    }

    private fun initView() {
        dataBinding.apply {
            tvTitle.text = getString(R.string.designer_info)
            mFragments.apply {
                add(DesignerBasicInfoFragment.newInstance(orgUserId))
                add(DesignerOrderStatisticsFragment.newInstance(orgUserId))
                add(LogListFragment.newInstance(2, orgId, userId))
            }
            vp.adapter = CommonVpAdapter(supportFragmentManager, mFragments)
            // The pager keeps up to 2 pages alive on each side of the current one. With three
            // pages that covers every page from any position: from page 0, pages 1 and 2 stay
            // created, so switching tabs does not rebuild them.
            vp.offscreenPageLimit = 2
            vp.currentItem = 0
            // Forwards the pager's scrolling and selection to the indicator so the strip follows
            // swipes. Taps travel the other way through each title's click handler.
            ViewPagerHelper.bind(indicator, vp)
            val commonNavigator = CommonNavigator(this@DesignerInfoActivity)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitleDataList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.text = getString(mTitleDataList[index])
                    simplePagerTitleView.textSize = 17f
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(mContext, R.color.text_898)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(mContext, R.color.text_333)
                    // Tapping a title moves the pager to that title's index.
                    simplePagerTitleView.avoidDoubleClick {
                        dataBinding.vp.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                    indicator.setColors(ContextCompat.getColor(mContext, R.color.blue_396))
                    indicator.setRoundRadius(50.getDp())
                    return indicator
                }
            }
            // Adjust mode spreads the titles across the full strip width instead of letting the
            // strip scroll.
            commonNavigator.isAdjustMode = true
            indicator.navigator = commonNavigator
            // The pager was set to page 0 before this navigator existed, so the first title is
            // marked as selected here explicitly.
            indicator.navigator.onPageSelected(0)
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }
    }

    companion object {
        private const val ORG_USERID = "orgUserId"
        private const val ORG_ID = "orgId"
        private const val USER_ID = "userId"

        /**
         * Any of the ids may be null. They are stored as given and read back with getStringExtra
         * in onCreate.
         */
        fun launch(context: Context, orgId: String?, userId: String?, orgUserId: String?) {
            val intent = Intent(context, DesignerInfoActivity::class.java)
            intent.putExtra(ORG_ID, orgId)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(ORG_USERID, orgUserId)
            context.startActivity(intent)
        }
    }
}
