/*
 * Shows a sample-finding screen: an article list, a two-column sample-package grid and a paged,
 * filterable three-column material-sample grid, all inside a pull-to-refresh layout under a
 * collapsing app bar. lazyLoad builds the filter popup and asks SkuVM for all three lists, and the
 * observers set up in onDataBinding fill the lists and end the refresh or load-more state. Refresh
 * resets paging to page 1, load-more raises pageIndex, and a filter choice in the popup stores new
 * filter codes and asks for page 1 again. Offsets from the app bar and the material grid are
 * summed to decide when the scroll-to-top button shows.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.adapter.MaterialSampleAdapter
import com.taltalia.app.databinding.FragmentFindSampleBinding
import com.taltalia.app.entity.ArticleEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.SkuEntity
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.ui.mine.ShoppingCartActivity
import com.taltalia.app.ui.sku.DemoIntroductionActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.ScreenUtils
import com.taltalia.app.util.SpanUtils
import com.taltalia.app.util.UserHelper
import com.taltalia.app.view.pop.FilterPopWindow
import com.taltalia.app.vm.SkuVM
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.sysToast
import razerdp.basepopup.BasePopupWindow

class FindSampleFragment : BaseMVVMFragment<FragmentFindSampleBinding, SkuVM>() {

    override val layoutResId: Int
        get() = R.layout.fragment_find_sample

    /**
     * Created on first access, scoped to this fragment, and given this fragment as lifecycle owner
     * once at that point.
     */
    override val viewModel: SkuVM by lazy {
        ViewModelProvider(this)[SkuVM::class.java].apply {
            setLifecycleOwner(this@FindSampleFragment)
        }
    }

    /**
     * Assigned in setListener, which runs from onViewCreated, and used by the sku page observer to
     * replace or append rows.
     */
    private lateinit var materialSampleAdapter: MaterialSampleAdapter

    /**
     * Set to the coordinator's bottom on each global layout pass and stays 0 until then, so before
     * the first layout any positive scroll shows the button.
     */
    private var onePageHeight = 0 // 一页的高度

    /**
     * Filled from the app bar's total scroll range on layout and used as the divisor of
     * delayMillis.
     */
    private var appBarScrollRange = 0 // appBar可滑动的高度

    /**
     * Sum of every dy the material grid reports, so scrolling down 500 then up 200 leaves 300;
     * only the scroll-to-top click sets it back to 0.
     */
    private var rvScrollLength = 0 // recyclerView的滚动长度

    /**
     * Raw AppBarLayout offset, 0 when expanded and negative while collapsing, so readers take its
     * absolute value.
     */
    private var appbarScrollLength = 0 // appBar的滚动长度

    /**
     * Rebuilt by both scroll listeners as the absolute app bar offset plus rvScrollLength, for
     * example offset -150 plus 300 gives 450.
     */
    private var totalVerticalScrollLength = 0 // 垂直滚动总长度


    /**
     * setListener builds the adapters and layout managers here, before lazyLoad requests data
     * whose observers fill them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitSystemWindow()
        setListener()
    }

    /**
     * initPop must run before getAllData, because the mfwe observer hands its data to filterPop.
     */
    override fun lazyLoad() {
        initPop()
        getAllData()
    }

    /**
     * Paging and the no-more footer are reset, but the current type, color and grain filters are
     * kept, so a refresh reloads the filtered page 1.
     */
    private fun getAllData() {
        resetAllRequestParams()
        viewModel.getArticleList(articleType, 1, 1)
        viewModel.getSkuList("")
        viewModel.getSkuPageList(pageIndex, itemType, itemColor, grain)
    }

    override fun onDataBinding() {
        dataBinding.materialDemo.title.text = getString(R.string.material_sample)
        dataBinding.materialDemo.tvMore.visibility = View.GONE
        // The result is kept on HomeActivity so a later initPop can fill its popup without asking
        // again.
        viewModel.mfwe.observe(this) { mfwe ->
            HomeActivity.mfwe = mfwe
            filterPop.initData(mfwe)
        }
        // The list is hidden when records is null or empty.
        viewModel.articleWrapEntity.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.rvDemoArticle.models = it.records
            if (!it.records.isNullOrEmpty()) {
                dataBinding.rvDemoArticle.visibility = View.VISIBLE
            } else {
                dataBinding.rvDemoArticle.visibility = View.GONE
            }
        }
        // A null or empty list hides the whole package block, not just its RecyclerView.
        viewModel.skuList.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            if (it == null || it.isEmpty()) {
                dataBinding.clDemoPackage.visibility = View.GONE
            } else {
                dataBinding.clDemoPackage.visibility = View.VISIBLE
                dataBinding.rvDemoPackage.models = it
            }
        }
        viewModel.skuWrapEntity.observe(this) {
            dataBinding.llMaterialDemo.visibility = View.VISIBLE
            dataBinding.llFilter.visibility = View.VISIBLE
            dataBinding.refreshLayout.finishRefresh()
            // When current equals pages the footer shows no more data; for example current 3 and
            // pages 3 stops load-more, while current 2 and pages 3 allows it.
            if (it.current == it.pages) { // 没有更多
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            if (!it.records.isNullOrEmpty()) {
                showEmpty(false)
                // Page 1 replaces the rows and later pages append, so a refresh or a new filter
                // never keeps old rows.
                if (it.current != null && it.current == 1) {
                    materialSampleAdapter.setList(it.records)
                } else {
                    materialSampleAdapter.addData(it.records!!)
                }
            } else {
                // An empty later page leaves the list and empty view as they were; only an empty
                // page 1 shows the empty view.
                if (it.current != null && it.current == 1) {
                    showEmpty(true)
                }
            }
        }
        viewModel.actionMsg.observe(this) {
            sysToast(it)
        }
    }

    /**
     * 顶部需要适配状态栏高度
     */
    private fun fitSystemWindow() {
        val layoutParams = dataBinding.titleBar.layoutParams
        layoutParams.height += ScreenUtils.getStatusHeight(mContext)
        dataBinding.titleBar.layoutParams = layoutParams
    }

    private fun setListener() {
        // The customer-service chat opens only for a logged-in user; otherwise the login screen
        // opens.
        dataBinding.service.avoidDoubleClick {
            if (UserHelper.getUser() != null) {
                QiYUKfHelper.openKfChat(mContext)
            } else {
                LoginActivity.launch(mContext)
            }
        }
        dataBinding.refreshLayout.setOnRefreshListener {
            getAllData()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request, and the page observer appends because
            // current is no longer 1.
            pageIndex += 1
            viewModel.getSkuPageList(pageIndex, itemType, itemColor, grain)
        }
        dataBinding.rvMaterialDemo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvScrollLength += dy
                totalVerticalScrollLength = abs(appbarScrollLength) + rvScrollLength
                showScrollToTopIcon()
            }
        })

        // Runs on every layout of the activity window, so the range and page height follow later
        // size changes.
        mContext.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            appBarScrollRange = dataBinding.appBar.totalScrollRange
            onePageHeight = dataBinding.coordinator.bottom
        }
        dataBinding.appBar.addOnOffsetChangedListener { _, offset ->
            appbarScrollLength = offset
            totalVerticalScrollLength = abs(appbarScrollLength) + rvScrollLength
            showScrollToTopIcon()
        }
        dataBinding.ivCart.avoidDoubleClick {
            if (UserHelper.getUser() != null) {
                ShoppingCartActivity.launch(mContext)
            } else {
                LoginActivity.launch(mContext)
            }
        }
        dataBinding.scrollToTop.avoidDoubleClick {
            // Cleared by hand because scrollToPosition jumps without reporting the scrolled
            // distance as dy, so the accumulated length would stay stale; expanding the app bar
            // then resets its offset through the offset listener.
            rvScrollLength = 0
            dataBinding.rvDemoPackage.scrollToPosition(0)
            dataBinding.rvMaterialDemo.scrollToPosition(0)
            dataBinding.appBar.setExpanded(true, true)
        }

        // 竖向列表
        dataBinding.rvDemoArticle.linear(scrollEnabled = false)
            .divider(R.drawable.divider_vertical_f4f_1dp)
            .setup {
                addType<ArticleEntity> { R.layout.item_demo_intro_other }
                onBind {
                    val model = getModel<ArticleEntity>()
                    val ivPic = findView<ImageView>(R.id.ivPic)
                    Glide.with(mContext).load(model.articleLogo)
                        .placeholder(R.drawable.icon_placeholder3).into(ivPic)
                    findView<TextView>(R.id.tvTitle).text = model.articleName
                    findView<TextView>(R.id.tvSubTitle).text = model.introduction
                    findView<TextView>(R.id.tvDate).text = model.duringTime
                    findView<TextView>(R.id.tvViews).text = model.viewCount.toString()
                }
                onClick(R.id.clItem) {
                    val model = getModel<ArticleEntity>()
                    WebActivity.startWeb(mContext, model.toUrl)
                }
                onClick(R.id.tvMore) {
                    // Opens the introduction list for the same articleType that getAllData
                    // requests.
                    DemoIntroductionActivity.launch(mContext, articleType)
                }
            }.models = arrayListOf()

        // 样品包
        dataBinding.rvDemoPackage.grid(2, scrollEnabled = false).divider {
            setDrawable(R.drawable.divider_horizontal_5dp)
            orientation = DividerOrientation.GRID
            setStartVisible(true)
        }.setup {
            addType<SkuEntity> { R.layout.item_demo_package_other }
            onBind {
                val model = getModel<SkuEntity>()

                val ivPic = findView<ImageView>(R.id.ivPic)
                Glide.with(mContext).load(model.coverImage).placeholder(R.drawable.icon_placeholder2)
                    .into(ivPic)
                findView<TextView>(R.id.tvDemoPackageName).text = model.skuName
                findView<TextView>(R.id.tvPrice).text = SpanUtils.strToSsb("¥${model.skuFeeStr}", 10, 14)
                // The hot tag shows only when isHot is exactly 1.
                findView<ImageView>(R.id.ivHotTag).visibility =
                    if (model.isHot == 1) View.VISIBLE else View.GONE
                findView<TextView>(R.id.tvOrderNum).text = getString(R.string.sold,model.orderCount.toString())
            }
            onClick(R.id.clItem) {
                val model = getModel<SkuEntity>()
                WebActivity.startWeb(mContext, model.toUrl)
            }
        }.models = arrayListOf()

        // 材料样品
        materialSampleAdapter = MaterialSampleAdapter(mContext).apply {
            // The cart button is registered so the child-click listener below receives its clicks.
            addChildClickViewIds(R.id.btnAdd2Cart)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                WebActivity.startWeb(mContext, item.toUrl)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btnAdd2Cart -> {
                        val item = getItem(position)
                        // A logged-out user is sent to login instead; when logged in, one unit
                        // goes to the cart, with a null hall id if no hall is stored.
                        if (UserHelper.getUser() != null) {
                            viewModel.addPayCart(
                                item.skuId,
                                UserHelper.getHall()?.materialHallId,
                                1
                            )
                        } else {
                            LoginActivity.launch(mContext)
                        }
                    }
                }
            }
        }
        // Three columns; the filtered pages from getSkuPageList land here through
        // materialSampleAdapter.
        dataBinding.rvMaterialDemo.layoutManager = GridLayoutManager(mContext, 3)
        dataBinding.rvMaterialDemo.addItemDecoration(DefaultDecoration(mContext).apply {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            setStartVisible(true)
        })
        dataBinding.rvMaterialDemo.adapter = materialSampleAdapter


        dataBinding.filter.clType.avoidDoubleClick {
            // The app bar collapses first, and the popup opens after delayMillis so it lines up
            // with llFilter once the collapse has moved it. That delay uses integer division, so
            // it is 300 ms unless the bar is already fully collapsed: offset -100 of a 400 range
            // gives 100/400 = 0 and 300 ms, while -400 of 400 gives 1 and 0 ms. Tabs 0, 1 and 2
            // are type, color and grain.
            floatToTop()
            dataBinding.llFilter.postDelayed({ showPop(0) }, delayMillis)
        }
        dataBinding.filter.clColor.avoidDoubleClick {
            floatToTop()
            dataBinding.llFilter.postDelayed({ showPop(1) }, delayMillis)
        }
        dataBinding.filter.clGrain.avoidDoubleClick {
            floatToTop()
            dataBinding.llFilter.postDelayed({ showPop(2) }, delayMillis)
        }

    }

    /**
     * 是否显示“滚动到最顶部”按钮
     */
    private fun showScrollToTopIcon() {
        // Compares the total vertical scroll with one page height; the button is made invisible
        // rather than gone, so the layout does not change.
        val firstPageHeight = totalVerticalScrollLength
        // 是否滑动超过一页距离
        dataBinding.scrollToTop.visibility =
            if (firstPageHeight > onePageHeight) View.VISIBLE else View.INVISIBLE
    }


    /**
     * The same type is used to load articles and to open the introduction list.
     */
    private var articleType = 1
    private var pageIndex = 1
    /**
     * An empty string means no filter, matching onCodeSelected, which highlights a tab only when
     * its codes are not empty.
     */
    private var itemType = ""
    private var itemColor = ""
    private var grain = ""

    private fun showEmpty(isEmpty: Boolean) {
        dataBinding.llEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun resetAllRequestParams() {
        dataBinding.refreshLayout.resetNoMoreData()
        pageIndex = 1
    }

    private fun floatToTop() {
        dataBinding.appBar.setExpanded(false)
    }

    /**
     * 获取弹窗延时时间
     */
    private val delayMillis: Long
        get() = 300 * (1 - abs(appbarScrollLength) / appBarScrollRange).toLong()

    private lateinit var filterPop: FilterPopWindow
    private fun showPop(tabIndex: Int) {
        // An open popup only switches to the tapped tab; otherwise it opens anchored under
        // llFilter on that tab.
        if (filterPop.isShowing) {
            filterPop.changeData(tabIndex)
        } else {
            filterPop.showPopupWindow(dataBinding.llFilter, tabIndex)
        }
    }

    private fun initPop() {
        filterPop = FilterPopWindow(mContext)
        // Filter attributes cached by an earlier mfwe result are reused; otherwise they are
        // requested, and the mfwe observer fills the popup when they arrive.
        HomeActivity.mfwe?.run {
            filterPop.initData(this)
        } ?: viewModel.getAllMaterialAttribute()
        filterPop.apply {
            setPopupGravity(Gravity.BOTTOM)
            setAlignBackground(true)
            setOutSideTouchable(true)
            onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {}
            }
            setOnCodeSelectedListener(object : FilterPopWindow.CodeSelectedListener {
                override fun onNameSelected(
                    typeNames: String,
                    colorNames: String,
                    grainNames: String
                ) {
                    // An empty selection puts the tab's default label back.
                    dataBinding.filter.tvTypeFilter.text =
                        typeNames.ifEmpty { getString(R.string.type) }
                    dataBinding.filter.tvColorFilter.text =
                        colorNames.ifEmpty { getString(R.string.color) }
                    dataBinding.filter.tvLinesFilter.text =
                        grainNames.ifEmpty { getString(R.string.grain) }
                }

                // New codes replace all three filters, tabs with a selection are highlighted, and
                // paging restarts at page 1 with the grid scrolled to the top.
                override fun onCodeSelected(types: String, colors: String, grains: String) {
                    itemType = types
                    itemColor = colors
                    this@FindSampleFragment.grain = grains
                    dataBinding.filter.tvTypeFilter.isSelected = types.isNotEmpty()
                    dataBinding.filter.tvColorFilter.isSelected = colors.isNotEmpty()
                    dataBinding.filter.tvLinesFilter.isSelected = grains.isNotEmpty()
                    dataBinding.refreshLayout.resetNoMoreData()
                    dataBinding.rvMaterialDemo.scrollToPosition(0)
                    pageIndex = 1
                    viewModel.getSkuPageList(pageIndex, itemType, itemColor, this@FindSampleFragment.grain)
                }
            })
            setDelegateOutSideTouch(object : FilterPopWindow.DelegateOutSideTouch {
                override fun onOutSideTouch(
                    event: MotionEvent,
                    touchInBackground: Boolean,
                    isPressed: Boolean
                ): Boolean {
                    // A touch on the title bar closes the popup and returns false.
                    if (FilterPopWindow.clickView(
                            dataBinding.titleBar,
                            event.x.toInt(),
                            event.y.toInt()
                        )
                    ) {
                        filterPop.dismiss()
                        return false
                    }
                    // A touch outside llFilter closes the popup and returns true; a touch on
                    // llFilter leaves the popup open and returns false.
                    if (!FilterPopWindow.clickView(
                            dataBinding.llFilter,
                            event.x.toInt(),
                            event.y.toInt()
                        )
                    ) {
                        filterPop.dismiss()
                        return true
                    }
                    return false
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.LoginEvent) {
        Log.d("xxtt", "找样品：LoginEvent")
        hasLoadData = false
    }

}
