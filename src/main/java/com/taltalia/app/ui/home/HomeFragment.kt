/*
 * Runs the home screen: hall name, banner, channel list, slab list and a two-column recommendation
 * feed, all filled by HomeVM LiveData observers registered in onDataBinding. getData requests OEM
 * channels and home data. When home data arrives, the recommendation list is requested, and its
 * arrival requests extra info, which preloads a URL into a pooled web view. The version check
 * starts in onViewCreated, and its result picks either the upgrade dialog or the notification tip;
 * both set hasShowTip, which stops the benefits object from being posted on EventBus. Scroll
 * tracking adds the app bar offset to the feed's scroll distance to decide when the scroll-to-top
 * button appears.
 */
package com.taltalia.app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.taltalia.app.PushHelper
import com.taltalia.app.R
import com.taltalia.app.adapter.HomeBannerAdapter
import com.taltalia.app.databinding.FragmentHomeBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.Hall
import com.taltalia.app.entity.HomeChannelItem
import com.taltalia.app.entity.HomeEntity
import com.taltalia.app.entity.OemChannelEntity
import com.taltalia.app.entity.RecommendEntity
import com.taltalia.app.entity.VersionInfoEntity
import com.taltalia.app.entity.VisitRecommend
import com.taltalia.app.ui.NotificationEnableTipFragment
import com.taltalia.app.ui.ScanActivity
import com.taltalia.app.ui.UpgradeFragment
import com.taltalia.app.ui.channel.SearchActivity
import com.taltalia.app.util.AppUpgradeUtil
import com.taltalia.app.util.AppUtils
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.ScreenUtils
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.WebViewCacheHolder
import com.taltalia.app.view.X5WebView
import com.taltalia.app.vm.HomeVM
import com.youth.banner.indicator.RectangleIndicator
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp
import org.valdarix.common.ext.toAMap
import org.valdarix.common.ext.toBaiduMap
import org.valdarix.common.ext.toTencentMap
import org.valdarix.common.ext.toast

class HomeFragment: BaseMVVMFragment<FragmentHomeBinding, HomeVM>() {
    override val layoutResId: Int
        get() = R.layout.fragment_home

    override val viewModel: HomeVM by injectVMByFragment()

    /**
     * Hall from the latest home data, read by the hall-name click to open a map; while it is null
     * that click does nothing.
     */
    private var hall: Hall? = null

    /**
     * Set when the upgrade dialog or the notification tip is shown; once set, the benefits
     * observer no longer posts the benefits object on EventBus.
     */
    private var hasShowTip = false

    /**
     * Recommendations received but not yet shown; fillRecommend moves the first five into the feed
     * and the rest on load-more.
     */
    private val recommendList = mutableListOf<RecommendEntity>()

    /**
     * Sum of every dy reported by rvRecommend, reset only in scrollToTop; scrollOffset adds it to
     * the absolute app bar offset, and onePageHeight is the coordinator's bottom taken on each
     * global layout.
     */
    private var rvScrollLength = 0
    private var appbarScrollLength = 0
    private var appBarScrollRange = 0
    private var scrollOffset = 0
    private var onePageHeight = 0

    private var bannerAdapter: HomeBannerAdapter? = null

    private lateinit var webView: X5WebView

    /**
     * The status-bar padding and the views are set up before the version request, so its observer
     * finds a ready layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fitSystemWindow()

        initView()
        setListener()

        viewModel.getLatestVersion(getString(R.string.app_name))
    }

    /**
     * The login flag is cleared before reloading so later resumes skip the reload, and
     * setHasLoadData(true) records that data was already fetched here.
     */
    override fun onResume() {
        if (HomeActivity.loginStatusChanged) {
            HomeActivity.loginStatusChanged = false
            scrollToTop()
            getData()
            setHasLoadData(true)
        }
        super.onResume()
    }

    override fun lazyLoad() {
        getData()
    }

    /**
     * resetNoMoreData comes first so that load-more works again after an earlier load ended with
     * "no more data".
     */
    private fun getData() {
        resetAllRequestParams()
        viewModel.getOemChannelList()
        viewModel.getHomeData()
    }

    /**
     * Adds the status bar height to the title bar's height, and reassigning layoutParams applies
     * the change; each call adds it again, and only onViewCreated calls it.
     */
    private fun fitSystemWindow() {
        dataBinding.titleBar.layoutParams.apply {
            height += ScreenUtils.getStatusHeight(mContext)
            dataBinding.titleBar.layoutParams = this
        }
    }

