/*
 * Shows one coupon status as a paged list with pull-to-refresh and load-more. newInstance stores
 * the status in the arguments, and onDataBinding reads it back and observes the view model's page
 * results and error messages. Refresh and lazyLoad reset pageIndex to 1, while load-more raises
 * it. Each result either replaces the rows or appends to them, depending on pageIndex at the
 * moment the result arrives. The listeners and observers share pageIndex, so a result is always
 * read against the most recent page asked for.
 */
package com.taltalia.app.ui.coupon

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.SimpleRefreshPageBinding
import com.taltalia.app.entity.CouponEntity
import com.taltalia.app.vm.CouponVM
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.toast

class CouponListFragment : BaseMVVMFragment<SimpleRefreshPageBinding, CouponVM>() {

    override val layoutResId: Int = R.layout.simple_refresh_page

    /**
     * Created on first access through this fragment's own ViewModelProvider, so each instance of
     * the fragment gets its own CouponVM.
     */
    override val viewModel: CouponVM by lazy {
        ViewModelProvider(this).get(CouponVM::class.java).apply {
            setLifecycleOwner(this@CouponListFragment)
        }
    }

    /**
     * Sent as the status filter with every request; it holds 1 until onDataBinding replaces it
     * with the "data" argument.
     */
    private var useStatus = 1;
    /**
     * One-based page number; page 1 replaces the list and any later page appends to it.
     */
    private var pageIndex = 1;

    override fun lazyLoad() {
        pageIndex = 1
        requestData()
    }

    private fun requestData() {
        viewModel.getMktUserCouponPageList(pageIndex, useStatus)
    }

    override fun onDataBinding() {
        useStatus = requireArguments().getInt("data")
        viewModel.discountWrap.observe(this) { o ->
            // 刷新完毕
            dataBinding.refreshLayout.finishRefresh()
            // 是否有下一页，没有则为没有更多数据
            if (o.pages == o.current) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            // Zero pages means the query matched nothing; the empty view is shown and the list
            // rows are left as they were.
            if (o.pages != null && o.pages == 0) {
                showEmpty(true)
            } else {
                showEmpty(false)
                if (pageIndex != 1) {
                    dataBinding.rv.addModels(o.records)
                } else {
                    dataBinding.rv.setModels(o.records)
                }
            }
        }
        viewModel.errMsg.observe(this) {
            toast(it)
            dataBinding.refreshLayout.finishRefresh(false)
            dataBinding.refreshLayout.finishLoadMore(false)
            // A failed refresh keeps pageIndex at 1; only a failed later page is stepped back.
            if (pageIndex > 1) {
                pageIndex--
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestData()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; if a later page fails to load, pageIndex
            // is stepped back so the next load-more asks for that page again.
            pageIndex++
            requestData()
        }
        dataBinding.rv.linear().setup {
            addType<CouponEntity>(R.layout.item_discount)
            onBind {
                val item = getModel<CouponEntity>()
                val imageView : ImageView = findView(R.id.ivDiscountAmount)
                // The image load is tied to the host activity taken from the adapter's context.
                Glide.with(mContext as FragmentActivity)
                    .load(item.couponImage)
                    .into(imageView)
                findView<TextView>(R.id.tvTitle).text = item.couponName
                findView<TextView>(R.id.tvSubtitle).text = item.brief
                findView<TextView>(R.id.tvScene).text = item.sceneStr
                findView<TextView>(R.id.tvTermOfValidity).text =
                    "${getString(R.string.expire)}${item.endTime}"

                // Only the values -1, 0 and 1 each show one badge; any other status hides all
                // three.
                findView<View>(R.id.tvExpired).isVisible = item.useStatus == -1
                findView<View>(R.id.tvNotUsed).isVisible = item.useStatus == 0
                findView<View>(R.id.tvViewOrder).isVisible = item.useStatus == 1
            }
            // Starts with an empty list, so the first setModels or addModels call has a list to
            // work on.
            models = mutableListOf()
        }
    }

    /**
     * 是否显示空页面
     * @param isEmpty Boolean
     */
    private fun showEmpty(isEmpty: Boolean) {
        dataBinding.clEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE

    }

    companion object{
        @JvmStatic
        fun newInstance(useStatus: Int): CouponListFragment {
            // The status goes in under "data", which onDataBinding reads with requireArguments, so
            // an instance built without newInstance fails there.
            val fragment = CouponListFragment()
            val args = Bundle()
            args.putInt("data", useStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
