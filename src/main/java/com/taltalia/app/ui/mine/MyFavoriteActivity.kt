/*
 * Shows the user's praise list of shows as a paged two-column grid built with BRV, with
 * pull-to-refresh and load-more. onCreate sends the first request through CsShowVM, then observes
 * csShowWrapEntity. Each result sets the refresh layout's state, toggles the empty view, and
 * either replaces or appends grid items. pageIndex is the state shared by the refresh listener,
 * the load-more listener and getData: refresh resets it to 1 and load-more increments it before
 * each fetch. Tapping an item opens its toUrl in WebActivity.
 */
package com.taltalia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityMyFavoriteBinding
import com.taltalia.app.entity.CsShowListEntity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.vm.CsShowVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.sysToast

/**
 * 我喜欢的品种
 */
class MyFavoriteActivity : BaseMVVMActivity<ActivityMyFavoriteBinding, CsShowVM>() {

    /**
     * Built on first access and bound to this activity as lifecycle owner; viewModel returns this
     * same instance to the base class.
     */
    private val vm: CsShowVM by lazy {
        ViewModelProvider(this).get(CsShowVM::class.java).apply {
            setLifecycleOwner(this@MyFavoriteActivity)
        }
    }
    override val viewModel get() = vm

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MyFavoriteActivity::class.java))
        }
    }

    /**
     * One-based page number that getData sends next.
     */
    private var pageIndex = 1

    override val layoutResId: Int get() = R.layout.activity_my_favorite

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData()
        vm.csShowWrapEntity.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            // Equal page counts mark the last page, for example pages=3 and current=3, so
            // load-more stops with a no-more-data footer; otherwise load-more is simply finished
            // so the user can ask for the next page.
            if (it.pages == it.current)
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else
                dataBinding.refreshLayout.finishLoadMore()
            val records = it.records
            if (records.isNullOrEmpty()) {
                // An empty result shows the empty view only on page 1 or when there are no pages
                // at all; an empty later page keeps the items already shown.
                if (it.current == 1 || it.pages == 0)
                    showEmpty(true)
                return@observe
            }
            showEmpty(false)
            // Page 1 replaces the list after a refresh or the first load, and later pages append.
            if (it.current != 1)
                dataBinding.rv.addModels(records)
            else
                dataBinding.rv.setModels(records)
        }
        vm.codeStatus.observe(this) {
        }

        vm.collectMsg.observe(this) {
            sysToast(it)
        }

        dataBinding.back.avoidDoubleClick {
            finish()
        }

        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getData()
        }

        dataBinding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getData()
        }

        // Two-column grid whose divider is drawn between cells and also on the leading edge.
        dataBinding.rv.grid(spanCount = 2).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            startVisible = true
        }.setup {

            addType<CsShowListEntity>(R.layout.item_my_favorite)

            onBind {
                val data = getModel<CsShowListEntity>()
                val ivPic = findView<ImageView>(R.id.ivPic)
                Glide.with(mContext).load(data.coverImg)
                    .placeholder(R.drawable.icon_placeholder2).into(ivPic)
                val tvFavoriteCount = findView<TextView>(R.id.tvFavoriteCount)
                tvFavoriteCount.text = data.praiseCount.toString()
            }

            onClick(R.id.clItem) {
                val data = getModel<CsShowListEntity>()
                WebActivity.startWeb(mContext, data.toUrl)
            }
        }.models = mutableListOf()
    }

    private fun getData() {
        // Sends the current pageIndex to the view model; the result comes back through the
        // csShowWrapEntity observer.
        vm.getShowPraisePageList(pageIndex)
    }

    private fun showEmpty(isShow: Boolean) {
        dataBinding.clEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
