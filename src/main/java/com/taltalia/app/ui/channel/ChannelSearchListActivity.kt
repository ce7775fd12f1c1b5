/*
 * Shows paged channel search results for a keyword in a two-column grid, with pull-to-refresh,
 * load-more and a collect toggle on each item. onCreate reads the keyword from the launch intent,
 * asks ChannelListVM for page 1, and observes its LiveData. A page with current 1 replaces the
 * list, later pages are appended, and errors close the refresh and load indicators as failed and
 * show a toast. Tapping a collect icon stores the row and its model, and a later code status of 0
 * flips that stored model's flag. Searching again from the edit box resets paging to page 1.
 */
package com.taltalia.app.ui.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityChannelSearchListBinding
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.UserHelper
import com.taltalia.app.view.StarView
import com.taltalia.app.vm.ChannelListVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.sysToast
import org.valdarix.common.ext.toast

class ChannelSearchListActivity : BaseMVVMActivity<ActivityChannelSearchListBinding, ChannelListVM>() {
    override val layoutResId: Int get() = R.layout.activity_channel_search_list
    private val vm by lazy { ViewModelProvider(this).get(ChannelListVM::class.java).also { it.setLifecycleOwner(this) } }
    override val viewModel: ChannelListVM get() = vm

    private var keyword: String? = null
    /**
     * Holds the last page number the server reported, taken from entity.current, so load-more
     * requests pageIndex + 1.
     */
    private var pageIndex = 1
    private var pageSize = 20
    /**
     * Read once when the activity is built; a null user sends a null userId with every request.
     */
    private val user = UserHelper.getUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyword = intent.getStringExtra("keyword")
        Log.d("xxtt", "keyword=$keyword")

        viewModel.getSearchChannelData(keyword, user?.userId, pageIndex, pageSize)
        viewModel.channelWrapEntity.observe(this) { entity ->
            dataBinding.refreshLayout.finishRefresh()
            entity.current?.let { pageIndex = it }
            // Ends load-more once the returned page equals the page count, e.g. current 3 with
            // pages 3; two nulls also compare equal here.
            if(entity.current == entity.pages) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            if (!entity.records.isNullOrEmpty()) {
                showEmpty(false)
                // A first page, from the initial load, a refresh or a new search, replaces all
                // rows; any other page extends them.
                if (entity.current != null && entity.current == 1) {
                    dataBinding.rv.setModels(entity.records)
                } else {
                    dataBinding.rv.addModels(entity.records)
                }
            } else if(entity.current != null && entity.current == 1){
                showEmpty(true)
            }
        }
        // Needs model and collectPos to have been set by a collect tap before a status arrives,
        // because model is lateinit.
        viewModel.codeStatus.observe(mContext as LifecycleOwner) {
            if(it != null && it == 0) {
                // 0 becomes 1; 1 or null becomes 0, matching how the bound icon treats anything
                // but 0 as collected.
                model.isCollect = if(model.isCollect == 0)1 else 0
                dataBinding.rv.adapter?.notifyItemChanged(collectPos)
            }
        }
        viewModel.errMsg.observe(this) {
            dataBinding.refreshLayout.finishRefresh(false)
            dataBinding.refreshLayout.finishLoadMore(false)
            toast(it)
        }
        viewModel.collectMsg.observe(this) {
            sysToast(it)
        }


        dataBinding.back.avoidDoubleClick { finish() }
        dataBinding.tvTitle.text = getString(R.string.search_result)
        keyword?.let {
            dataBinding.etSearch.setText(it)
        }
        // Any editor action runs a search with the field's current text, and returning true
        // consumes the event.
        dataBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch(v.text.toString())
            true
        }


        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.getSearchChannelData(keyword, user?.userId, pageIndex, pageSize)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page index only advances when a page arrives, so a retry after a failed
            // request asks for the same page again.
            viewModel.getSearchChannelData(keyword, user?.userId, pageIndex + 1, pageSize)
        }


        // Two columns, with the divider drawn in grid mode and also before the first row or
        // column.
        dataBinding.rv.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            startVisible = true
        }.setup {
            addType<ChannelItem>(R.layout.item_channel)
            onBind {
                val model = getModel<ChannelItem>()
                // 加载图片
                Glide.with(mContext as FragmentActivity)
                    .load(model.itemCoverImg)
                    .placeholder(R.drawable.icon_placeholder2)
                    .into(findView<ImageView>(R.id.ivPic))

                // 评分
                val sv: StarView = findView(R.id.sv)
                val star = model.itemStar
                // A null or non-positive rating hides the stars rather than showing zero.
                if (star != null && star > 0) {
                    sv.count = star
                    sv.visibility = View.VISIBLE
                } else {
                    sv.visibility = View.GONE
                }

                val ivCollect:ImageView = findView(R.id.ivCollect)
                // Only an exact 0 shows the uncollected icon, so a null flag displays as
                // collected.
                ivCollect.setImageResource(
                    if (model.isCollect != null && model.isCollect == 0) R.drawable.icon_collect_nor else R.drawable.icon_collect)
                findView<TextView>(R.id.tvChannelName).text = model.itemName
                // Missing alias and identity values are replaced by string resources before being
                // formatted into the labels.
                val alias = if(model.itemAlias.isNullOrEmpty()) getString(R.string.empty) else model.itemAlias
                val identityId = if(model.identityId.isNullOrEmpty()) getString(R.string.tentative) else model.identityId
                findView<TextView>(R.id.tvIdentityId).text = getString(R.string.id, identityId)
                findView<TextView>(R.id.tvChannelAlias).text = getString(R.string.alias, alias)

            }
            onClick(R.id.clItem) {
                val model = getModel<ChannelItem>()
                WebActivity.startWeb(mContext, model.toUrl)
            }
            onClick(R.id.ivCollect) {
                // Remembers the tapped row and its model so the codeStatus observer can flip and
                // redraw that row.
                collectPos = modelPosition
                model = getModel()
                // Throws if the item has no id.
                doCollect(model.itemId!!)
            }

        }.models = mutableListOf()

    }

    private lateinit var model:ChannelItem
    private var collectPos = 0

    private fun showEmpty(visible: Boolean) {
        dataBinding.clEmpty.visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun doCollect(itemId:String) {
        viewModel.doCollectAction(itemId)
    }


    private fun doSearch(keyword: String) {
        this.keyword = keyword
        pageIndex = 1
        // Lets load-more run again if the previous keyword had reached its last page.
        dataBinding.refreshLayout.resetNoMoreData()
        viewModel.getSearchChannelData(keyword, user?.userId, pageIndex, pageSize)
    }

    companion object {
        /**
         * Stores the keyword under "keyword", the key onCreate reads.
         */
        fun launch(context: Context, keyword: String) {
            val intent = Intent(context, ChannelSearchListActivity::class.java)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)
        }
    }
}
