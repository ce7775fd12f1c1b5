/*
 * Builds the "mine" screen: a profile header, a row of four counters, five OEM order-status tiles,
 * four shop order tiles and one extra service tile. The four backing lists are built once by
 * initListData and then updated in place by position. lazyLoad and pull-to-refresh start three
 * view model requests, and the observers in onDataBinding write each result into the matching list
 * slot and redraw only those items. The user header and the counter row are read from the user
 * cached in UserHelper, not from the view model result. The EventBus handlers run only while the
 * inherited hasLoadData flag is set, and they either rebuild the lists or redraw the header.
 */
package com.taltalia.app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.adapter.MineRvTopAdapter
import com.taltalia.app.databinding.FragmentMineBinding
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.OemOrderEntity
import com.taltalia.app.entity.OemOrderStatisticsEntity
import com.taltalia.app.entity.OrderSimpleEntity
import com.taltalia.app.entity.OtherServerEntity
import com.taltalia.app.entity.TopServerEntity
import com.taltalia.app.ui.coupon.CouponActivity
import com.taltalia.app.ui.institutionalCenter.InstitutionalCenterActivity
import com.taltalia.app.ui.mine.CommonListActivity
import com.taltalia.app.ui.mine.DemoOrderActivity
import com.taltalia.app.ui.mine.MyCollectionActivity
import com.taltalia.app.ui.mine.MyFavoriteActivity
import com.taltalia.app.ui.mine.SettingActivity
import com.taltalia.app.ui.mine.UserInfoActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.ScreenUtils
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.MineVM
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.avoidDoubleClick

class MineFragment : BaseMVVMFragment<FragmentMineBinding, MineVM>() {

    override val layoutResId: Int
        get() = R.layout.fragment_mine

    /**
     * The view model is scoped to this fragment and given the fragment as its lifecycle owner
     * before it is first used.
     */
    override val viewModel: MineVM by lazy {
        ViewModelProvider(this).get(MineVM::class.java).apply {
            setLifecycleOwner(this@MineFragment)
        }
    }

    /**
     * Stays null until initRvs runs, which is why every notify on it goes through a safe call.
     */
    private var topAdapter: MineRvTopAdapter? = null

    /**
     * The four positions are fixed: fillInfo maps index 0 to 3 onto collect, delivery collect,
     * praise and view counts, so reordering here changes which number each tile shows.
     */
    private val topList = mutableListOf<TopServerEntity>()
    /**
     * fillOemOrderStatus matches server entries purely by position, so the statistics list must
     * follow this order and hold at most five entries.
     */
    private val oemOrderList = mutableListOf<OemOrderEntity>()
    /**
     * The entries hold the statuses 2, 3 and 4, then -1 for the "all" tile; fillOrderList writes
     * statuses 2, 3 and 4 into slots 0, 1 and 2.
     */
    private val orderList = mutableListOf<OrderSimpleEntity>()
    private val otherServers = mutableListOf<OtherServerEntity>()

