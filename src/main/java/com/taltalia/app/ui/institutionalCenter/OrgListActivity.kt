/*
 * Hosts two pages, branches and designers, in a ViewPager with a tab strip above it. initView
 * fills the fragment list in the same order as the title list, gives the fragments to the pager
 * and the titles to a CommonNavigator, then binds the two. After binding, swipes move the tab
 * highlight and tab taps move the pager. Adding a tab means adding a title and a fragment at the
 * same index.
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
import org.valdarix.common.ext.dp

class OrgListActivity : BaseMVVMActivity<ActivityVpWithIndicatorBinding, CenterVM>() {
  override val layoutResId = R.layout.activity_vp_with_indicator
  private val centerVM: CenterVM by lazy {
    ViewModelProvider(this).get(CenterVM::class.java)
      .also { it.setLifecycleOwner(this) }
  }

  override val viewModel: CenterVM get() = centerVM

  /**
   * These are string resource ids, not text. Index i labels fragment i in mFragments.
   */
  private val mTitleDataList = mutableListOf(R.string.branch, R.string.my_designer)
  private val mFragments = ArrayList<Fragment>()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setListener()
    initView()

  }

  private fun initView() {
    dataBinding.tvTitle.text = getString(R.string.org_list)

    // 添加Fragment
    mFragments.add(BranchListFragment.newInstance())
    // The order here must match mTitleDataList: branches first, designers second.
    mFragments.add(DesignerListFragment.newInstance())

    //设置ViewPager适配器
    dataBinding.vp.adapter = CommonVpAdapter(supportFragmentManager, mFragments)
    //设置预加载的页面数
    dataBinding.vp.offscreenPageLimit = 2
    dataBinding.vp.currentItem = 0

      //设置指示器和ViewPager
      val commonNavigator = CommonNavigator(this)
      commonNavigator.adapter = object : CommonNavigatorAdapter() {

          // The tab count comes from the titles, not from mFragments, so the two lists must stay
          // the same length.
          override fun getCount(): Int = mTitleDataList.size

          override fun getTitleView(context: Context, index: Int): IPagerTitleView {
              val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
              simplePagerTitleView.text = getString(mTitleDataList[index])
              simplePagerTitleView.textSize = 17f
              simplePagerTitleView.normalColor = ContextCompat.getColor(mContext, R.color.text_898)
              simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext, R.color.text_333)
              // A tap only changes the pager page. The highlight follows through the
              // ViewPagerHelper binding.
              simplePagerTitleView.avoidDoubleClick {
                  dataBinding.vp.currentItem = index
              }
              return simplePagerTitleView
          }

          override fun getIndicator(context: Context): IPagerIndicator {
              val linePagerIndicator = LinePagerIndicator(context)
              // The line's width follows the title text rather than spanning the whole tab.
              linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
              linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.blue_396))
              linePagerIndicator.roundRadius = 50.dp
              return linePagerIndicator
          }
      }
    // Spreads the titles evenly across the strip's width instead of letting it scroll.
    commonNavigator.isAdjustMode = true

    dataBinding.indicator.navigator = commonNavigator
    // Marks tab 0 as selected up front, so the strip matches currentItem = 0 before any page event
    // arrives.
    dataBinding.indicator.navigator.onPageSelected(0)

    // Forwards the pager's scroll and selection callbacks to the indicator.
    ViewPagerHelper.bind(dataBinding.indicator,dataBinding.vp)
  }


  private fun setListener() {
    dataBinding.back.avoidDoubleClick {
      finish()
    }
  }

  companion object {
    /**
     * Starts the screen without extras, since it reads nothing from its intent.
     */
    fun launch(context: Context) {
      val intent = Intent(context, OrgListActivity::class.java)
      context.startActivity(intent)
    }
  }
}
