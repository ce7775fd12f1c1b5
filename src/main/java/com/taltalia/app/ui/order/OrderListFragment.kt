/*
 * Shows a paged list of orders for one status taken from the fragment arguments, backed by
 * DemoOrderVM. Loads start from lazyLoad, pull-to-refresh, load-more and the auto refresh in
 * onResume. Each of these calls getPayOrderPageList with the shared pageIndex. listWrap results
 * replace the rows on page 1 and are appended on later pages. A codeStatus of 0 reloads page 1,
 * and any other value stops the spinners. Each row binds an order with a two-size price, a
 * status-dependent date label and a nested four-column picture grid.
 */
package com.taltalia.app.ui.order

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.SimpleRefreshPageBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.DemoOrderListEntity
import com.taltalia.app.vm.DemoOrderVM
import org.valdarix.common.core.BaseMVVMFragment

//订单状态
private const val ORDER_STATUS = "orderStatus"

/**
 * 订单列表
 */
class OrderListFragment : BaseMVVMFragment<SimpleRefreshPageBinding, DemoOrderVM>() {
    companion object {
        /**
         * Stores the status string under "orderStatus", which onViewCreated maps to an Int.
         */
        @JvmStatic
        fun newInstance(orderStatus: String): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putString("orderStatus", orderStatus)
                }
            }
        }
    }

    /**
     * Null when the argument is not "2", "3" or "4"; that null is passed on to the page request
     * unchanged.
     */
    private var orderStatus: Int? = null

    override val viewModel: DemoOrderVM by lazy { ViewModelProvider(this).get(DemoOrderVM::class.java).apply {
        setLifecycleOwner(this@OrderListFragment)
    } }

    override val layoutResId: Int get() = R.layout.simple_refresh_page

    override fun onDataBinding() {

        //拉取列表
        viewModel.listWrap.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            // The last page is reached when pages equals current; for example, pages 3 and current
            // 3 turns off further load-more. Two nulls also compare equal here.
            if (it.pages == it.current)
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            else
                dataBinding.refreshLayout.finishLoadMore()
            // A page count of 0 means the query returned no orders, so the empty view is shown and
            // the list is cleared. A null page count falls through and the records are
            // still shown.
            if (null != it.pages && it.pages == 0){
                dataBinding.rv.setModels(ArrayList())
                showEmpty(true)
                return@observe
            }
            showEmpty(false)
            // pageIndex must still hold the page that was requested: page 1 replaces the rows, and
            // later pages append to them.
            if (pageIndex != 1) {
                dataBinding.rv.addModels(it.records)
            } else {
                dataBinding.rv.setModels(it.records)
            }
        }



        //业务操作后刷新列表
        viewModel.codeStatus.observe(this) {
            // A failure reloads nothing, so a failing request is not sent again and again: it
            // stops the spinners, and a failed load-more steps back to ask for its page again.
            if (it != 0) {
                if (dataBinding.refreshLayout.isLoading) pageIndex--
                dataBinding.refreshLayout.finishRefresh(false)
                dataBinding.refreshLayout.finishLoadMore(false)
                return@observe
            }
            //刷新列表
            pageIndex = 1
            // Reset to page 1 before reloading, so the result replaces the list instead of being
            // appended.
            viewModel.getPayOrderPageList(orderStatus, pageIndex)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mapped from the string argument; any other value, or a missing one, gives null.
        orderStatus = when (requireArguments().getString("orderStatus")) {
            "2" -> 2
            "3" -> 3
            "4" -> 4
            else -> null
        }

        dataBinding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.getPayOrderPageList(orderStatus, pageIndex)
        }

        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page counter is advanced before the request is made; a failure steps it back.
            ++pageIndex
            viewModel.getPayOrderPageList(orderStatus, pageIndex)
        }

        dataBinding.rv.linear().setup {
            addType<DemoOrderListEntity>(R.layout.item_demo_order)
            onBind {
                val model = getModel<DemoOrderListEntity>()
                findView<TextView>(R.id.tvOrderCode).text = getString(R.string.order_code2, model.orderNo)
                findView<TextView>(R.id.tvOrderState).text = model.orderStatusStr
                //金额
                val value1 = "¥" + model.totalFeeStr
                // The currency sign (index 0 to 1) is set at 10dp and the amount at 14dp; for
                // example, "¥12.50" shows "¥" small and "12.50" large. The true second argument
                // makes the sizes dp.
                val spannable = SpannableStringBuilder(value1)
                spannable.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(14, true), 1, value1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                findView<TextView>(R.id.tvOrderPrice).text = spannable

                findView<TextView>(R.id.tvDemoCount).text = getString(R.string.total3, model.totalNumber)
                //订单时间
                findView<TextView>(R.id.tvOrderDate).visibility = if (model.time == null) View.INVISIBLE else View.VISIBLE
                // The label depends on status: 2 shows the payment date, 3 the delivery time, and
                // any other value the receipt time. When time is null the date view is INVISIBLE
                // and its text is left as last bound.
                val str = when (model.orderStatus) {
                    2 -> getString(R.string.payment_date)
                    3 -> getString(R.string.delivery_time)
                    else -> getString(R.string.receipt_time)
                }
                model.time?.let { findView<TextView>(R.id.tvOrderDate).text = "$str${it}" }
                // The confirm-receipt button shows only for status 3; INVISIBLE keeps its space in
                // the layout.
                findView<TextView>(R.id.tvOrderConfirm).visibility = if (3 == model.orderStatus) View.VISIBLE else View.INVISIBLE

                val pics = ArrayList<String>()
                // The !! throws if an order has no picture list; the copy is what the nested grid
                // receives.
                pics.addAll(model.list!!)
                // Each row sets up a four-column grid adapter for its picture URLs, loaded by
                // Glide tied to this fragment's lifecycle.
                findView<RecyclerView>(R.id.rvDemo).grid(4).setup {
                    addType<String>(R.layout.item_demo_pic)
                    onBind {
                        val model = getModel<String>()
                        Glide.with(this@OrderListFragment).load(model)
                            .placeholder(R.drawable.icon_placeholder3)
                            .into(findView<ImageView>(R.id.ivPic))
                    }
                }.setModels(pics)
            }
            // Both this view and the whole card open the order detail with the row's orderId.
            onClick(R.id.vForRv) {
                OrderDetailActivity.launch(mContext, getModel<DemoOrderListEntity>().orderId)
            }
            onClick(R.id.clOrder) {
                OrderDetailActivity.launch(mContext, getModel<DemoOrderListEntity>().orderId)
            }
            onClick(R.id.tvOrderConfirm) {
                val model = getModel<DemoOrderListEntity>()
                // Receipt is confirmed only from the dialog's confirm button, and a null orderId
                // sends nothing. On success the codeStatus observer reloads page 1.
                MessageDialog.Builder(mContext)
                    .title(getString(R.string.confirm_receipt))
                    .content(getString(R.string.receipt_content))
                    .cancelText(getString(R.string.cancel))
                    .confirmText(getString(R.string.sure))
                    .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {
                        override fun onClick(text: String) {
                            //确认收货操作
                            model.orderId?.let {
                                viewModel.confirmReceipt(it)
                            }
                        }
                    }).show()
            }
        }.setModels(ArrayList())

    }

    private fun showEmpty(show: Boolean) {
        dataBinding.clEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shared by every load path: refresh and lazyLoad reset it to 1, load-more advances it before
     * the request, and the listWrap observer reads it to choose between replacing and appending.
     */
    private var pageIndex: Int = 1


    override fun lazyLoad() {
        pageIndex = 1
        viewModel.getPayOrderPageList(orderStatus, pageIndex)
    }

    override fun onResume() {
        //自动刷新
        dataBinding.refreshLayout.autoRefresh(500)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Clears the inherited hasLoadData flag on every pause.
        hasLoadData = false
    }
}