    /**
     * The tip's reference time defaults to 0; on first run it is stored as now, but the local copy
     * stays 0, so no tip shows then. Later, the default interval is 7 days (604,800,000 ms); a
     * time stored 8 days ago gives 691,200,000 ms, which is enough.
     */
    override fun onDataBinding() {
        val curState = AppUtils.isNotificationEnable(mContext)
        val lastTipTime = KVUtil["notification_enable_tip", 0L] as Long
        if (lastTipTime == 0L) {
            Log.d("xxtt", "上次通知权限弹窗出现时间为0")
            KVUtil.put("notification_enable_tip", System.currentTimeMillis())
        }
        val tipInterval =
            KVUtil["time_of_notification_enable_tip", 7 * 24 * 60 * 60 * 1000L] as Long
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - lastTipTime


        val shouldShowTipAgain = lastTipTime != 0L && timeInterval >= tipInterval

        Log.d("xxtt", "home界面关注的配置1：通知权限是否已开启=$curState")
        Log.d("xxtt", "home界面关注的配置2：距上次弹出通知权限对话框时间=$timeInterval")
        Log.d("xxtt", "home界面关注的配置3：两次弹通知权限对话框必需间隔=$tipInterval")

        // A newer version code wins over the notification tip, so at most one of the two dialogs
        // opens per result; benefits are requested on every emission, even a null one.
        viewModel.versionInfo.observe(this) {
            viewModel.getAppMktBenefits()
            if (it != null) {
                if (it.versionCode!! > AppUtils.getVersionCode(mContext)) {
                    showUpgradeDialog(it)
                } else if (!curState && shouldShowTipAgain) {
                    showEnableNotificationDialog()
                }
            }
        }

        // Each home result triggers the recommendation request, stores the hall as JSON in KVUtil
        // and hides the empty view before filling the views.
        viewModel.homeData.observe(this) {
            viewModel.getRecommendList(UserHelper.getUserId())
            dataBinding.refreshLayout.finishRefresh()

            KVUtil.put("hall", GSONUtil.BeanToJson(it.hall))

            hall = it.hall

            showAllEmpty(false)

            fillData(it)
        }

        viewModel.errMsg.observe(this) {
            hideProgressView()
            dataBinding.refreshLayout.finishRefresh()
            toast(it)
        }

        viewModel.recommendMsg.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            toast(it)
        }

        // The emitted list is copied into the local buffer, which fillRecommend then drains, and
        // fillRecommend(false) rebuilds the feed from scratch.
        viewModel.recommendList.observe(this) {
            recommendList.clear()
            recommendList.addAll(it)
            dataBinding.tvForRecommend.isVisible = true

            fillRecommend(false)

            viewModel.getExtraInfo()
        }

        // Only the first preload URL is loaded; webView is already set because initView runs in
        // onViewCreated.
        viewModel.preloadInfo.observe(this) {
            val preloadList = it.preloadUrl
            if (!preloadList.isNullOrEmpty()) {
                webView.loadUrl(preloadList[0])
            }

            KVUtil.put("customerId", it.customerId)
        }

        // The benefits value is always stored on HomeActivity, but it is posted only when its
        // status is 1 and no dialog has been shown.
        viewModel.benefits.observe(this) {
            HomeActivity.benefits = it
            if (it != null && !hasShowTip) {
                val status = it.status
                if (status != null && status == 1) {
                    EventBus.getDefault().post(it)
                }
            }
        }

