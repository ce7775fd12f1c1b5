/*
 * Shows one channel as a banner carousel above a searchable, paged two-column staggered grid of
 * channel items, and lets the user mark an item as collected or share the channel. Channel id and
 * name arrive as intent extras and feed every request that ChannelListVM makes. Responses come
 * back through the view model's observables: pages either replace or append to the grid, error
 * messages close the refresh and load-more states as failed, and a success status flips the
 * collect icon of the item that was last tapped. The page counter, the current keyword and the
 * last tapped item are activity fields shared by the listeners and observers.
 */
package com.taltalia.app.ui.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityChannelListBinding
import com.taltalia.app.entity.ChannelBannerEntity
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.ui.login.LoginActivity
import com.taltalia.app.ui.share.ShareCommonActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.ScreenUtils
import com.taltalia.app.util.UserHelper
import com.taltalia.app.view.StarView
import com.taltalia.app.vm.ChannelListVM
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp
import org.valdarix.common.ext.sysToast
import org.valdarix.common.ext.toast

class ChannelListActivity : BaseMVVMActivity<ActivityChannelListBinding, ChannelListVM>() {
    /**
     * Read from the intent in onCreate and passed unchanged to every banner, data and share
     * request.
     */
    private var channelId: String? = null
    private var channelName: String? = null
    /**
     * Null until the first search, so the first load goes out without a keyword.
     */
    private var keyword: String? = null
    /**
     * Last page number the server reported. Load more asks for the page after it, and refresh or
     * search reset it to 1.
     */
    private var pageIndex = 1
    private var pageSize = 20
    /**
     * Read once in the init block when the activity object is built, so every request in this
     * activity's lifetime uses that user id or null.
     */
    private val user: UserEntity?
    private var bannerAdapter: BannerViewAdapter? = null
    /**
     * Built on first access, which is the banner request in onCreate, and tied to this activity's
     * lifecycle before use.
     */
    override val viewModel: ChannelListVM by lazy {
        ViewModelProvider(this).get(ChannelListVM::class.java).also { createViewModel ->
            createViewModel.setLifecycleOwner(this)
        }
    }

