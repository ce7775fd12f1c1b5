/*
 * Shows a paged, pull-to-refresh list of OrgEntity records from CenterVM and opens
 * BranchDetailActivity when a row is tapped. Refresh and lazyLoad reset pageIndex to 1, and
 * load-more increments it. Each of them calls requestData, which asks the view model for that
 * page. The result comes back through branchWrap, observed in onDataBinding. pageIndex, the shared
 * state, decides whether that result replaces or extends the list. onResume starts an auto refresh
 * each time the page becomes visible again.
 */
package com.taltalia.app.ui.institutionalCenter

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
import com.taltalia.app.entity.OrgEntity
import com.taltalia.app.vm.CenterVM
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmStatic
import org.valdarix.common.core.BaseMVVMFragment

class BranchListFragment : BaseMVVMFragment<SimpleRefreshPageBinding, CenterVM>() {
    companion object {
        @JvmStatic
        fun newInstance(): BranchListFragment {
            return BranchListFragment()
        }
    }

    override val layoutResId: Int = R.layout.simple_refresh_page
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).also { viewModel ->
            viewModel.setLifecycleOwner(this)
        }
    }
    /**
     * The page to request. When it is 1, the arriving result replaces the list. Any higher value
     * appends to it.
     */
    private var pageIndex = 1

    override fun onResume() {
        // 当界面再次可见的时候刷新一下列表，数据更新为最新的
        dataBinding.refreshLayout.autoRefresh(500)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        hasLoadData = false
    }

    override fun lazyLoad() {
        pageIndex = 1
        requestData()
    }

    override fun onDataBinding() {
        viewModel.branchWrap.observe(this, { entity ->
            dataBinding.refreshLayout.finishRefresh()
            // Closes load-more once the last page is reached. For example, pages=3 and current=3
            // stops further loading, while current=2 only ends the spinner.
            if (entity.pages == entity.current) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }

            // A page count of 0 means there are no records, so the empty view is shown and the
            // list is left unchanged.
            if (entity.pages != 0) {
                showEmpty(false)
                // This reads pageIndex when the result arrives, so it holds the value set by the
                // refresh or load-more that made the request.
                if (pageIndex != 1) {
                    dataBinding.rv.addModels(entity.records)
                } else {
                    dataBinding.rv.setModels(entity.records)
                }
            } else {
                showEmpty(true)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            pageIndex = 1
            requestData()
        })
        dataBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // This is incremented before the request so the next page is fetched. A refresh sets
            // it back to 1.
            pageIndex++
            requestData()
        })

        dataBinding.rv.linear().setup {
            addType<OrgEntity> {
                R.layout.item_branch
            }

            onBind {
                val model = getModel<OrgEntity>()
                findView<TextView>(R.id.tvOrgName).text = model.orgName
                findView<TextView>(R.id.tvManager).text =
                    "${getString(R.string.person_in_charge)}：${model.managerName} ${model.managerPhone}"
                findView<TextView>(R.id.tvJoinDate).text =
                    "${getString(R.string.join_date)}：${model.createTime}"
                findView<TextView>(R.id.tvOrderDate).text =
                    "${model.userNum}${getString(R.string.unit_person)}"
            }

            onClick(R.id.item) {
                val model = getModel<OrgEntity>()
                // The row's orgId selects which organization the detail screen shows.
                BranchDetailActivity.launch(mContext, model.orgId)
            }
            models = mutableListOf()
        }
    }

    private fun requestData() {
        viewModel.getAppSonOrgPageList(pageIndex)
    }

    private fun showEmpty(show: Boolean) {
        dataBinding.clEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }
}