        // Only channels whose channelId is "1" go to the slab list.
        viewModel.oemChannelList.observe(this) {
            val slabList = it.filter {
                it.channelId == "1"
            }
            dataBinding.rvSlab.models = slabList
        }
    }

    /**
     * Storing the current time makes the next tip wait a full interval from now.
     */
    private fun showEnableNotificationDialog() {
        hasShowTip = true
        KVUtil.put("notification_enable_tip", System.currentTimeMillis())
        NotificationEnableTipFragment().show(childFragmentManager, "tip")
    }

    /**
     * The empty view first says "loading"; showAllEmpty later switches it to the no-data image and
     * text.
     */
    private fun initView() {
        dataBinding.empty.ivEmpty.setImageResource(R.drawable.icon_load)
        dataBinding.empty.tvEmpty.setText(R.string.loading_now)

        // The banner is the screen width minus 30.dp, at an aspect ratio of 1.725; with a 1080 px
        // screen and 30.dp equal to 90 px, that gives 990 × 573 px.
        dataBinding.banner.layoutParams.apply {
            width = (ScreenUtils.getScreenWidth(mContext) - 30.dp).toInt()
            height = ((ScreenUtils.getScreenWidth(mContext) - 30.dp) / 1.725f).toInt()
            dataBinding.banner.layoutParams = this
        }

        bannerAdapter = HomeBannerAdapter(mContext)
        dataBinding.banner.setAdapter(bannerAdapter).setIndicator(RectangleIndicator(mContext))

        dataBinding.rvSlab.linear().setup {
            addType<OemChannelEntity>(R.layout.layout_slab)
            onBind(HomeFragmentSlabBind(this@HomeFragment))
        }

        dataBinding.rvHome.linear().setup {
            addType<HomeChannelItem>(HomeFragmentHomeChannelItemType)
            onBind(HomeFragmentHomeBind(this@HomeFragment))
            onClick(R.id.ivPicture, HomeFragmentHomePictureClick(this@HomeFragment))
            onClick(R.id.tvMore, HomeFragmentHomeMoreClick(this@HomeFragment))
            onClick(R.id.clItem, HomeFragmentHomeItemClick(this@HomeFragment))
        }.models = mutableListOf<HomeChannelItem>()

        dataBinding.rvRecommend.staggered(spanCount = 2)
            .divider(HomeFragmentRecommendDivider).setup {
                addType<RecommendEntity>(HomeFragmentRecommendTypeResolver)
                onBind(HomeFragmentRecommendBind(this@HomeFragment))
                onClick(R.id.clItem, HomeFragmentRecommendClick)
            }.models = mutableListOf<RecommendEntity>()

        // The web view comes from WebViewCacheHolder and gets the client built at construction, so
        // webViewClient is non-null here.
        webView = WebViewCacheHolder.acquireWebViewInternal(mContext)
        webView.webViewClient = webViewClient
        dataBinding.flWebContainer.addView(webView)
    }

    private fun setListener() {
        dataBinding.tvHallName.avoidDoubleClick {
            // Latitude is placed before longitude in the array handed to the map helpers.
            hall?.let {
                val latLng = arrayOf(it.hallLatitude!!, it.hallLongitude!!)
                val menuList = mutableListOf<CharSequence>().apply {
                    add(getString(R.string.a_map))
                    add(getString(R.string.baidu_map))
                    add(getString(R.string.tencent_map))
                }
                BottomMenu.show(menuList).setOnMenuItemClickListener { _, _, index ->
                    when (index) {
                        0 -> (mContext as Activity).toAMap(latLng)
                        1 -> (mContext as Activity).toBaiduMap(latLng)
                        else -> (mContext as Activity).toTencentMap(latLng)
                    }
                    false
                }
            }
        }

        dataBinding.ivKf.avoidDoubleClick {
            // Without a user, the host activity, cast to HomeActivity, runs one-key login instead
            // of opening support chat.
            if (UserHelper.getUser() == null) {
                (activity as HomeActivity).oneKeyLogin()
            } else {
                QiYUKfHelper.openKfChat(mContext)
            }
        }

        dataBinding.ivScan.avoidDoubleClick {
            ScanActivity.starter(mContext)
        }

        dataBinding.tv.avoidDoubleClick {
            startActivity(Intent(mContext, SearchActivity::class.java))
        }

        // Pull-to-refresh reloads everything, while load-more only appends whatever is left in
        // recommendList; there is no paging request.
        dataBinding.refreshLayout.run {
            setPreloadIndex(4)
            onRefresh {
                getData()
            }
            onLoadMore {
                fillRecommend(true)
            }
        }

        // The sum of dy values stands in for the feed's scroll distance, because RecyclerView does
        // not report an absolute offset here.
        dataBinding.rvRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvScrollLength += dy
                scrollOffset = abs(appbarScrollLength) + rvScrollLength
                showScrollToTopIcon()
            }
        })

        // Runs on every layout pass of the activity's decor view, so onePageHeight follows size
        // changes; it also means mContext is used as an Activity.
        mContext.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            appBarScrollRange = dataBinding.appBar.totalScrollRange
            onePageHeight = dataBinding.coordinator.bottom
        }

        // verticalOffset is 0 when the bar is expanded and negative while it collapses, so abs
        // gives how far it has moved.
        dataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appbarScrollLength = verticalOffset
            scrollOffset = abs(verticalOffset) + rvScrollLength
            showScrollToTopIcon()
        })

        dataBinding.scrollToTop.avoidDoubleClick {
            scrollToTop()
        }
    }

    /**
     * With 12 items and loadMore false, the feed is cleared, 5 items are added and 7 stay, and
     * load-more is left open. The next load-more adds those 7, clears the buffer, logs the visit
     * and ends with no more data. With 5 or fewer items, all of them are added at once.
     */
    private fun fillRecommend(loadMore: Boolean) {
        if (!loadMore) {
            dataBinding.rvRecommend.models = mutableListOf()
        }

        val oldSize = recommendList.size

        if (!loadMore && oldSize > 5) {
            val item5List = recommendList.subList(0, 5)
            dataBinding.rvRecommend.bindingAdapter.addModels(item5List)
            recommendList.removeAll(item5List)

            dataBinding.refreshLayout.finishLoadMore()
        } else {
            VisitRecommend().run {
                viewModel.addActionUserLog(module, action)
            }

            dataBinding.rvRecommend.bindingAdapter.addModels(recommendList)
            recommendList.clear()
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The counter is zeroed because jumping to position 0 does not report the distance. Expanding
     * the app bar fires the offset listener, which recomputes scrollOffset and hides the button.
     */
    private fun scrollToTop() {
        rvScrollLength = 0
        dataBinding.rvHome.scrollToPosition(0)
        dataBinding.rvRecommend.scrollToPosition(0)
        dataBinding.appBar.setExpanded(true, true)
    }

    /**
     * The button shows only after the combined scroll exceeds one coordinator height; it stays
     * hidden while onePageHeight is still 0 and nothing has scrolled.
     */
    private fun showScrollToTopIcon() {
        dataBinding.scrollToTop.isVisible = scrollOffset > onePageHeight
    }

    private fun resetAllRequestParams() {
        dataBinding.refreshLayout.resetNoMoreData()
    }

    /**
     * Also swaps the empty view to the no-data image and text, whatever show is.
     */
    private fun showAllEmpty(show: Boolean) {
        dataBinding.empty.ivEmpty.setImageResource(R.drawable.icon_search_empty)
        dataBinding.empty.tvEmpty.setText(R.string.no_data)
        dataBinding.llEmpty.isGone = !show
    }

    /**
     * The banner container and the channel list are hidden when their lists are null or empty.
     */
    private fun fillData(homeEntity: HomeEntity) {
        dataBinding.tvHallName.text = homeEntity.hall?.materialHallName

        dataBinding.bannerContainer.isGone = homeEntity.hall?.bannerList.isNullOrEmpty()
        bannerAdapter?.setDatas(homeEntity.hall?.bannerList)
        dataBinding.banner.setCurrentItem(1)

        dataBinding.rvHome.models = homeEntity.channelList
        dataBinding.rvHome.isGone = homeEntity.channelList.isNullOrEmpty()
    }

    /**
     * The upgrade action first asks for the storage permission and downloads only after it is
     * granted.
     */
    private fun showUpgradeDialog(versionInfoEntity: VersionInfoEntity) {
        hasShowTip = true
        UpgradeFragment(versionInfoEntity).run {
            show(this@HomeFragment.childFragmentManager, "upgradeDialog")
            setUpgradeListener(object : UpgradeFragment.Companion.UpgradeListener {
                override fun onUpgrade(versionInfoEntity: VersionInfoEntity) {
                    requestExternalPermission(versionInfoEntity)
                }
            })
        }
    }

    private fun requestExternalPermission(versionInfoEntity: VersionInfoEntity) {
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    downloadApk(versionInfoEntity)
                }

                // On a permanent denial, the toast is followed by the system permission settings
                // screen.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    toast(getString(R.string.storage_permission_deny_tip))
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            mContext as Activity,
                            permissions
                        )
                    }
                }
            })
    }

    /**
     * When getInstance returns null, the safe call skips the version check.
     */
    private fun downloadApk(versionInfoEntity: VersionInfoEntity) {
        AppUpgradeUtil.getInstance()
            ?.checkVersionCode(mContext as Activity, versionInfoEntity)
    }

    /**
     * Marking the data as not loaded makes the next lazy load fetch again for the new user; the
     * push device code is then bound to that user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.LoginEvent) {
        Log.d("xxtt","首页：LoginEvent")
        setHasLoadData(false)
        val umDevCode = PushHelper.getUmDevCode(mContext)
        viewModel.changeUserDevice(umDevCode)
    }

    /**
     * Built at construction, before initView assigns it to the web view.
     */
    private val webViewClient = HomeFragmentWebViewClient()
}
