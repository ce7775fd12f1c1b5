/*
 * Drives an order confirmation and WeChat payment flow for the cart items passed in through
 * launch. onCreate reads the intent extras and asks the view model for the pay address and, when
 * the first-order flag is off, the usable coupon count. The observers set up in initObservables
 * copy view model results into fields such as addressEntity, orderId and amount, and refresh the
 * views. Placing an order yields an order id. A positive amount then leads to a unified order and
 * a PayReq sent to WeChat. The WeChat result event either opens the order list or cancels the
 * order.
 */
package com.taltalia.app.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityPlaceOrderDetailBinding
import com.taltalia.app.entity.AddressEntity
import com.taltalia.app.entity.CartSimpleEntity
import com.taltalia.app.entity.CouponEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.Hall
import com.taltalia.app.entity.PayWrapEntity
import com.taltalia.app.entity.ShoppingCartEntity
import com.taltalia.app.ui.coupon.CouponCollectFragment
import com.taltalia.app.ui.mine.DemoOrderActivity
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.picturePreview
import com.taltalia.app.vm.PlaceOrderVM
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.dsl.addTextWatcher
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class PlaceOrderDetailActivity : BaseMVVMActivity<ActivityPlaceOrderDetailBinding, PlaceOrderVM>() {
    companion object {
        private const val CART_INFO = "cartInfo"
        private const val AMOUNT = "amount"
        private const val ORDER_PRICE = "orderPrice"
        private const val FOD = "first_order_discount"
        /**
         * Wraps the cart list in an ArrayList because putParcelableArrayListExtra accepts only
         * that type; the isSkuActivityOrder value is stored under FOD and read back as
         * firstOrderDiscount.
         */
        fun launch(
            context: Context,
            cartInfo: List<ShoppingCartEntity>,
            amount: Int,
            orderPrice: String,
            isSkuActivityOrder: Boolean? = false
        ) {
            Intent(context, PlaceOrderDetailActivity::class.java).apply {
                putParcelableArrayListExtra(CART_INFO, ArrayList(cartInfo))
                putExtra(AMOUNT, amount)
                putExtra(ORDER_PRICE, orderPrice)
                putExtra(FOD, isSkuActivityOrder)
            }.also(context::startActivity)
        }
    }

    /**
     * The hall's materialHallId is required when the order is placed; it is read once in onCreate.
     */
    private var hall: Hall? = null
    private var cartInfo: ArrayList<ShoppingCartEntity>? = null
    private var addressEntity: AddressEntity? = null
    /**
     * Holds the coupon chosen in the coupon dialog; null means none is chosen, and it is sent with
     * the order and handed back to the dialog.
     */
    var userCouponId: String? = null
    private var orderId: String? = null
    var firstOrderDiscount = false
    /**
     * Starts as the intent amount and is replaced by each price recalculation; a value of 0 or
     * less skips payment entirely.
     */
    private var amount = 0
    private var orderPrice: String? = null
    private var payWrapEntity: PayWrapEntity? = null

    override val layoutResId = R.layout.activity_place_order_detail
    override val viewModel by lazy { ViewModelProvider(this)[PlaceOrderVM::class.java].apply { setLifecycleOwner(this@PlaceOrderDetailActivity) } }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. On
     * RESULT_OK it reloads the address from the view model instead of reading the returned Intent.
     */
    private val addressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.getPayAddress()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hall = UserHelper.getHall()
        val msgApi = WXAPIFactory.createWXAPI(this@PlaceOrderDetailActivity, null)
        msgApi.registerApp("YOUR_WECHAT_APP_ID") // 将该app注册到微信
        cartInfo = intent.getParcelableArrayListExtra(CART_INFO)
        amount = intent.getIntExtra(AMOUNT, 0)
        orderPrice = intent.getStringExtra(ORDER_PRICE)
        firstOrderDiscount = intent.getBooleanExtra(FOD, false)

        // The address and coupon requests are made before initObservables runs, so their results
        // depend on the observers being registered within this same onCreate call.
        viewModel.getPayAddress()
        // The coupon count is skipped for first-order orders, matching fillData, which hides the
        // coupon row in that case.
        if (!firstOrderDiscount) viewModel.getOkUserCouponCount(amount)
        initObservables(msgApi)
        setListener(msgApi)
        fillData()
    }

    private fun initObservables(msgApi: IWXAPI) {
        viewModel.errMsg.observe(this) {
            toast(it)
        }
        viewModel.address.observe(this) {
            addressEntity = it
            fillAddress()
        }
        // Each new order id starts payment, unless the current amount is 0 or less; for example, a
        // coupon that brings the amount to 0 shows the success toast and opens the order list with
        // no WeChat call.
        viewModel.orderId.observe(this) {
            orderId = it
            if (amount <= 0) {
                Log.d("xxtt", "订单价格为0直接跳转订单列表")
                toast(R.string.pay_success)
                goToOrderList()
            } else viewModel.unifiedOrder(it, 1)
        }
        // Fields of payInfo that are missing are passed on as null; "Sign=WXPay" is the fixed
        // package value that the WeChat SDK expects for app payments.
        viewModel.payWrapEntity.observe(this) {
            payWrapEntity = it
            val request = PayReq().apply {
                appId = "YOUR_WECHAT_APP_ID"
                partnerId = it.payInfo?.partnerId
                prepayId =it.payInfo?.prepayId
                packageValue = "Sign=WXPay"
                nonceStr = it.payInfo?.nonceStr
                timeStamp = it.payInfo?.timeStamp
                sign = it.payInfo?.sign
            }
            msgApi.sendReq(request)
        }
        viewModel.couponCount.observe(this) {
            // A count of 0 leaves the layout's default "no coupon" text in place.
            if (it > 0) {
                dataBinding.tvNoCoupon.visibility = View.GONE
                dataBinding.tvCouponName.text = "${it}${getString(R.string.coupon_count)}"
            }
        }
        viewModel.calculateCartEntity.observe(this) {
            // The recalculated amount replaces the intent value, so later checks for a free order
            // and the coupon dialog both use the discounted figure.
            amount = it.amount
            dataBinding.tvPriceTotal.text = formatTotalPrice("${getString(R.string.total)}¥${it.fee}")
            dataBinding.tvDiscountFee.text = "${getString(R.string.discounted)}¥${it.discountFee}"
        }
    }

    private fun fillData() {
        // Shows the price from the intent until a coupon recalculation replaces it.
        dataBinding.tvPriceTotal.text = formatTotalPrice("${getString(R.string.total)}¥${orderPrice}")
        dataBinding.tvHallName.visibility = View.GONE
        dataBinding.llDiscount.visibility = if (firstOrderDiscount) View.GONE else View.VISIBLE
        dataBinding.rvOrder.linear().divider(R.drawable.shape_grayf0f_line).setup {
            addType<ShoppingCartEntity>(R.layout.item_order_detail)
            onBind {
                val m = getModel<ShoppingCartEntity>()
                Glide.with(this@PlaceOrderDetailActivity).load(m.coverImage)
                    .placeholder(R.drawable.icon_placeholder3).into(findView<ImageView>(R.id.ivCommodity))
                findView<TextView>(R.id.tvCommodityName).text = m.skuName
                findView<TextView>(R.id.tvCommoditySize).text = m.subName
                findView<TextView>(R.id.tvActivityOrder).visibility = if (firstOrderDiscount) View.VISIBLE else View.GONE
                //商品数量
                findView<TextView>(R.id.tvCommodityCount).text = "x${m.number}"
                // Draws the currency sign at 10sp and the rest at 14sp; for "¥12.50" the range
                // 0..1 covers ¥ and 1..6 covers "12.50".
                var skuFeeStr = "¥${m.skuFeeStr}"
                var span = SpannableStringBuilder(skuFeeStr)
                span.setSpan(
                    AbsoluteSizeSpan(10, true), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    AbsoluteSizeSpan(14, true), 1, skuFeeStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findView<TextView>(R.id.tvCommodityPrice).text = span

                // Builds label + "¥" + total, so the spans cover 0..label length, then the single
                // ¥ character, then the number; with a 3-character label, ¥ falls at 3..4.
                val str = getString(R.string.total2)
                skuFeeStr = str + "¥${m.totalFeeStr}"
                span = SpannableStringBuilder(skuFeeStr)
                span.setSpan(
                    AbsoluteSizeSpan(14, true), 0, str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    AbsoluteSizeSpan(10, true), str.length, str.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    AbsoluteSizeSpan(14, true), str.length + 1, skuFeeStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findView<TextView>(R.id.tvCommodityTotalPrice).text = span

            }
            onClick(R.id.ivCommodity) {
                // Previews the cover images of every item, starting at the tapped position; each
                // item must have a cover image or the !! throws.
                picturePreview(mutable.map { (it as ShoppingCartEntity).coverImage!! }.toMutableList(), layoutPosition)
            }
        }.models = cartInfo


    }

    private fun setListener(msgApi: IWXAPI) {
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.tvLocation.avoidDoubleClick {
            goToAddressEdit()
        }
        dataBinding.tvUserInfo.avoidDoubleClick {
            goToAddressEdit()
        }
        dataBinding.ivEdit.avoidDoubleClick {
            goToAddressEdit()
        }
        dataBinding.etRemark.addTextWatcher {
            // The counter shows the trimmed length against 100, so leading and trailing spaces are
            // not counted.
            onTextChanged { _, _, _, _ ->
                dataBinding.tvRemarksNumberTag.text = "${dataBinding.etRemark.text.toString().trim().length}/100"
            }
        }
        dataBinding.tvPlaceOrder.avoidDoubleClick {
            if (addressEntity == null) goToAddressEdit()
            else {
                val cartList = generateSimpleCartList()
                // WeChat is checked before the order is created, so no order is made that could
                // not be paid.
                if (!msgApi.isWXAppInstalled) {
                    hideProgressView()
                    toast(getString(R.string.wx_not_install))
                    return@avoidDoubleClick
                }
                // hall and its materialHallId must be present, because the !! throws otherwise;
                // the address is non-null here because of the check above.
                viewModel.addPayOrder(
                    hall?.materialHallId!!,
                    addressEntity!!,
                    dataBinding.etRemark.text.toString(),
                    userCouponId,
                    cartList
                )
                // The progress view appears once the request is sent; this handler does not hide
                // it.
                showProgressView()
            }
        }
        dataBinding.llDiscount.setOnClickListener {
            // The dialog receives the current amount and coupon id, so it sees the latest
            // recalculated price and the previous choice.
            val dialog = CouponCollectFragment(amount, userCouponId)
            dialog.setCouponSelectedListener(object : CouponCollectFragment.Companion.CouponSelectedListener {
                override fun onCouponSelected(couponEntity: CouponEntity) {
                    Log.d("xxtt", GSONUtil.BeanToJson(couponEntity).toString())
                    userCouponId = couponEntity.userCouponId
                    dataBinding.tvNoCoupon.visibility = View.GONE
                    dataBinding.tvCouponName.text = couponEntity.couponName
                    // The new price arrives through the calculateCartEntity observer, which
                    // updates amount and the total and discount texts.
                    viewModel.calculatePriceNoCart(generateSimpleCartList(), couponEntity.userCouponId)
                }

            })
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Reduces each cart item to the four fields the order and price requests need; a null cartInfo
     * gives an empty list.
     */
    fun generateSimpleCartList(): List<CartSimpleEntity> {
        return cartInfo?.map {
            CartSimpleEntity(cartId = it.cartId, skuId = it.skuId, materialHallId = it.materialHallId, number = it.number)
        } ?: listOf()
    }

    private fun fillAddress() {
        addressEntity?.let {
            // The region prefix is left out when address is null or empty, leaving only
            // addressDetail.
            dataBinding.tvLocation.text = if (it.address.isNullOrEmpty()) "${it.addressDetail}"
            else "${it.address} ${it.addressDetail}"
            dataBinding.tvUserInfo.text = "${it.contact}  ${it.contactPhone}"
        } ?: run {
            dataBinding.tvLocation.text = getString(R.string.set_address)
            dataBinding.tvUserInfo.text = getString(R.string.set_contact)
        }
    }

    /**
     * Expects the input to start with the R.string.total label followed by a single ¥; otherwise
     * the span ranges fall on the wrong characters.
     */
    private fun formatTotalPrice(waitFormatStr: String): SpannableStringBuilder {
        val span = SpannableStringBuilder(waitFormatStr)

        val str = getString(R.string.total)
        span.setSpan(AbsoluteSizeSpan(14, true), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(10, true), str.length, str.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(14, true), str.length + 1, waitFormatStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun goToAddressEdit() {
        addressLauncher.launch(Intent(this, AddressEditActivity::class.java).apply {
            // Passes the current address, which may be null, as the "data" extra; the cast picks
            // the Parcelable overload of putExtra.
            putExtra("data", addressEntity as Parcelable?)
        })
    }

    /**
     * Delivered on the main thread. Code 0 counts as success and opens the order list; any other
     * code cancels the order using the orderId stored by the observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.WeChatEvent) {
        Log.d("xxtt", "收到微信通知code=${event.code},成功，跳转到订单列表")
        if (event.code == 0) goToOrderList()
        else viewModel.cancelPayOrder(orderId)
    }

    /**
     * Opens the order list on tab 0 and finishes this screen, so Back does not return to an order
     * that is already paid.
     */
    private fun goToOrderList() {
        val intent = Intent(this, DemoOrderActivity::class.java)
        intent.putExtra("tab", 0)
        startActivity(intent)
        finish()
    }
}
