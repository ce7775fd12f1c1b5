/*
 * Shows one order's details. launch puts the order id in the "data" extra, and onCreate reads it
 * back, requests the detail from DemoOrderVM, then sets up the observers, both lists and the click
 * handlers. Each orderDetail emission caches the entity and its activity flag in fields, refills
 * the item and delivery-photo lists, and calls fillView to copy the other fields into the layout.
 * Confirming receipt goes through a dialog to viewModel.confirmReceipt, and any codeStatus value
 * of 0 reloads the same order.
 */
package com.taltalia.app.ui.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityOrderDetailBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.OrderDetailEntity
import com.taltalia.app.entity.SkuItem
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.picturePreview
import com.taltalia.app.vm.DemoOrderVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class OrderDetailActivity :
    BaseMVVMActivity<ActivityOrderDetailBinding, DemoOrderVM>() {
    /**
     * Latest detail from the view model. It is null until the first emission, and both fillView
     * and the confirm-receipt handler read it.
     */
    private var orderDetailEntity: OrderDetailEntity? = null
    /**
     * Read by every item-row binding. The observer assigns it before replacing the item models, so
     * rows bound from the new list see the new value.
     */
    private var isSkuActivityOrder = false


    override val layoutResId: Int = R.layout.activity_order_detail
    override val viewModel: DemoOrderVM by lazy {
        ViewModelProvider(this)[DemoOrderVM::class.java].apply {
            this.setLifecycleOwner(this@OrderDetailActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the extra is absent, including when launch was given a null id. The
        // fetch starts before the observers and lists are set up.
        val orderId = intent.getStringExtra("data")!!
        viewModel.getOrderDetail(orderId)
        initObservable(orderId)
        initView()
        setListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initObservable(orderId: String) {
        // Order matters here: the flag is set before the item models so the binder uses the
        // current order's flag, and fillView runs last once the entity is cached.
        viewModel.orderDetail.observe(this) {
            orderDetailEntity = it
            isSkuActivityOrder = it.isSkuActivityOrder
            dataBinding.rvOrder.models = it.skuDtoList
            // The photo list is replaced only when non-null, so a null list leaves the photos from
            // an earlier emission in place.
            it.deliveryImgList?.let { imgList ->
                dataBinding.rvPic.models = imgList
            }
            fillView()
        }

        // Any emitted 0 re-fetches the same order id, which refreshes every field through the
        // orderDetail observer above.
        viewModel.codeStatus.observe(this){
            if(it == 0){
                viewModel.getOrderDetail(orderId)
            }
        }

    }

    private fun initView() {
        //默认隐藏顶部名称
        dataBinding.tvHallName.visibility = View.GONE
        //商品明细
        dataBinding.rvOrder.linear()
            .divider(R.drawable.shape_grayf0f_line)
            .setup {
                // The list has a single row type, so every model must be a SkuItem.
                addType<SkuItem>(R.layout.item_order_detail)

                onBind {
                    val item = getModel<SkuItem>()
                    //显示商品图片
                    Glide.with(mContext)
                        .load(item.coverImage)
                        .placeholder(R.drawable.icon_placeholder3)
                        .into(findView<ImageView>(R.id.ivCommodity))
                    //显示商品名称
                    findView<TextView>(R.id.tvCommodityName).text = item.skuName
                    //显示商品属性
                    findView<TextView>(R.id.tvCommoditySize).text = item.subName
                    // The tag depends on the order-level flag, so it is shown on all rows or on
                    // none.
                    findView<TextView>(R.id.tvActivityOrder).isVisible =
                        isSkuActivityOrder
                    //显示商品价格
                    val priceStr = "¥${item.skuFeeStr}"
                    // The currency sign and the amount get different sizes, in dip because of the
                    // true flag. For "12.50" the text is "¥12.50": span 0..1 (the ¥) is 10dp and
                    // span 1..6 (the digits) is 14dp.
                    val ssbPrice = SpannableStringBuilder(priceStr)
                    ssbPrice.setSpan(
                        AbsoluteSizeSpan(
                            10,
                            true
                        ),
                        0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssbPrice.setSpan(
                        AbsoluteSizeSpan(
                            14,
                            true
                        ),
                        1, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findView<TextView>(R.id.tvCommodityPrice).text = ssbPrice

                    //显示商品数量
                    findView<TextView>(R.id.tvCommodityCount).text = "x${item.number}"
                    //显示商品总价
                    val total = getString(R.string.total2)
                    // Three spans cover the label, the ¥ and the amount. With a 5-character label
                    // and "30.00", the text is 11 chars: 0..5 at 14dp, 5..6 at 10dp, and 6..11 at
                    // 14dp.
                    val totalStr = "$total¥${item.skuTotalFeeStr}"
                    val totalSSB = SpannableStringBuilder(totalStr)
                    totalSSB.setSpan(
                        AbsoluteSizeSpan(
                            14,
                            true
                        ),
                        0, total.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    totalSSB.setSpan(
                        AbsoluteSizeSpan(
                            10,
                            true
                        ),
                        total.length, total.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    totalSSB.setSpan(
                        AbsoluteSizeSpan(
                            14,
                            true
                        ),
                        total.length + 1, totalStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findView<TextView>(R.id.tvCommodityTotalPrice).text = totalSSB


                }
                // Tapping the row opens the item's toUrl in the web screen.
                onClick(R.id.clItem) {
                    val item = getModel<SkuItem>()
                    WebActivity.startWeb(mContext, item.toUrl)
                }

                // The list starts empty so the observer can later replace it through models.
                models = arrayListOf<SkuItem>()
            }

        //凭证
        dataBinding.rvPic.grid(3)
            .divider {
                drawable = R.drawable.divider_horizontal
                orientation = DividerOrientation.GRID
                startVisible = true
            }
            .setup {
                // Each model is an image address string that Glide loads.
                addType<String>(R.layout.item_delivery_pic)

                onBind {
                    val string = getModel<String>()
                    //加载图片
                    Glide.with(mContext)
                        .load(string)
                        .placeholder(R.drawable.icon_placeholder3)
                        .into(findView<ImageView>(R.id.ivPic))
                }

                onClick(R.id.ivPic) {
                    // Passes the whole photo list and the tapped index. The cast holds because
                    // this adapter only ever receives String lists, here and in the observer.
                    picturePreview(models as MutableList<String>, layoutPosition)
                }

                models = arrayListOf<String>()
            }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }

        //点击运单复制
        dataBinding.tvWayBillNo.avoidDoubleClick {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the text currently shown in the view, not the entity field, so the copy
            // matches what the user sees.
            val clip = ClipData.newPlainText("Label", "${dataBinding.tvWayBillNo.text}")
            clipboard.setPrimaryClip(clip)
            toast(getString(R.string.copy_success))
            Log.d("xxtt", "点击复制！！！")
        }

        //确认收货
        dataBinding.tvConfirmReceipt.avoidDoubleClick {
            // Opens a confirmation dialog first; receipt is confirmed only from its confirm
            // listener.
            MessageDialog.Builder(mContext)
                .title(getString(R.string.confirm_receipt))
                .content(getString(R.string.receipt_content))
                .cancelText(getString(R.string.cancel))
                .confirmText(getString(R.string.sure))
                .onStringInputConfirmListener(object : MessageDialog.OnStringInputConfirmListener {

                    // The entered string s is not used.
                    override fun onClick(s: String) {

                        // The !! throws if the dialog is confirmed before any detail has been
                        // loaded.
                        viewModel.confirmReceipt(orderDetailEntity?.orderId!!)

                    }
                })
                .show()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun fillView() {
        //显示运单号
        dataBinding.tvWayBillNo.visibility = if (orderDetailEntity?.deliveryNo.isNullOrEmpty())
            // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
            // number.
            View.INVISIBLE
        else View.VISIBLE
        dataBinding.tvWayBillNo.text = orderDetailEntity?.deliveryNo
        //显示下单时间
        dataBinding.tvOrderDate.text = orderDetailEntity?.payTime
        //显示发货时间
        dataBinding.clShippingInfo.visibility = if (orderDetailEntity?.deliveryNo.isNullOrEmpty())
            View.GONE
        else View.VISIBLE
        dataBinding.tvDeliveryDate.text = orderDetailEntity?.deliveryTime
        //显示订单地址
        dataBinding.tvOrderAddress.text = orderDetailEntity?.receiverAddress
        //显示订单联系人
        val contactStr =
            "${orderDetailEntity?.receiver}  ${orderDetailEntity?.receiverPhone}"
        dataBinding.tvOrderContact.text = contactStr

        //显示商品总价
        val priceStr = "¥${orderDetailEntity?.originFeeStr}"
        dataBinding.tvOrderPrice.text = priceStr
        //显示优惠金额
        val discountStr = "¥${orderDetailEntity?.discountFeeStr}"
        dataBinding.tvDiscount.text = discountStr
        //显示实付款
        val actualStr = "¥${orderDetailEntity?.totalFeeStr}"
        dataBinding.tvActualPayment.text = actualStr

        //显示订单编号
        dataBinding.tvOrderCode.text = orderDetailEntity?.orderNo

        //显示支付类型
        val payTypeStr = when (orderDetailEntity?.payType) {
            1 -> getString(R.string.wechat_pay)
            2 -> getString(R.string.ali_pay)
            else -> ""
        }
        dataBinding.tvOrderPayType.text = payTypeStr

        //显示备注
        if (orderDetailEntity?.remark.isNullOrEmpty()) {
            dataBinding.clOrderRemark.visibility = View.GONE
        } else {
            dataBinding.clOrderRemark.visibility = View.VISIBLE
            dataBinding.tvRemark.text = orderDetailEntity?.remark
        }

        //订单状态为3时显示底部栏
        dataBinding.clBottom.visibility = when (orderDetailEntity?.orderStatus) {
            3 -> View.VISIBLE
            else -> View.GONE
        }
    }

    companion object {
        /**
         * orderId is nullable here, but a null id makes onCreate throw at the !! read.
         */
        fun launch(context: Context, orderId: String?) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("data", orderId)
            context.startActivity(intent)
        }
    }
}
