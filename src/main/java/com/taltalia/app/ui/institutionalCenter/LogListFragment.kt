/*
 * Shows a paged, pull-to-refresh list of log entries using arguments passed to newInstance.
 * Refresh and load-more set pageIndex and call requestData, which asks CenterVM for that page with
 * the stored filters. The logWrap observer ends the refresh or load-more state, toggles the empty
 * view, and replaces the list on page 1 or appends otherwise.
 */
package com.taltalia.app.ui.institutionalCenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.SimpleRefreshPageBinding
import com.taltalia.app.entity.LogEntity
import com.taltalia.app.vm.CenterVM
import org.valdarix.common.core.BaseMVVMFragment

class LogListFragment : BaseMVVMFragment<SimpleRefreshPageBinding, CenterVM>() {
    companion object {
        private const val ACTION_BELONG = "actionBelong"
        private const val ORG_ID = "orgId"
        private const val USER_ID = "userId"

        @JvmStatic
        fun newInstance(actionBelong: Int? = null, orgId: String? = null, userId: String? = null): LogListFragment {
            val fragment = LogListFragment()
            // actionBelong is only stored when non-null, while orgId and userId are always stored,
            // even as null.
            fragment.arguments = Bundle().also { args ->
                actionBelong?.let { args.putInt(ACTION_BELONG, it) }
                args.putString(ORG_ID, orgId)
                args.putString(USER_ID, userId)
            }
            return fragment
        }
    }

    override val layoutResId: Int = R.layout.simple_refresh_page

    override val viewModel: CenterVM by lazy { ViewModelProvider(this)[CenterVM::class.java].apply { setLifecycleOwner(this@LogListFragment) } }

    /**
     * One-based page number; the observer reads it to pick replace (1) or append (anything else).
     */
    private var pageIndex = 1
    private var actionBelong = 1
    private var orgId: String? = null
    private var userId: String? = null

    override fun lazyLoad() {
        pageIndex = 1
        requestData()
    }

    override fun onDataBinding() {
        requireArguments().let {
            // Bundle.getInt returns 0 when the key is absent, so omitting actionBelong in
            // newInstance yields 0, not the field's default of 1.
            actionBelong = it.getInt(ACTION_BELONG)
            orgId = it.getString(ORG_ID)
            userId = it.getString(USER_ID)
        }

        viewModel.logWrap.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            // Equal page count and current page mark the last page, e.g. pages 3 and current 3,
            // which stops further load-more.
            if (it.pages == it.current)
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else
                dataBinding.refreshLayout.finishLoadMore()
            // Zero pages means no results; the empty view is shown and the list contents are left
            // unchanged.
            if (it.pages == 0)
                showEmpty(true)
            else {
                showEmpty(false)
                if (pageIndex != 1)
                    dataBinding.rv.addModels(it.records)
                else
                    dataBinding.rv.setModels(it.records)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.refreshLayout.setBackgroundColor(Color.WHITE)
        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestData()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // Increments before the request so the observer sees a page other than 1 and appends.
            pageIndex++
            requestData()
        }
        dataBinding.rv.linear().setup {
            addType<LogEntity> { R.layout.item_log }
            onBind {
                findView<TextView>(R.id.tvLogTitle).text = getModel<LogEntity>().actionText
                findView<TextView>(R.id.tvLogDate).text = getModel<LogEntity>().updateTime
            }
            // Starts empty; rows arrive only through the logWrap observer.
            models = mutableListOf()
        }
    }

    private fun requestData() = viewModel.getAppOrgLogPageList(pageIndex, actionBelong, orgId, userId)

    private fun showEmpty(isShow: Boolean) {
        dataBinding.clEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