    companion object {
        /**
         * The intent is built on the application context and started from the caller's context,
         * and the two extras use the same keys that onCreate reads back.
         */
        fun launch(context: Context, channelId: String?, channelName: String?) {
            val intent = Intent(AbstractBaseApp.mContext, ChannelListActivity::class.java)
            intent.putExtra("channelId", channelId)
            intent.putExtra("channelName", channelName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelId = intent.getStringExtra("channelId")
        channelName = intent.getStringExtra("channelName")
        Log.d("xxtt", "channelId=$channelId channelName=$channelName")
        // Both requests go out at once, before any listener is attached, and the first page
        // request asks for page 1 with the keyword still null.
        viewModel.getChannelBanner(channelId)
        viewModel.getChannelData(channelId, keyword, user?.userId, pageIndex, pageSize)
        viewModel.channelBanner.observe(this) { channelBanner: ChannelBannerEntity ->
            bannerAdapter?.setDatas(channelBanner.bannerList)
            dataBinding.run {
                // The banner is hidden when the list is null or empty.
                banner.visibility =
                    if (channelBanner.bannerList?.isNotEmpty() != true) View.GONE else View.VISIBLE
            }
        }
        viewModel.channelWrapEntity.observe(this) { curChannelWrapEntity ->
            dataBinding.refreshLayout.finishRefresh()
            // Taking the page number from the response keeps load more in step with what was
            // actually shown.
            curChannelWrapEntity.current?.let { pageIndex = it }
            // For example, current 3 and pages 3 ends paging. Both being null also counts as
            // equal, which ends paging too.
            if (curChannelWrapEntity.current == curChannelWrapEntity.pages) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            if (curChannelWrapEntity.records?.isNotEmpty() == true) {
                if (curChannelWrapEntity.records?.isNotEmpty() == true) {
                    showEmpty(false)
                    // Any page other than 1, including an unnumbered one, is appended. Page 1
                    // replaces the whole list, which is how refresh and search clear old results.
                    if (curChannelWrapEntity.current == null || curChannelWrapEntity.current != 1) {
                        dataBinding.rv.addModels(curChannelWrapEntity.records)
                    } else {
                        dataBinding.rv.setModels(curChannelWrapEntity.records)
                    }
                }
            } else {
                // The empty view is shown only for an empty first page. An empty later page leaves
                // the list as it is.
                if (curChannelWrapEntity.current != null && curChannelWrapEntity.current == 1) {
                    showEmpty(true)
                }
            }
        }
        // This relies on model and collectPos having been set by the collect tap. Any non-zero
        // isCollect becomes 0 and 0 becomes 1.
        viewModel.codeStatus.observe(mContext) {codeStatus ->
            if (codeStatus != null && codeStatus == 0) {
                // Flip the collect state of the tapped item once the request succeeded
                model.isCollect = if (model.isCollect == 0) 1 else 0
                dataBinding.rv.adapter?.notifyItemChanged(collectPos)
            }
        }
        viewModel.errMsg.observe(this) { s: String ->
            dataBinding.refreshLayout.finishRefresh(false)
            dataBinding.refreshLayout.finishLoadMore(false)
            this@ChannelListActivity.toast(s)
        }
        viewModel.collectMsg.observe(this) { s: String ->
            this@ChannelListActivity.sysToast(
                s
            )
        }
        dataBinding.run {
            back.avoidDoubleClick {
                finish()
            }
            share.avoidDoubleClick {
                // Sharing without a stored user goes to login instead, and the share is not
                // resumed afterwards.
                if (UserHelper.getUser() == null) {
                    LoginActivity.launch(mContext)
                    return@avoidDoubleClick
                }
                ShareCommonActivity.starter(mContext, channelId, 3)
            }
            // With no name extra, the title keeps whatever the layout sets.
            if (channelName != null) {
                tvTitle.text = channelName
            }
            if (keyword != null) {
                etSearch.setText(keyword)
            }
            // Every editor action runs the search, whatever the action id, and returning true
            // consumes it.
            etSearch.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                doSearch(v.text.toString())
                true
            }

            bannerAdapter = BannerViewAdapter()
            val bannerParams = banner.layoutParams
            // The banner is 30dp narrower than the screen, with a width-to-height ratio of 2.16.
            // For example, a 1080px screen at 3x density gives 990px by 458px.
            bannerParams.width = (ScreenUtils.getScreenWidth(mContext) - 30.dp).toInt()
            bannerParams.height = ((ScreenUtils.getScreenWidth(mContext) - 30.dp) / 2.16f).toInt()
            banner.layoutParams = bannerParams
            banner.setAdapter(bannerAdapter).setIndicator(RectangleIndicator(mContext))

            refreshLayout.setOnRefreshListener {
                pageIndex = 1
                viewModel.getChannelData(
                    channelId, keyword, user?.userId, pageIndex, pageSize
                )
            }
            // The listener re-reads keyword at each call, so load more keeps the last search.
            refreshLayout.setOnLoadMoreListener {
                // The page index only advances when a page arrives, so a retry after a failed
                // request asks for the same page again.
                viewModel.getChannelData(
                    channelId, keyword, user?.userId, pageIndex + 1, pageSize
                )
            }

            rv.staggered(2).divider {
                setDrawable(R.drawable.divider_horizontal)
                orientation = DividerOrientation.GRID
                startVisible = true
            }.setup {
                addType<ChannelItem> {
                    R.layout.item_channel
                }
                onBind {
                    val model = getModel<ChannelItem>()
                    findView<ImageView>(R.id.ivPic).run {
                        Glide.with(mContext).load(model.itemCoverImg)
                            .placeholder(R.drawable.icon_placeholder2).into(this)
                    }
                    findView<StarView>(R.id.sv).run {
                        // A null star count counts as 0, and the star view is shown only for
                        // counts above zero.
                        if ((model.itemStar ?: 0) > 0) {
                            count = model.itemStar!!
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                    findView<ImageView>(R.id.ivCollect).run {
                        if (model.isCollect != 0) {
                            setImageResource(R.drawable.icon_collect)
                        } else {
                            setImageResource(R.drawable.icon_collect_nor)
                        }
                    }
                    findView<TextView>(R.id.tvChannelName).text = model.itemName
                    findView<TextView>(R.id.tvIdentityId).text =
                        getString(R.string.id, if (model.identityId.isNullOrEmpty()) getString(R.string.tentative) else model.identityId)
                    findView<TextView>(R.id.tvChannelAlias).run {
                        visibility = if (TextUtils.isEmpty(model.itemAlias)) View.GONE
                        else View.VISIBLE
                        // The alias view is hidden when empty, and its text is set only when
                        // non-null, so a recycled view may keep an old alias while hidden.
                        if (model.itemAlias != null) text =
                            getString(R.string.alias, model.itemAlias) // 频道别名
                    }
                    findView<TextView>(R.id.tvPrice).run {
                        visibility = if (TextUtils.isEmpty(model.yearPrice)) View.GONE
                        else View.VISIBLE
                        if (!TextUtils.isEmpty(model.yearPrice)) text =
                            getString(R.string.price, model.yearPrice)
                    }
                }
                onClick(R.id.clItem) {
                    WebActivity.startWeb(mContext, getModel<ChannelItem>().toUrl)
                }
                // The position and model are saved here so that the codeStatus observer knows
                // which row to flip when the answer arrives.
                onClick(R.id.ivCollect) {
                    collectPos = modelPosition
                    model = getModel();
                    // A null itemId throws here before any request is sent.
                    doCollect(model.itemId!!)
                }
            }.models = ArrayList()
        }
    }

    /**
     * Assigned only by a collect tap, and must be set before the codeStatus observer reads it.
     */
    private lateinit var model: ChannelItem
    var collectPos = 0

    private fun showEmpty(show: Boolean) {
        dataBinding.clEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }


    private fun doCollect(itemId: String) {
        viewModel.doCollectAction(itemId)

    }

    private fun doSearch(search: String) {
        // Resetting the no-more-data state lets load more work again after an earlier search
        // reached the last page.
        keyword = search
        pageIndex = 1
        dataBinding.refreshLayout.resetNoMoreData()
        viewModel.getChannelData(
            channelId, keyword, user?.userId, pageIndex, pageSize
        )
    }

    override val layoutResId: Int
        get() = R.layout.activity_channel_list

    /**
     * An inner class so that it can use the activity's context for views and image loading.
     */
    inner class BannerViewAdapter :
        BannerAdapter<String, BannerViewAdapter.ViewHolder>(ArrayList()) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Each page is a rounded image that fills the banner and is stretched with FIT_XY, so
            // the 2.16 ratio set on the banner decides its shape.
            val roundedImageView = RoundedImageView(mContext)
            roundedImageView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            roundedImageView.cornerRadius = 8.dp.toFloat()
            roundedImageView.scaleType = ImageView.ScaleType.FIT_XY
            return ViewHolder(roundedImageView)
        }

        override fun onBindView(
            holder: ViewHolder,
            banner: String,
            position: Int,
            size: Int
        ) {
            // Each banner entry is an image address string, and the placeholder shows until it
            // loads.
            Glide.with(mContext).load(banner)
                .placeholder(R.drawable.icon_placeholder1).into(holder.view)
        }

        inner class ViewHolder(var view: RoundedImageView) :
            RecyclerView.ViewHolder(view)
    }

    /**
     * Kotlin runs initializers in declaration order, so user is set here once, while the activity
     * object is built.
     */
    init {
        user = UserHelper.getUser()
    }
}
