/*
 * Shows a page of works: a banner, a horizontal list of channels, and a two-column grid that
 * starts with recommended works and pages in the non-recommended ones as the user scrolls. A
 * filter popup with type, color and grain switches the grid to a paged, filtered query. The
 * request calls go to CsShowVM, and its LiveData observers fill the views. The vertical offsets of
 * the AppBar and the RecyclerView are added up to decide when the scroll-to-top button shows.
 * lazyLoad creates filterPop before any request that could make the mfwe observer touch it.
 */
package com.taltalia.app.ui.home

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentWorksShowBinding
import com.taltalia.app.entity.CSShowEntity
import com.taltalia.app.entity.CsShowListEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.ShowChannelEntity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.ScreenUtils
import com.taltalia.app.util.UserHelper
import com.taltalia.app.view.pop.FilterPopWindow
import com.taltalia.app.vm.CsShowVM
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp
import razerdp.basepopup.BasePopupWindow

/**
 * The paging state (pageIndex, hasFilter, recommendShowIds and the three filter codes) is kept
 * here, and the same values are passed to every getNotRecommendShowPageList call.
 */
class WorksShowFragment : BaseMVVMFragment<FragmentWorksShowBinding, CsShowVM>() {
    override val layoutResId: Int = R.layout.fragment_works_show

    override val viewModel: CsShowVM by lazy {
        ViewModelProvider(this).get(CsShowVM::class.java).also {
            it.setLifecycleOwner(this)
        }
    }

    /**
     * Read in getDelayMillis as the divisor for the AppBar offset.
     */
    private var appBarMaxRange = 0          //AppBar可滚动的最大范围
    /**
     * Set from the coordinator's bottom edge after layout; the scroll-to-top button shows once the
     * total scroll goes past this height.
     */
    private var onePageHeight = 0           //一屏高度
    private var appbarScrollLength = 0      //AppBar区域滚动的偏移量
    /**
     * Built up from onScrolled deltas, so it is a running sum rather than a value read from the
     * RecyclerView; it is set back to zero only when scroll-to-top is tapped.
     */
    private var rvScrollLength = 0          //recyclerView区域向上滚动的高度
    private var totalVerticalScrollLength = 0//RecyclerView + AppBar 的向上滚动的总高度

    private var pageIndex = 0           //页码
    private var hasFilter = false       //是否用了筛选条件：即查询未被推荐的作品秀的条件

    /**
     * Stays empty until the first recommended-list response arrives, and is then sent with every
     * non-recommended page request.
     */
    private var recommendShowIds = ""   //已推荐的作品秀id，请求未推荐列表时使用
    private var itemType = ""           //筛选使用的条件，作为参数向服务端请求
    private var itemColor = ""          //筛选使用的条件，作为参数向服务端请求
    private var grain = ""              //筛选使用的条件，作为参数向服务端请求

    private var csShow: CSShowEntity? = null
    private lateinit var filterPop: FilterPopWindow

