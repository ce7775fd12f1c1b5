/*
 * Shows a designer's order statistics and a paged list of their projects for the user id passed in
 * the fragment arguments. onDataBinding reads that id and registers observers on two CenterVM
 * streams, and lazyLoad then requests the statistics and the first page of projects.
 * Pull-to-refresh resets pageIndex to 1 and load-more increments it. The list observer reads that
 * same shared pageIndex to decide whether the records it receives replace the list or extend it.
 * Refresh re-requests only the project list; the statistics are fetched again only from lazyLoad.
 */
package com.taltalia.app.ui.institutionalCenter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentDesignerOrderStatisticsBinding
import com.taltalia.app.entity.DesignerOrderStatisticsEntity
import com.taltalia.app.entity.DesignerProjectEntity
import com.taltalia.app.vm.CenterVM
import org.valdarix.common.core.BaseMVVMFragment

class DesignerOrderStatisticsFragment : BaseMVVMFragment<FragmentDesignerOrderStatisticsBinding, CenterVM>() {
    override val layoutResId: Int = R.layout.fragment_designer_order_statistics

    /**
     * Created on first access and scoped to this fragment, with the fragment set as the
     * ViewModel's lifecycle owner.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this)[CenterVM::class.java].apply { setLifecycleOwner(this@DesignerOrderStatisticsFragment) }
    }

    private var orgUserId: String? = null

    /**
     * One-based page number sent with each list request. The observer reads it when a response
     * arrives, so it must still match the page that response belongs to.
     */
    private var pageIndex = 1

    override fun lazyLoad() {
        pageIndex =1
        requestData()
    }

    override fun onDataBinding() {
        orgUserId = requireArguments().getString(ARG_DATA)

        // Both observers bind to mContext cast to LifecycleOwner, so the cast throws unless the
        // hosting context is a LifecycleOwner.
        viewModel.designerOrderStatistics.observe(mContext as LifecycleOwner) {
            fillStatistics(it)
        }

        viewModel.designerProjectWrap.observe(mContext as LifecycleOwner) { wrap ->
            dataBinding.refreshLayout.finishRefresh()
            // When the current page equals the page count, for example page 3 of 3, the footer
            // shows no more data; otherwise it stays ready for the next page.
            if(wrap.pages == wrap.current)
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else
                dataBinding.refreshLayout.finishLoadMore()
            // An empty result or the first page replaces the list, later pages are appended
            if(wrap.pages == 0 || pageIndex == 1) {
                dataBinding.rv.setModels(wrap.records)
            } else {
                dataBinding.rv.addModels(wrap.records)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
    }

    private fun setListener() {
        dataBinding.refreshLayout.onRefresh {
            pageIndex = 1
            requestOrderList()
        }
        dataBinding.refreshLayout.onLoadMore {
            pageIndex++
            requestOrderList()
        }
    }

    private fun initView() {
        dataBinding.rv.linear().setup {
            addType<DesignerProjectEntity> { R.layout.item_designer_order_statistics }
            onBind {
                val item = getModel<DesignerProjectEntity>()
                val tvTag = findView<TextView>(R.id.tvTag)
                // Category 1 gets the finished-product tag in blue, and every other value gets the
                // OEM tag in cyan. Each branch sets text, colour and background, so a recycled row
                // never keeps the other style.
                if (item.projectCategory != 1){
                    tvTag.text = getString(R.string.oem)
                    tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.text_61c))
                    tvTag.setBackgroundResource(R.drawable.shape_cyan61c_3dp_border)
                } else {
                    tvTag.text = getString(R.string.finished_product)
                    tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.text_396))
                    tvTag.setBackgroundResource(R.drawable.shape_blue396_3dp_border)
                }
                findView<TextView>(R.id.tvProjectName).text = "         " + item.projectName
                findView<TextView>(R.id.tvDate).text = item.createTime
                findView<TextView>(R.id.tvPriceUnit).text = item.currencyTypeStr
                findView<TextView>(R.id.tvPrice).text = item.contractAmount
            }
            // Starts with an empty model list before any page has arrived.
            models = ArrayList()
        }
    }

    private fun requestData() {
        viewModel.getAppOrgUserOrderStatisticsInfo(orgUserId)
        requestOrderList()
    }

    private fun requestOrderList() {
        viewModel.getAppOrgUserProjectPageList(pageIndex, orgUserId)
    }

    private fun fillStatistics(statistics: DesignerOrderStatisticsEntity?) {
        // A null statistics value leaves the previously shown figures unchanged.
        statistics?.let {
            // Only the sample order amount gets the RMB label and a space, as in "<rmb> 1200"; the
            // three project totals are shown exactly as received.
            val amount  = getString(R.string.rmb) + " " + it.skuOrderTotalAmount
            dataBinding.tvSampleOrderNum.text = it.skuOrderCount.toString()
            dataBinding.tvSampleOrderPrice.text = amount
            dataBinding.tvRmbAmount.text = it.projectRmbTotal
            dataBinding.tvHKAmount.text = it.projectHkTotal
            dataBinding.tvUSAmount.text = it.projectUSTotal
        }
    }

    companion object {
        private const val ARG_DATA = "data"

        /**
         * Stores orgUserId under ARG_DATA. A null id is stored as null and later passed unchanged
         * to both requests.
         */
        @JvmStatic
        fun newInstance(orgUserId: String?) =
            DesignerOrderStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DATA, orgUserId)
                }
            }
    }
}
