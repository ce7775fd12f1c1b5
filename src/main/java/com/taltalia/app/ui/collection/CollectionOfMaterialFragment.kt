/*
 * Shows a paged two-column grid of saved items, which the user can open in a web page or remove,
 * and reloads it when a search keyword arrives. Refresh, load-more and the keyword event set or
 * advance pageIndex and call getData, which asks CollectionVM for a page. The wrapEntity observer
 * then replaces or appends the rows and toggles the empty view. A tap on the collect icon stores
 * the item and its position in model and collectPos before calling doCollect, and the codeStatus
 * observer reads both to flip isCollect and drop that row.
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
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentCollectionBinding
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.Events
import com.taltalia.app.view.StarView
import com.taltalia.app.vm.CollectionVM
import com.taltalia.app.ui.web.WebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.sysToast

/**
 * 材料列表
 */
class CollectionOfMaterialFragment : BaseMVVMFragment<FragmentCollectionBinding, CollectionVM>() {
    companion object {
        fun newInstance(): Fragment = CollectionOfMaterialFragment()
    }

    override val layoutResId = R.layout.fragment_collection
    /**
     * Built once on first access, with this fragment as its lifecycle owner; viewModel returns
     * this same instance.
     */
    private val collectionVM by lazy {
        ViewModelProvider(this)[CollectionVM::class.java].apply {
            setLifecycleOwner(this@CollectionOfMaterialFragment)
        }
    }

    override val viewModel: CollectionVM get() = collectionVM

    /**
     * Loads with whatever keyword and pageIndex are current when the base class calls this.
     */
    override fun lazyLoad() {
        getData()
    }

    override fun onDataBinding() {
        dataBinding.refreshLayout.apply {
            setOnRefreshListener {
                // Going back to page 1 makes the wrapEntity observer replace the rows instead of
                // appending them.
                pageIndex = 1
                getData()
            }
            setOnLoadMoreListener{
                // The page number is advanced before the request; the response's current value
                // then decides that the rows are appended.
                pageIndex ++
                getData()
            }
        }
        dataBinding.rv.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            startVisible = true
        }.setup {
            addType<ChannelItem>(R.layout.item_common)
            onBind {
                val model = getModel<ChannelItem>()
                findView<ImageView>(R.id.ivPic).run {
                    Glide.with(mContext).load(model.itemCoverImg)
                        .placeholder(R.drawable.icon_placeholder2)
                        .into(this)
                }

                findView<StarView>(R.id.sv).run {
                    val count = model.itemStar
                    // A null or non-positive itemStar hides the StarView, so 0 and null look the
                    // same.
                    if (count != null && count > 0) {
                        this.count = count
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                findView<TextView>(R.id.tvDate).text = model.dayTime
                // A missing identityId is shown as the tentative string inside the id format.
                findView<TextView>(R.id.tvIdentityId).text = getString(
                    R.string.id,
                    model.identityId ?: getString(R.string.tentative)
                )
                findView<TextView>(R.id.tvName).text = model.itemName
                // Null and empty aliases both fall back to the empty placeholder text.
                val alias = model.itemAlias.run {
                    if (this.isNullOrEmpty()) getString(R.string.empty) else this
                }
                findView<TextView>(R.id.tvAlias).text = getString(R.string.alias, alias)
            }
            onClick(R.id.clItem){
                val model = getModel<ChannelItem>()
                WebActivity.startWeb(mContext, model.toUrl)
            }
            // The collect response only carries a status code, so the item and its adapter
            // position are kept here for the codeStatus observer; a null itemId throws at the !!
            // assertion.
            onClick(R.id.ivCollect) {
                model = getModel()
                collectPos = modelPosition
                doCollect(model.itemId!!)
            }
        }.models = ArrayList()

        viewModel.run {
            wrapEntity.observe(this@CollectionOfMaterialFragment) { data ->
                dataBinding.refreshLayout.finishRefresh()
                // When current equals pages, for example page 3 of 3, load-more is closed;
                // otherwise the footer only finishes its animation.
                if (data.current == data.pages) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
                // Empty records show the empty view only on page 1, so an empty later page keeps
                // the rows already shown. Page 1 replaces the list and later pages append to it.
                data.records.run {
                    if (this.isNullOrEmpty()) {
                        if (data.current == 1) {
                            showEmpty(true)
                        }
                    } else {
                        if (this.isNotEmpty()) {
                            showEmpty(false)
                            if (data.current == 1) {
                                dataBinding.rv.setModels(this)
                            } else {
                                dataBinding.rv.addModels(this)
                            }
                        }
                    }
                }
            }
            codeStatus.observe(this@CollectionOfMaterialFragment) {
                if (it == 0) {
                    // A status of 0 flips isCollect between 0 and 1 on the item saved at tap time.
                    model.isCollect = if(model.isCollect == 0) 1 else 0
                    val size = dataBinding.rv.mutable.size
                    // With one row or none left, the list is cleared and the empty view is shown
                    // instead of removing by index.
                    if (size <= 1) {
                        showEmpty(true)
                        dataBinding.rv.setModels(ArrayList())
                    } else {
                        dataBinding.rv.mutable.removeAt(collectPos)
                        dataBinding.rv.adapter?.notifyItemRemoved(collectPos)
                    }
                }
            }
            collectMsg.observe(this@CollectionOfMaterialFragment){
                sysToast(it)
            }
        }
    }

    /**
     * Sent with every page request; only the keyword event changes it.
     */
    private var keyword:String = ""
    private var pageIndex = 1
    private fun getData() {
        viewModel.getCollectPageList(keyword, pageIndex)
    }

    fun doCollect(itemId: String) {
        viewModel.doCollectAction(itemId)
    }

    /**
     * Set by a collect-icon tap and read by the codeStatus observer, so a tap must come before
     * that observer sees status 0.
     */
    private lateinit var model: ChannelItem
    private var collectPos = 0

    /**
     * 空状态
     */
    private fun showEmpty(show: Boolean) {
        if (show) {
            dataBinding.clEmpty.visibility = View.VISIBLE
        } else {
            dataBinding.clEmpty.visibility = View.GONE
        }
    }
    /**
     * Runs on the main thread and always restarts at page 1. It reloads only once hasLoadData is
     * set, and it reopens load-more first in case an earlier last page had closed it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.CollectionKeyWordChangeEvent){
        Log.d("xxtt", "材料列表接收到搜索关键字变更通知 ${event.keyword}")
        keyword = event.keyword
        pageIndex = 1
        if (hasLoadData){
            dataBinding.refreshLayout.resetNoMoreData()
            getData()
        }
    }

}
