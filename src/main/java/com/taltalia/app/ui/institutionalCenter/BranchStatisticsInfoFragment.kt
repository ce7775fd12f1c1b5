/*
 * Shows one branch organization's details above a three-column grid of statistics tiles. The org
 * id is passed in through the fragment arguments, and onDataBinding reads it back and subscribes
 * to the ViewModel's branchEntity and branchStatistics LiveData. lazyLoad starts both requests for
 * that id. Results come back only through those observers, which fill the header text views and
 * replace the grid models.
 */
package com.taltalia.app.ui.institutionalCenter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentBranchStatisticsInfoBinding
import com.taltalia.app.entity.BranchEntity
import com.taltalia.app.entity.StatisticsEntity
import com.taltalia.app.vm.CenterVM
import org.valdarix.common.core.BaseMVVMFragment

/**
 * 支行信息统计页
 */
class BranchStatisticsInfoFragment : BaseMVVMFragment<FragmentBranchStatisticsInfoBinding, CenterVM>() {

    companion object {
        @JvmStatic
        fun newInstance(orgId: String?): BranchStatisticsInfoFragment {
            val args = Bundle()
            // The key "data" must match the one read in onDataBinding; a null orgId is stored as
            // is.
            args.putString("data", orgId)
            val fragment = BranchStatisticsInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var orgId: String? = null

    /**
     * 必须返回当前Fragment的layoutId
     */
    override val layoutResId: Int = R.layout.fragment_branch_statistics_info

    /**
     *  必须返回当前Fragment的ViewModel
     */
    override val viewModel: CenterVM by lazy {
        // Scoped to this fragment, so each instance gets its own CenterVM.
        ViewModelProvider(this).get(CenterVM::class.java).apply { setLifecycleOwner(this@BranchStatisticsInfoFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun lazyLoad() {
        requestData()
    }


    override fun onDataBinding() {
        // requestData sends this orgId, so it stays null until this line has run.
        orgId = requireArguments().getString("data")

        viewModel.branchEntity.observe(this) {
            fillInfo(it)
        }
        // 数据监听
        viewModel.branchStatistics.observe(this) {
            // Each emission replaces the whole tile list rather than appending.
            dataBinding.rv.bindingAdapter.models = it
        }
    }


    // 初始化视图
    private fun initView() {
        dataBinding.rv.grid(spanCount = 3).divider(R.drawable.divider_horizontal_line).setup {
            addType<StatisticsEntity> { R.layout.item_statistics_of_branch }
            onBind {
                val item = getModel<StatisticsEntity>()
                findView<TextView>(R.id.tvTitle).text = item.title
                findView<TextView>(R.id.tvPrefix).text = item.prefix
                findView<TextView>(R.id.tvCount).text = item.number
                findView<TextView>(R.id.tvUnit).text = item.unit
                findView<TextView>(R.id.tvDesc).apply {
                    text = item.label
                    // Tiles with an empty label hide the description row instead of showing blank
                    // space.
                    visibility = if (item.label.isEmpty()) View.GONE else View.VISIBLE
                }
            }
            // 先设置空列表，数据到达后再替换
            models = arrayListOf<Any?>()
        }
    }

    private fun requestData(){
         viewModel.apply {
                // Both calls use the same orgId and return nothing here; their results arrive
                // through the two observers set in onDataBinding.
                getAppOrgDetail(orgId)
                getAppOrgOemOrderStatistics(orgId)
            }

    }


    private fun fillInfo(branchEntity: BranchEntity) {
        dataBinding.apply {
            tvCompanyName.text = branchEntity.orgName
            // Only orgStatus 1 shows registered; any other value, including unknown codes, shows
            // logged out.
            tvCompanyStatus.text = getString(
                if (branchEntity.orgStatus == 1) R.string.registered
                else R.string.logged_out
            )
            tvPersonInCharge.text = branchEntity.nickName
            tvAuditTime.text = branchEntity.auditTime
            tvCreator.text = branchEntity.creator
            tvCreateTime.text = branchEntity.createTime
            tvTimesOfVisitingPoster.text = branchEntity.inviteUserPageVisitCount
            tvTotalNumberOfApplicants.text = branchEntity.userRegisterApplyCount
            tvJoinedTheDesigner.text = branchEntity.userCount
        }
    }


}