    /**
     * initListData must run before initRvs, because the adapters take these lists as their models.
     * fillInfo runs after initRvs so that topAdapter exists when counters are redrawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitSystemWindow()
        initListData()
        initRvs()
        fillInfo()
        setListener()
    }

    /**
     * The benefits banner shows only when status equals 1, for example status 0 hides it. If
     * HomeActivity.benefits is null, the banner's visibility is left unchanged.
     */
    override fun lazyLoad() {
        getAllData()
        HomeActivity.benefits?.apply {
            if (status != 1) {
                dataBinding.llBenefits.visibility = View.GONE
            } else {
                dataBinding.llBenefits.visibility = View.VISIBLE
                dataBinding.tvBenefit.text = posterText
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the AutoSize density on every resume, in case another screen changed the
        // global density.
        AutoSize.autoConvertDensityOfGlobal(mContext as Activity)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag on pause means the event handlers below do nothing until it is set
        // again.
        hasLoadData = false
    }

    /**
     * Each request answers through an observer in onDataBinding; nothing is returned here.
     */
    private fun getAllData() {
        viewModel.getUserInfo()
        viewModel.getOemOrderStatistics()
        viewModel.getOrderStatistics()
    }

    /**
     * The lists are cleared first, so the login handler can call this again without adding
     * duplicate tiles. Every count starts at 0.
     */
    private fun initListData() {
        topList.clear()
        topList.add(TopServerEntity(0, getString(R.string.my_collection)))
        topList.add(TopServerEntity(0, getString(R.string.delivery_work_collection)))
        topList.add(TopServerEntity(0, getString(R.string.like)))
        topList.add(TopServerEntity(0, getString(R.string.footprint)))
        oemOrderList.clear()
        oemOrderList.add(OemOrderEntity(getString(R.string.quote_to_be_confirmed), R.drawable.my_quote_to_be_confirmed))//待提供报价
        oemOrderList.add(OemOrderEntity(getString(R.string.not_start), R.drawable.my_to_be_produced))//待开工
        oemOrderList.add(OemOrderEntity(getString(R.string.doing), R.drawable.my_processing))//进行中
        oemOrderList.add(OemOrderEntity(getString(R.string.waited_comment), R.drawable.my_waited_comment))//待评价
        oemOrderList.add(OemOrderEntity(getString(R.string.finished), R.drawable.my_finished))//已完成
        orderList.clear()
        orderList.add(OrderSimpleEntity(0, 2))
        orderList.add(OrderSimpleEntity(0, 3))
        orderList.add(OrderSimpleEntity(0, 4))
        orderList.add(OrderSimpleEntity(0, -1))
        otherServers.clear()
        otherServers.add(OtherServerEntity(getString(R.string.download_history), R.drawable.icon_my_download))
    }

    private fun initRvs() {
        dataBinding.rvTop.layoutManager = GridLayoutManager(mContext, 4)
        topAdapter = MineRvTopAdapter(mContext)
        dataBinding.rvTop.adapter = topAdapter
        topAdapter?.setList(topList)
        // Clicks are routed by comparing the tile's display name with the same string resources
        // used to build it. The footprint tile falls through to CommonListActivity with its name.
        topAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as TopServerEntity
            when (data.name) {
                getString(R.string.my_collection) -> MyCollectionActivity.launch(mContext, 0)
                getString(R.string.delivery_work_collection) -> MyCollectionActivity.launch(mContext, 1)
                getString(R.string.like) -> MyFavoriteActivity.launch(mContext)
                else -> CommonListActivity.launch(mContext, data.name.orEmpty())
            }
        }

        // Five columns, one row for the five OEM tiles.
        dataBinding.rvOemOrder.grid(5).setup {
            addType<OemOrderEntity>(R.layout.item_mine_order)
            onBind {
                // The density is reapplied before each bind so that item sizes follow the AutoSize
                // scaling.
                AutoSize.autoConvertDensityOfGlobal(mContext as Activity)
                val itemModel = getModel<OemOrderEntity>()
                val ivIcon = findView<ImageView>(R.id.ivIcon)
                ivIcon.setImageResource(itemModel.resId)
                val tvTitle = findView<TextView>(R.id.tvTitle)
                tvTitle.text = itemModel.name
                val tvCount = findView<TextView>(R.id.tvCount)
                tvCount.text = itemModel.count.toString()
                // INVISIBLE keeps the badge's space in the layout when the count is 0. The count
                // must be non-null here.
                tvCount.visibility = if (itemModel.count!! > 0) View.VISIBLE else View.INVISIBLE
            }
            onClick(R.id.flItem) {
                val data = getModel<OemOrderEntity>()
                // Opens the URL that fillOemOrderStatus copied from the statistics result for this
                // slot.
                WebActivity.startWeb(mContext, data.toUrl)
            }
            setModels(oemOrderList)
        }
        dataBinding.rvOrder.grid(4).setup {
            addType<OrderSimpleEntity>(R.layout.item_mine_order)
            onBind {
                AutoSize.autoConvertDensityOfGlobal(mContext as Activity)
                val itemModel = getModel<OrderSimpleEntity>()
                val tvCount = findView<TextView>(R.id.tvCount)
                tvCount.text = itemModel.count.toString()
                // Only statuses 2 and 3 hide a zero badge. The status 4 tile and the catch-all
                // tile never change badge visibility in this bind.
                when (itemModel.orderStatus) {
                    2 -> {
                        findView<ImageView>(R.id.ivIcon).setImageResource(R.drawable.icon_order_to_be_delivered)
                        val tvTitle = findView<TextView>(R.id.tvTitle)
                        tvTitle.text = getString(R.string.to_be_delivered)
                        tvCount.visibility = if (itemModel.count!! > 0) View.VISIBLE else View.INVISIBLE
                    }
                    3 -> {
                        findView<ImageView>(R.id.ivIcon).setImageResource(R.drawable.icon_order_pending_receipt)
                        val tvTitle = findView<TextView>(R.id.tvTitle)
                        tvTitle.text = getString(R.string.pending_receipt)
                        tvCount.visibility = if (itemModel.count!! > 0) View.VISIBLE else View.INVISIBLE
                    }
                    4 -> {
                        findView<ImageView>(R.id.ivIcon).setImageResource(R.drawable.icon_order_received)
                        val tvTitle = findView<TextView>(R.id.tvTitle)
                        tvTitle.text = getString(R.string.received)
                    }
                    else -> {
                        findView<ImageView>(R.id.ivIcon).setImageResource(R.drawable.icon_order_all)
                        val tvTitle = findView<TextView>(R.id.tvTitle)
                        tvTitle.text = getString(R.string.all)
                    }
                }

            }
            onClick(R.id.flItem) {
                // Maps each tile to a tab of DemoOrderActivity: status 2 gives tab 1, 3 gives 2, 4
                // gives 3, and the -1 "all" tile gives 0.
                startActivity(Intent(mContext, DemoOrderActivity::class.java).apply {
                    putExtra(
                        "tab",
                        when (getModel<OrderSimpleEntity>().orderStatus!!) {
                            2 -> 1//待发货
                            3 -> 2//待收货
                            4 -> 3//已收货
                            else -> 0
                        }
                    )
                })
            }
            setModels(orderList)
        }
        // A single tile whose click opens CommonListActivity with its display name.
        dataBinding.rvOtherServer.grid(4).setup {
            addType<OtherServerEntity>(R.layout.item_mine_order)
            onBind {
                AutoSize.autoConvertDensityOfGlobal(mContext as Activity)
                val itemModel = getModel<OtherServerEntity>()
                val ivIcon = findView<ImageView>(R.id.ivIcon)
                ivIcon.setImageResource(itemModel.resId)
                val tvTitle = findView<TextView>(R.id.tvTitle)
                tvTitle.text = itemModel.name
            }
            onClick(R.id.flItem) {
                val data = getModel<OtherServerEntity>()
                CommonListActivity.launch(mContext, data.name)
            }
            setModels(otherServers)
        }
    }


    override fun onDataBinding() {
        // Any user update redraws the header from UserHelper's cached user rather than from the
        // observed value.
        viewModel.user.observe(this) {
            fillInfo()
        }

        viewModel.oemStatistics.observe(this) { list ->
            fillOemOrderStatus(list)
        }

        viewModel.mineOrder.observe(this) {
            // The pull-to-refresh spinner is ended only when the order statistics arrive, with a
            // 200 ms delay.
            dataBinding.refreshLayout.finishRefresh(200)
            fillOrderList(it)
        }
    }

    private fun fitSystemWindow() {
        val layoutParams = dataBinding.titleBar.layoutParams
        // Adds the status bar height to the title bar so its content sits below the status bar. It
        // runs once per view creation, so the height is not added twice.
        layoutParams.height += ScreenUtils.getStatusHeight(mContext)
        dataBinding.titleBar.layoutParams = layoutParams
    }

    private fun setListener() {
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setOnRefreshListener { getAllData() }
        dataBinding.ivDiscount.avoidDoubleClick {
            CouponActivity.launch(mContext)
        }
        dataBinding.ivKf.avoidDoubleClick {
            QiYUKfHelper.openKfChat(mContext)
        }
        dataBinding.ivSetting.avoidDoubleClick {
            startActivity(Intent(mContext, SettingActivity::class.java))
        }
        dataBinding.ivAvatar.avoidDoubleClick {
            UserInfoActivity.launch(mContext)
        }
        dataBinding.tvUserName.avoidDoubleClick {
            UserInfoActivity.launch(mContext)
        }
        dataBinding.tvPhoneNumber.avoidDoubleClick {
            UserInfoActivity.launch(mContext)
        }
        dataBinding.llSqqVip.avoidDoubleClick {
            InstitutionalCenterActivity.launch(mContext)
        }
        dataBinding.tvAppointmentOfFinishedProducts.setOnClickListener {
            QiYUKfHelper.openKfChat(mContext)
        }
        dataBinding.tvGoToCollect.setOnClickListener {
            HomeActivity.benefits?.apply {
                WebActivity.startWeb(mContext, toUrl)
            }
        }
        dataBinding.ivCloseDiscount.setOnClickListener {
            dataBinding.llBenefits.visibility = View.GONE
        }
    }

    /**
     * Example: the third statistics entry fills oemOrderList[2], the "doing" tile, and redraws
     * only position 2.
     */
    private fun fillOemOrderStatus(list: List<OemOrderStatisticsEntity>) {
        list.forEachIndexed { index, data ->
            oemOrderList[index].count = data.count
            oemOrderList[index].toUrl = data.toUrl
            dataBinding.rvOemOrder.adapter?.notifyItemChanged(index)
        }
    }

    /**
     * For a non-empty list, statuses 2, 3 and 4 update slots 0, 1 and 2, and all other statuses
     * are ignored. Status 4 updates the count without a notify, so its tile redraws only on a
     * later bind. An empty list resets all four counts to 0 and redraws them. A null list changes
     * nothing.
     */
    private fun fillOrderList(list: List<OrderSimpleEntity>? = null) {
        if (!list.isNullOrEmpty()) {
            list.forEach {
                when (it.orderStatus) {
                    2 -> {
                        orderList[0].count = it.count
                        dataBinding.rvOrder.adapter?.notifyItemChanged(0)
                    }
                    3 -> {
                        orderList[1].count = it.count
                        dataBinding.rvOrder.adapter?.notifyItemChanged(1)
                    }
                    4 -> orderList[2].count = it.count
                }
            }
        } else {
            if (list != null && list.isEmpty()) {
                orderList.forEachIndexed { index, simpleEntity ->
                    simpleEntity.count = 0
                    dataBinding.rvOrder.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    private fun fillInfo() {
        // With no cached user, the phone is cleared, the default name is shown, the organisation
        // row is hidden and the counter row is left as it was.
        UserHelper.getUser().apply {
            dataBinding.tvPhoneNumber.text = this?.phone
            Glide.with(mContext).load(this?.avatar).placeholder(R.drawable.icon_default_avatar).into(dataBinding.ivAvatar)
            dataBinding.tvUserName.text = this?.nickname ?: getString(R.string.default_name)
            // The organisation row is visible only when orgName is non-empty.
            dataBinding.llSqqVip.visibility = if (this?.orgName.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            dataBinding.tvOrgName.text = this?.orgName ?: ""
            if (this != null) {
                // The tip dot shows only while orgAuditCount is above 0.
                dataBinding.vForTip.visibility = if (orgAuditCount > 0) View.VISIBLE else View.GONE
                // Each counter is written and redrawn only when it differs, for example a collect
                // count going from 3 to 5 redraws position 0 alone.
                topList.forEachIndexed { index, it ->
                    when (index) {
                        0 -> if (it.count != itemCollectCount) {
                            it.count = itemCollectCount
                            topAdapter?.notifyItemChanged(index)
                        }
                        1 -> if (it.count != cShowCollectCount) {
                            it.count = cShowCollectCount
                            topAdapter?.notifyItemChanged(index)
                        }
                        2 -> if (it.count != cShowPraiseCount) {
                            it.count = cShowPraiseCount
                            topAdapter?.notifyItemChanged(index)
                        }
                        3 -> if (it.count != itemViewCount) {
                            it.count = itemViewCount
                            topAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * The log call uses the tag "xxtt".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.LoginEvent) {
        Log.d("xxtt", "我的：LoginEvent")
        if (hasLoadData) {
            hasLoadData = false
            initListData()
            topAdapter?.setList(topList)
            dataBinding.rvOemOrder.bindingAdapter.models = oemOrderList
            dataBinding.rvOrder.bindingAdapter.models = orderList
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.IdentityChangeEvent) {
        if (hasLoadData) {
            Log.d("xxtt", "我的：IdentityChangeEvent")
            // Clears the cached user before redrawing, so the header falls back to its no-user
            // state shown in fillInfo.
            UserHelper.setUser(null)
            fillInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.UserInfoChangeEvent) {
        if (hasLoadData) {
            Log.d("xxtt", "我的：UserInfoChangeEvent")
            // Redraws the header and counters from the cached user.
            fillInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.ApplyForExitingEvent) {
        Log.d("xxtt", "我的：ApplyForExitingEvent")
        // Only clears the flag, which turns the other handlers into no-ops until it is set again.
        hasLoadData = false
    }
}
