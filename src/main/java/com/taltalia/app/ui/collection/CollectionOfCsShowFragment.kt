/*
 * Fragment showing collected shows as a paged two-column grid, with an empty view when there are
 * no results. Pages are requested through getData, using the current keyword and pageIndex, from
 * lazyLoad, pull-to-refresh, load-more and keyword-change events. Results arrive on the view
 * model's csShowWrapEntity LiveData. Its observer ends the refresh or load-more state, replaces
 * the grid for page 1 or appends later pages, and toggles the empty view. The keyword is set by an
 * EventBus subscriber, which restarts paging at page 1.
 */
package com.taltalia.app.ui.collection

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentCollectionBinding
import com.taltalia.app.entity.CsShowListEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.vm.CsShowVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment

//收藏的展演列表
class CollectionOfCsShowFragment : BaseMVVMFragment<FragmentCollectionBinding, CsShowVM>() {
    companion object {
        fun newInstance(): Fragment {
            val fragment = CollectionOfCsShowFragment()
            return fragment
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_collection

    override val viewModel: CsShowVM by lazy {
        ViewModelProvider(this).get(CsShowVM::class.java).apply {
            setLifecycleOwner(this@CollectionOfCsShowFragment)
        }
    }


    private var keyword: String = ""
    /**
     * The page to request next; it counts from 1, and the observer treats page 1 as a fresh list.
     */
    private var pageIndex: Int = 1

    override fun onDataBinding() {
        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is advanced before the request, so the response for it lands in the
            // append branch of the observer.
            pageIndex++
            getData()
        }

        // A two-column grid with grid dividers, including the leading edge.
        dataBinding.rv.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            setOrientation(DividerOrientation.GRID)
            setStartVisible(true)
        }.setup {
            addType<CsShowListEntity>(R.layout.item_cs_show_collection)
            onBind {
                val item = getModel<CsShowListEntity>()
                val ivPic = findView<ImageView>(R.id.ivPic)
                Glide.with(mContext).load(item.coverImg)
                    .placeholder(R.drawable.icon_placeholder2).into(ivPic)
                findView<TextView>(R.id.tvItemName).text = item.itemName
                findView<TextView>(R.id.tvCsShowName).text = item.showName
                findView<TextView>(R.id.tvDate).text = item.showTime
            }
            onClick(R.id.clItem) {
                WebActivity.startWeb(mContext,getModel<CsShowListEntity>().toUrl)
            }
        }.setModels(mutableListOf<CsShowListEntity>())

        viewModel.csShowWrapEntity.observe(this, {
            dataBinding.refreshLayout.finishRefresh()
            // Reaching the last page, for example current 3 of pages 3, turns off load-more until
            // resetNoMoreData is called.
            if (it.current == it.pages) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            if (it?.records == null || it.records.isEmpty()) {
                // The empty view is shown only for an empty first page or a result with zero
                // pages; an empty later page leaves the shown items as they are.
                if (it?.current == 1 || it?.pages == 0) {
                    showEmpty(true)
                }
                return@observe
            }
            if (!it.records.isEmpty()) {
                showEmpty(false)
                // Page 1 replaces the grid and later pages are appended, so a refresh or a new
                // keyword does not keep old items.
                if (it.current == 1) {
                    dataBinding.rv.setModels(it.records)
                } else {
                    dataBinding.rv.addModels(it.records)
                }
            }
        })
    }

    override fun lazyLoad() {
        getData()
    }

    private fun getData() {
        viewModel.getShowCollectPageList(keyword, pageIndex)
    }

    private fun showEmpty(isShow: Boolean) {
        dataBinding.clEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Events are delivered on the main thread, so the refresh layout can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.CollectionKeyWordChangeEvent) {
        Log.d("xxtt","彩平秀列表接收到搜索关键字变更通知")
        keyword = event.keyword
        // a new keyword starts again from the first page
        pageIndex = 1
        // The request is made at once only if data has already been loaded; otherwise the new
        // keyword is kept for the next getData. resetNoMoreData turns load-more back on after an
        // earlier last-page response.
        if (hasLoadData) {
            dataBinding.refreshLayout.resetNoMoreData()
            getData()
        }
    }
}