    override fun onDataBinding() {
        // The fetched filter attributes are cached on HomeActivity so that initPop can reuse them
        // without a new request; filterPop has to exist before this emits.
        viewModel.mfwe.observe(this, {
            HomeActivity.mfwe = it
            filterPop.initData(it)
        })
        viewModel.csShowEntity.observe(this, {
            csShow = it
            dataBinding.ivJuedou.visibility = if (it?.isOpen == 1) View.VISIBLE else View.GONE

            val lp = dataBinding.ivJuedou.layoutParams
            lp.width = ScreenUtils.getScreenWidth(mContext)
            // Keeps the banner at a 375:211 ratio across the full screen width, e.g. 1080 px wide
            // gives 1080*211/375 = 607 px high.
            lp.height = lp.width * 211 / 375
            dataBinding.ivJuedou.layoutParams = lp
            Glide.with(mContext).load(it.coverImg).priority(Priority.IMMEDIATE).into(dataBinding.ivJuedou)
        })
        viewModel.deliveryWorkEntity.observe(this, {
            dataBinding.rvDeliveryWork.models = it
            dataBinding.rvDeliveryWork.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        // Each page response ends any refresh in progress, and it ends load-more with no more data
        // once current equals pages.
        viewModel.csShowWrapEntity.observe(this, {
            dataBinding.refreshLayout.finishRefresh()
            if (it.current == it.pages) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            // Only the first page of a filtered query replaces the grid, and it shows the empty
            // view when pages is 0. Every other page is appended, so unfiltered pages land after
            // the recommended items set below.
            if (hasFilter && it.current == 1) {
                if (it.pages == 0) {
                    showEmpty(true)
                    dataBinding.rv.models = ArrayList()
                } else {
                    showEmpty(false)
                    dataBinding.rv.models = it.records
                }
            } else {
                dataBinding.rv.addModels(it.records)
            }
        })
        // The recommended list always replaces the grid and shows the filter bar; the ids it
        // returns are kept so that later non-recommended pages can be requested with them.
        viewModel.csShowRecommendEntity.observe(this, {
            dataBinding.listTitle.title.text = getString(R.string.exquisite_work)
            dataBinding.clFilter.visibility = View.VISIBLE
            dataBinding.refreshLayout.finishRefresh()
            showEmpty(false)
            dataBinding.rv.models = it.csShowDtoList
            it.recommendShowIds?.apply {
                recommendShowIds = this
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitSystemWindow()
        setListener()
    }

    override fun lazyLoad() {
        initPop()
        getAllData()
    }

    private fun fitSystemWindow() {
        // Makes the title bar taller by the status bar height so that its content sits below the
        // status bar.
        dataBinding.titleBar.layoutParams = dataBinding.titleBar.layoutParams.also {
            it.height += ScreenUtils.getStatusHeight(mContext)
        }
    }

    private fun setListener() {
        dataBinding.refreshLayout.setPreloadIndex(10)
        dataBinding.refreshLayout.onRefresh {
            getAllData()
        }
        // After getAllData the page counter is 0, so the first load-more asks for page 1 when
        // unfiltered; a filtered query has already asked for page 1, so its next load-more asks
        // for page 2.
        dataBinding.refreshLayout.onLoadMore {
            pageIndex++
            viewModel.getNotRecommendShowPageList(recommendShowIds, itemType, itemColor, grain, pageIndex)
        }

        //布局完成后记录AppBar可滚动范围和一屏高度
        mContext.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every global layout of the window, so both values follow later layout
            // changes.
            appBarMaxRange = dataBinding.appBar.totalScrollRange
            onePageHeight = dataBinding.coordinator.bottom
        }
        //AppBar滑动监听
        dataBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            appbarScrollLength = verticalOffset //AppBar区域向上/下滚动的高度
            // verticalOffset is 0 when the AppBar is fully expanded and goes negative as it
            // collapses, hence the abs before adding the RecyclerView's scroll.
            totalVerticalScrollLength = abs(appbarScrollLength) + rvScrollLength
            showScrollToTopIcon()
        }
        dataBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvScrollLength += dy    //rv区域向上/下滚动的高度
                totalVerticalScrollLength = abs(appbarScrollLength) + rvScrollLength
                showScrollToTopIcon()
            }
        })
        dataBinding.scrollToTop.avoidDoubleClick {
            // The running scroll sum is cleared because scrollToPosition does not report a
            // matching onScrolled delta that would undo it.
            rvScrollLength = 0      //rv的滑动量清零
            dataBinding.rv.scrollToPosition(0)
            dataBinding.rvDeliveryWork.scrollToPosition(0)
            dataBinding.appBar.setExpanded(true, true)
        }
        dataBinding.ivJuedou.avoidDoubleClick {
            csShow?.let { WebActivity.startWeb(mContext, it.toUrl) }
        }

        dataBinding.rvDeliveryWork.linear().setup {
            addType<ShowChannelEntity> { R.layout.layout_delivery_work_other }
            onBind {
                val item = getModel<ShowChannelEntity>()
                this.findView<TextView>(R.id.title).text = item.channelName
                val firstImg = findView<ImageView>(R.id.ivTop1)
                val secondImg = findView<ImageView>(R.id.ivTop2)
                val thirdImg = findView<ImageView>(R.id.ivTop3)
                // Only the first three entries get a cover image; any further entries are ignored,
                // and with fewer entries the remaining image views keep what they had.
                item.channelShowList?.forEachIndexed { index, channelShowEntity ->
                    if (index == 0) {
                        Glide.with(mContext).load(channelShowEntity?.coverImage)
                            .placeholder(R.drawable.icon_placeholder3).into(firstImg)
                    }
                    if (index == 1) {
                        Glide.with(mContext).load(channelShowEntity?.coverImage)
                            .placeholder(R.drawable.icon_placeholder3).into(secondImg)
                    }
                    if (index == 2) {
                        Glide.with(mContext).load(channelShowEntity?.coverImage)
                            .placeholder(R.drawable.icon_placeholder3).into(thirdImg)
                    }
                }
            }
            onClick(R.id.clItem, R.id.tvMore) {
                val item = getModel<ShowChannelEntity>()
                WebActivity.startWeb(mContext, item.toUrl)
            }
        }.models = ArrayList()
        //两列，每个item宽高比为168 : 117
        val itemWidth = ((ScreenUtils.getScreenWidth(mContext) - 39.dp) / 2).toFloat()
        val itemHeight = itemWidth * 117f / 168
        dataBinding.rv.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            startVisible = true
        }.setup {
            addType<CsShowListEntity>(R.layout.item_cs_show)
            onBind {
                val item = getModel<CsShowListEntity>()
                val ivPic = findView<ImageView>(R.id.ivPic)
                Glide.with(mContext).asBitmap().load(item.coverImg)
                    .override(itemWidth.toInt(), itemHeight.toInt())
                    .placeholder(R.drawable.icon_placeholder2).into(ivPic)
                findView<TextView>(R.id.tvCsShowName).text = item.showName
            }
            onClick(R.id.clItem) {
                WebActivity.startWeb(mContext, getModel<CsShowListEntity>().toUrl)
            }
        }.models = ArrayList()
        // The AppBar is collapsed first, and the popup is posted after a delay so that it anchors
        // to the filter bar in its final position.
        dataBinding.filter.clType.avoidDoubleClick {
            floatToTop()
            dataBinding.clFilter.postDelayed({ showPop(0) }, getDelayMillis())
        }
        dataBinding.filter.clColor.avoidDoubleClick {
            floatToTop()
            dataBinding.clFilter.postDelayed({ showPop(1) }, getDelayMillis())
        }
        dataBinding.filter.clGrain.avoidDoubleClick {
            floatToTop()
            dataBinding.clFilter.postDelayed({ showPop(2) }, getDelayMillis())
        }
    }

    /**
     * Resets paging, then reloads the config, the channels and the grid. The grid comes from the
     * filtered first page when a filter is active, otherwise from the recommended list.
     */
    private fun getAllData() {
        resetAllRequestParams()
        viewModel.getAppMatchConfig()
        viewModel.getShowChannelList(UserHelper.getHall()?.materialHallId)
        if (hasFilter) {
            pageIndex = 1
            viewModel.getNotRecommendShowPageList(recommendShowIds, itemType, itemColor, grain, pageIndex)
        } else {
            viewModel.getRecommendShowList()
        }
    }

    private fun showScrollToTopIcon() {
        dataBinding.scrollToTop.visibility = if (totalVerticalScrollLength > onePageHeight) View.VISIBLE else View.GONE
    }

    private fun getDelayMillis(): Long {
        // This is integer division, so the quotient is 1 only when the AppBar is fully collapsed.
        // The delay is then 0 ms, and 300 ms for any other offset.
        return 300L * (1 - abs(appbarScrollLength).div(appBarMaxRange))
    }

    private fun showEmpty(isShow: Boolean) {
        dataBinding.llWorksEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Clears the no-more-data state so that load-more can fire again after a reset.
     */
    private fun resetAllRequestParams() {
        pageIndex = 0
        dataBinding.refreshLayout.resetNoMoreData()
    }

    private fun floatToTop() {
        dataBinding.appBar.setExpanded(false)
    }

    /**
     * While the popup is open, tapping another filter tab only switches its content (0 type, 1
     * color, 2 grain) and does not reopen it.
     */
    private fun showPop(postion: Int) {
        if (filterPop.isShowing) {
            filterPop.changeData(postion)
        } else {
            filterPop.showPopupWindow(dataBinding.clFilter, postion)
        }
    }

    private fun initPop() {
        filterPop = FilterPopWindow(mContext)
        // Uses the attributes cached from an earlier load when they exist; otherwise it requests
        // them, and the mfwe observer fills the popup when they arrive.
        HomeActivity.mfwe?.apply {
            filterPop.initData(this)
        } ?: kotlin.run {
            viewModel.getAllMaterialAttribute()
        }
        filterPop.setPopupGravity(Gravity.BOTTOM)    // 向下弹出
        filterPop.setAlignBackground(true)
        filterPop.setOutSideTouchable(true)
        filterPop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {}
        })
        filterPop.setOnCodeSelectedListener(object : FilterPopWindow.CodeSelectedListener {
            // Stores the chosen codes, highlights each tab that has a selection and scrolls the
            // grid to the top. With every code empty it goes back to the recommended list;
            // otherwise it requests page 1 of the filtered list.
            override fun onCodeSelected(typeCodes: String, colorCodes: String, grainCodes: String) {
                itemType = typeCodes
                itemColor = colorCodes
                grain = grainCodes
                dataBinding.filter.tvTypeFilter.isSelected = typeCodes.isNotEmpty()
                dataBinding.filter.tvColorFilter.isSelected = colorCodes.isNotEmpty()
                dataBinding.filter.tvLinesFilter.isSelected = grainCodes.isNotEmpty()
                dataBinding.refreshLayout.resetNoMoreData()
                dataBinding.rv.scrollToPosition(0)
                hasFilter = typeCodes.isNotEmpty() || colorCodes.isNotEmpty() || grainCodes.isNotEmpty()
                if (!hasFilter) {
                    resetAllRequestParams()
                    viewModel.getRecommendShowList()
                } else {
                    pageIndex = 1
                    viewModel.getNotRecommendShowPageList(recommendShowIds, itemType, itemColor, grain, pageIndex)
                }
            }

            override fun onNameSelected(typeNames: String, colorNames: String, grainNames: String) {
                // An empty selection puts the tab's default label back.
                dataBinding.filter.tvTypeFilter.text = typeNames.ifEmpty { getString(R.string.type) }
                dataBinding.filter.tvColorFilter.text = colorNames.ifEmpty { getString(R.string.color) }
                dataBinding.filter.tvLinesFilter.text = grainNames.ifEmpty { getString(R.string.grain) }
            }
        })
        filterPop.setDelegateOutSideTouch(object : FilterPopWindow.DelegateOutSideTouch {
            override fun onOutSideTouch(event: MotionEvent, outsideTouch: Boolean, backPressed: Boolean): Boolean {
                // A touch on the title bar dismisses the popup and returns false. A touch outside
                // the filter bar dismisses it and returns true. A touch inside the filter bar
                // leaves it open and returns false. The result is handed back to FilterPopWindow.
                val isLocal: Boolean = if (FilterPopWindow.clickView(dataBinding.titleBar, event.x.toInt(), event.y.toInt())) {
                    filterPop.dismiss()
                    false
                } else if (!FilterPopWindow.clickView(dataBinding.clFilter, event.x.toInt(), event.y.toInt())) {
                    filterPop.dismiss()
                    true
                } else {
                    false
                }
                return isLocal
            }
        })
    }

    /**
     * Delivered by EventBus on the main thread; it passes false to setHasLoadData, which is
     * handled by the base fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: Events.LoginEvent) {
        Log.d("xxtt", "作品秀：LoginEvent")
        setHasLoadData(false)
    }
}
