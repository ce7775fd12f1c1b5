/*
 * Shows a paged, searchable two-column grid of ChannelItem records for one of three list kinds,
 * chosen by the "pageType" extra, which also becomes the title. getData picks the view model
 * request from pageType and sends the current keyword and pageIndex. Results come back through
 * wrapEntity: page 1 replaces the grid and later pages are appended. Pull-to-refresh and search
 * reset pageIndex to 1, and load-more increments it. Tapping the collect icon stores the item and
 * its position in model and collectPos before the request, and the codeStatus observer later reads
 * both to update or remove that row.
 */
package com.taltalia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityCommonListBinding
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.view.StarView
import com.taltalia.app.vm.CommonListVM
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.sysToast

class CommonListActivity : BaseMVVMActivity<ActivityCommonListBinding, CommonListVM>() {

    private lateinit var pageType: String

    companion object {
        /**
         * The intent is built with the application context from AbstractBaseApp but started from
         * the caller's context, and pageType is always put, so onCreate can read it.
         */
        fun launch(context: Context, pageType: String = "") {
            val intent =
                Intent(AbstractBaseApp.mContext, CommonListActivity::class.java).apply {
                    putExtra("pageType", pageType)
                }
            context.startActivity(intent)
        }
    }

    override val viewModel: CommonListVM by lazy {
        ViewModelProvider(this).get(CommonListVM::class.java).apply {
            setLifecycleOwner(this@CommonListActivity)
        }
    }

    override val layoutResId: Int get() = R.layout.activity_common_list

    private var pageIndex = 1

    private var pageSize = 20

    private var keyword = ""

    /**
     * Adapter position of the row whose collect icon was last tapped, read when codeStatus reports
     * the result.
     */
    internal var collectPos = 0

    /**
     * Item whose collect state is being toggled; it is only assigned by a collect tap, so
     * codeStatus must not report before one.
     */
    lateinit var model: ChannelItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to String throws on a missing extra, so the activity relies on being started
        // with pageType set.
        pageType = intent.getStringExtra("pageType") as String
        getData()
        dataBinding.run {
            viewModel.wrapEntity.observe(this@CommonListActivity) { wrapEntity ->
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                wrapEntity?.let {
                    val records = it.records
                    if (!records.isNullOrEmpty()) {
                        showEmpty(false)
                        if (records.isNotEmpty()) {
                            // A null or non-1 current page appends; for example, current = 2 adds
                            // 20 rows under the existing ones, while current = 1 replaces the
                            // list.
                            if (it.current == null || it.current != 1) {
                                rv.addModels(records)
                            } else {
                                rv.models = records
                            }
                        }
                    } else {
                        // An empty later page leaves the existing rows untouched; only an empty
                        // first page shows the empty view.
                        if (it.current != null && it.current == 1) {
                            showEmpty(true)
                            rv.models = arrayListOf()
                        }
                    }
                }
            }

            viewModel.codeStatus.observe(this@CommonListActivity) { code: Int? ->
                code?.let {
                    // 0 means the collect action succeeded, so flip the local collect state
                    if (code == 0) {
                        // Toggles 0 to 1, and null or any other value to 0, which matches the icon
                        // choice in onBind.
                        model.isCollect = if (model.isCollect != null && model.isCollect == 0)
                            1
                        else
                            0
                        // On the collection page a successful action removes the row; when it is
                        // the last remaining row, the empty view is shown and the list is cleared
                        // instead.
                        if (pageType == getString(R.string.my_collection)) {
                            if (rv.mutable.size <= 1) {
                                showEmpty(true)
                                rv.models = arrayListOf()
                            } else {
                                rv.mutable.removeAt(collectPos)
                                rv.adapter?.notifyItemRemoved(collectPos)
                            }
                        } else {
                            // On the other pages the row is only redrawn so its icon reflects the
                            // new isCollect.
                            rv.adapter?.notifyItemChanged(collectPos)
                        }
                    }
                }
            }

            viewModel.collectMsg.observe(this@CommonListActivity) { sysToast(it) }

            tvTitle.text = pageType
            back.avoidDoubleClick { finish() }

            // Any editor action searches with the box's current text, and returning true consumes
            // the event.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                doSearch(v.text.toString())
                true
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Clearing the box reloads the unfiltered list only while a keyword is active,
                    // so an already empty box does not trigger repeated loads.
                    if (s.isEmpty() && keyword.isNotEmpty()) doSearch("")
                }
            })

            refreshLayout.setOnRefreshListener {
                pageIndex = 1
                getData()
            }
            refreshLayout.setOnLoadMoreListener {
                pageIndex++
                getData()
            }

            // Two columns with grid dividers, and dividers also drawn along the outer edge because
            // startVisible is set.
            rv.grid(2).divider {
                setDrawable(R.drawable.divider_horizontal)
                orientation = DividerOrientation.GRID
                startVisible = true
            }.setup {
                addType<ChannelItem> { R.layout.item_common }
                onBind {
                    val model = getModel<ChannelItem>()
                    findView<ImageView>(R.id.ivPic).run {
                        Glide.with(mContext as FragmentActivity)
                            .load(model.itemCoverImg)
                            .placeholder(R.drawable.icon_placeholder2)
                            .into(this)
                    }
                    findView<StarView>(R.id.sv).run {
                        // The star view is shown only for a positive itemStar; null or zero hides
                        // it.
                        if (model.itemStar != null && model.itemStar!! > 0) {
                            this.count = model.itemStar!!
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // A null or non-zero isCollect shows icon_collect, and only 0 shows
                    // icon_collect_nor.
                    findView<ImageView>(R.id.ivCollect).setImageResource(
                        if (model.isCollect == null || model.isCollect != 0) R.drawable.icon_collect
                        else R.drawable.icon_collect_nor
                    )
                    findView<TextView>(R.id.tvDate).text = model.dayTime
                    // A null identityId falls back to the tentative string inside the id format.
                    findView<TextView>(R.id.tvIdentityId).text = getString(
                        R.string.id,
                        model.identityId ?: getString(R.string.tentative)
                    )
                    findView<TextView>(R.id.tvName).text = model.itemName
                    val alias = if (model.itemAlias.isNullOrEmpty()) getString(R.string.empty) else model.itemAlias
                    findView<TextView>(R.id.tvAlias).text = getString(R.string.alias, alias)
                }
                onClick(R.id.clItem) { WebActivity.startWeb(mContext, getModel<ChannelItem>().toUrl) }
                onClick(R.id.ivCollect) {
                    model = getModel()
                    collectPos = modelPosition
                    // itemId is force-unwrapped, so a null id throws here.
                    doCollect(model.itemId!!)
                }
            }.models = arrayListOf()
        }
    }

    private fun getData() {
        if (pageType == getString(R.string.download_history)) {
            viewModel.getDownloadPageList(keyword, pageSize, pageIndex)
        } else if (pageType == getString(R.string.footprint)) {
            viewModel.getTrackPageList(keyword, pageSize, pageIndex)
        } else if (pageType == getString(R.string.my_collection)) {
            // The collection request takes no pageSize, unlike the other two.
            viewModel.getCollectPageList(keyword, pageIndex)
        }
    }

    /**
     * Resets to page 1 so results replace the grid rather than append to it.
     */
    private fun doSearch(keyword: String) {
        this.pageIndex = 1
        this.keyword = keyword
        getData()
    }

    internal fun doCollect(itemId: String) {
        viewModel.doCollectAction(itemId)
    }

    private fun showEmpty(visibility: Boolean) {
        dataBinding.run {
            clEmpty.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }
}
