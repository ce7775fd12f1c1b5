/*
 * Shows the cart as a recycler list of ShoppingCartEntity rows, where title rows carry the hall
 * name and commodity rows can be selected, resized, deleted and ordered. A pull-to-refresh calls
 * viewModel.getPayCartList, and the shoppingList observer puts the result into the recycler
 * models. Every selection or quantity change edits those models in place and then sends the
 * selected rows to calculatePrice. The calculateCartEntity observer caches the returned list, fee
 * and amount, and tvPlaceOrder forwards those cached values to PlaceOrderDetailActivity. A
 * WeChatEvent with code 0 sets needRefresh, and the next onResume reloads the list.
 */
package com.taltalia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomMenu
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityShoppingCartBinding
import com.taltalia.app.dialog.MessageDialog
import com.taltalia.app.entity.CartSimpleEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.Hall
import com.taltalia.app.entity.ShoppingCartEntity
import com.taltalia.app.ui.home.HomeActivity
import com.taltalia.app.ui.order.PlaceOrderDetailActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.UserHelper
import com.taltalia.app.view.SwipeItemLayout
import com.taltalia.app.vm.ShoppingCartVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.sysToast
import org.valdarix.common.ext.toAMap
import org.valdarix.common.ext.toBaiduMap
import org.valdarix.common.ext.toTencentMap
import org.valdarix.common.ext.toast

class ShoppingCartActivity : BaseMVVMActivity<ActivityShoppingCartBinding, ShoppingCartVM>() {

    override val layoutResId: Int = R.layout.activity_shopping_cart

    /**
     * Read once in onCreate from UserHelper; supplies the title row's hall name and the
     * coordinates for map navigation.
     */
    private var hall: Hall? = null
    /**
     * Created on first access and bound to this activity as lifecycle owner before any observer is
     * registered.
     */
    override val viewModel: ShoppingCartVM by lazy {
        ViewModelProvider(this).get(ShoppingCartVM::class.java).apply {
            setLifecycleOwner(this@ShoppingCartActivity)
        }
    }

    /**
     * amount, totalPrice and shoppingListWithTotalFee hold the last price calculation result, not
     * the live checkbox state; only the calculateCartEntity observer writes them.
     */
    private var amount: Int = 0
    private var totalPrice: String = ""
    private var shoppingListWithTotalFee: MutableList<ShoppingCartEntity> = mutableListOf()

    /**
     * 支付成功回调后，发送事件，通知刷新购物车页面
     */
    private var needRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hall = UserHelper.getHall()
        dataBinding.refreshLayout.setEnableLoadMore(false)
        // Starts the first load through the refresh listener set in setListener.
        dataBinding.refreshLayout.autoRefresh()
        // An empty result clears the models and switches to the empty view; otherwise rows are
        // copied into a MutableList<Any>, the element type the models property accepts.
        viewModel.shoppingList.observe(this, {
            dataBinding.refreshLayout.finishRefresh()
            if (it.isEmpty()) {
                dataBinding.rv.models = mutableListOf()
                showEmpty(true)
            } else {
                showEmpty(false)
                val list = mutableListOf<Any>()
                list.addAll(it)
                dataBinding.rv.models = list
            }
        })
        // cartList and fee are applied only when non-null, while amount is overwritten on every
        // emission.
        viewModel.calculateCartEntity.observe(this, {
            // 计算更新购物车列表
            val list = it.cartList
            if (list != null) {
                shoppingListWithTotalFee.clear()
                shoppingListWithTotalFee.addAll(list)
            }

            // 计算更新总价格
            val totalPrice = it.fee
            if (totalPrice != null) {
                this@ShoppingCartActivity.totalPrice = totalPrice
                fillTotalPriceView(totalPrice)
                // After a new fee the check-all box is re-derived from the rows, and the progress
                // view shown by the click handlers is hidden.
                dataBinding.cbCheckAll.isChecked = isAllItemSelected()
                hideProgressView()
            }

            // 计算更新总数量
            this@ShoppingCartActivity.amount = it.amount
        })
        // A codeStatus of 0 triggers a recalculation for the rows still selected, or shows 0.00
        // when nothing is selected, so the total follows changes such as a delete.
        viewModel.codeStatus.observe(this, {
            if (it != null && it == 0) {
                if (getSelectedItemNum() == 0) {
                    fillTotalPriceView("0.00")
                } else {
                    viewModel.calculatePrice(getCartEntityList())
                }
            }
        })
        viewModel.errMsg.observe(this, {
            sysToast(it)
        })
        setListener()
        initRv()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // Cleared before refreshing so that one payment event causes exactly one reload.
            needRefresh = false
            dataBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.kf.avoidDoubleClick {
            QiYUKfHelper.openKfChat(mContext)
        }
        // The reload replaces every row, so the total and check-all state are reset to match an
        // unselected list.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getPayCartList()
            fillTotalPriceView("0.00")
            dataBinding.cbCheckAll.isChecked = false
        }
        dataBinding.tvAction.avoidDoubleClick {
            val intent = Intent(mContext, HomeActivity::class.java)
            // Opens HomeActivity with tab extra 3 and closes the cart.
            intent.putExtra("index", 3)
            startActivity(intent)
            finish()
        }
        dataBinding.rv.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // isChecked already holds the toggled state when this runs; it is copied onto every
        // non-title row, and the cast assumes all models are ShoppingCartEntity.
        dataBinding.cbCheckAll.avoidDoubleClick {
            val isChecked = dataBinding.cbCheckAll.isChecked
            (dataBinding.rv.models as List<ShoppingCartEntity>).forEach {
                if (!it.isTitle) {
                    it.isSelected = isChecked
                }
            }
            dataBinding.rv.adapter?.notifyDataSetChanged()

            if (dataBinding.cbCheckAll.isChecked) {
                viewModel.calculatePrice(getCartEntityList())
            } else {
                fillTotalPriceView("0.00")
            }
        }
        // The order uses the cached calculation result; the selection check only blocks ordering
        // when no commodity row is selected.
        dataBinding.tvPlaceOrder.avoidDoubleClick {
            if (getSelectedItemList().isEmpty()) {
                toast(this@ShoppingCartActivity, getString(R.string.place_order_tip))
            } else {
                PlaceOrderDetailActivity.launch(
                    mContext,
                    ArrayList(shoppingListWithTotalFee),
                    amount,
                    totalPrice
                )
            }
        }
    }

    /**
     * 填充总价布局
     */
    private fun fillTotalPriceView(totalPrice: String?) {
        // For example a price of "12.50" becomes the total label, then "¥12.50", which
        // formatTotalPrice sizes by position.
        val str =
            getString(R.string.total) + "¥" + totalPrice
        dataBinding.tvPriceTotal.text = formatTotalPrice(str)
    }

    /**
     * 组建本地购物车列表，为计算价格做准备
     */
    private fun getCartEntityList(): MutableList<CartSimpleEntity> {
        // Only selected non-title rows are sent, each reduced to cartId, skuId, materialHallId and
        // number; no models gives an empty list.
        val list = mutableListOf<CartSimpleEntity>()

        if (dataBinding.rv.models == null || dataBinding.rv.models!!.isEmpty()) return list

        dataBinding.rv.models?.forEach {
            if ((it as ShoppingCartEntity).isSelected && !it.isTitle) {
                list.add(
                    CartSimpleEntity(
                        it.cartId,
                        it.skuId,
                        it.materialHallId,
                        it.number
                    )
                )
            }
        }
        return list
    }

    /**
     * 统计选中列表元素
     */
    private fun getSelectedItemList(): List<ShoppingCartEntity> {
        val list = mutableListOf<ShoppingCartEntity>()

        if (dataBinding.rv.models == null || dataBinding.rv.models!!.isEmpty()) return list

        dataBinding.rv.models?.forEach {
            if (!(it as ShoppingCartEntity).isTitle && it.isSelected) {
                list.add(it)
            }
        }
        return list
    }

    private fun initRv() {
        // Both row kinds use ShoppingCartEntity; isTitle picks the layout, and onBind branches on
        // that layout id.
        dataBinding.rv.linear().setup {
            addType<ShoppingCartEntity> {
                if (isTitle) R.layout.item_cart_title else R.layout.item_cart_commodity
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_cart_title -> {
                        val tvHallName = findView<TextView>(R.id.tvHallName)
                        tvHallName.text = hall?.materialHallName
                    }

                    R.layout.item_cart_commodity -> {
                        val item = getModel<ShoppingCartEntity>()
                        val checkbox = findView<CheckBox>(R.id.cbCheck)
                        checkbox.isChecked = item.isSelected
                        val ivCommodity = findView<ImageView>(R.id.ivCommodity)
                        Glide.with(this@ShoppingCartActivity)
                            .load(item.coverImage)
                            .placeholder(R.drawable.icon_placeholder3)
                            .into(ivCommodity)
                        val tvName = findView<TextView>(R.id.tvCommodityName)
                        tvName.text = item.skuName.toString()
                        val tvSplit = findView<TextView>(R.id.tvCommoditySize)
                        tvSplit.text = item.subName
                        val tvPrice = findView<TextView>(R.id.tvCommodityPrice)
                        // For "¥25.00" the symbol at index 0 gets 10sp and "25.00" gets 14sp.
                        val str = "¥" + item.skuFeeStr
                        val sb = SpannableStringBuilder(str)
                        sb.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.setSpan(AbsoluteSizeSpan(14, true), 1, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvPrice.text = sb
                        val tvCount = findView<TextView>(R.id.tvCommodityCount)
                        tvCount.text = item.number.toString()
                    }
                }
            }
            onClick(R.id.tvGoHallToBuy) {
                hall?.let {
                    // Both hall coordinates must be set, because the !! assertions throw when
                    // either is null.
                    val ds = arrayOf(it.hallLatitude!!, it.hallLongitude!!)
                    val arrays = arrayListOf<CharSequence>(
                        getString(R.string.a_map), getString(R.string.baidu_map),
                        getString(R.string.tencent_map)
                    )
                    val dialog = BottomMenu.show(arrays)
                    // Index 0 opens AMap, 1 opens Baidu Map and any other index opens Tencent Map,
                    // in the same order as the menu labels.
                    dialog.setOnMenuItemClickListener { _, _, index ->
                        when (index) {
                            0 -> {
                                toAMap(ds)
                            }
                            1 -> {
                                toBaiduMap(ds)

                            }
                            else -> {
                                toTencentMap(ds)
                            }
                        }
                        false
                    }
                }
            }
            onClick(R.id.ivCommodity) {
                val item = getModel<ShoppingCartEntity>()
                WebActivity.startWeb(mContext, item.toUrl)
            }
            onClick(R.id.vForCheck) {
                val item = getModel<ShoppingCartEntity>()
                val isSelected = item.isSelected

                // The progress view is hidden either in the empty branch below or by the
                // calculateCartEntity observer once a fee arrives.
                showProgressView()
                item.isSelected = !isSelected
                notifyItemChanged(layoutPosition)

                // With no selection left, no calculation is requested, so the zero total,
                // unchecked check-all and hidden progress are set here.
                if (getCartEntityList().size == 0) {
                    fillTotalPriceView("0.00")
                    dataBinding.cbCheckAll.isChecked = false
                    hideProgressView()
                } else {
                    viewModel.calculatePrice(getCartEntityList())
                }
            }

            onClick(R.id.vForAddAction) {
                val item = getModel<ShoppingCartEntity>()
                // Quantity is capped at 99: a row at 98 can go to 99, and a row at 99 only shows
                // the tip.
                if (item.number >= 99) {
                    toast(this@ShoppingCartActivity, getString(R.string.most_buy_tip))
                } else {
                    showProgressView()
                    // Changing a quantity also selects the row, so the new number is included in
                    // the recalculation.
                    item.isSelected = true
                    item.number++
                    notifyItemChanged(layoutPosition)

                    viewModel.calculatePrice(getCartEntityList())
                }
            }

            onClick(R.id.vForReduceAction) {
                val item = getModel<ShoppingCartEntity>()
                // Quantity cannot go below 1; at 1 only the tip is shown.
                if (item.number <= 1) {
                    toast(this@ShoppingCartActivity, getString(R.string.least_buy_tip))
                } else {
                    showProgressView()
                    item.isSelected = true
                    item.number--
                    notifyItemChanged(layoutPosition)

                    viewModel.calculatePrice(getCartEntityList())
                }
            }
            onClick(R.id.tvDelete) {
                // The item is captured before the dialog opens, so its cartId is still available
                // after the row is removed on confirm.
                val item = getModel<ShoppingCartEntity>()
                val builder = MessageDialog.Builder(this@ShoppingCartActivity)
                builder.title(getString(R.string.confirm_delete))
                    .content(getString(R.string.confirm_delete_tip) + "“" + item.skuName + "”")
                    .cancelText(getString(R.string.cancel))
                    .confirmText(getString(R.string.sure))
                    .onStringInputConfirmListener(object :
                        MessageDialog.OnStringInputConfirmListener {
                        override fun onClick(msg: String) {
                            // layoutPosition is read when confirm is pressed, and the row is
                            // removed locally before the server delete is requested.
                            mutable.removeAt(layoutPosition)
                            notifyItemRemoved(layoutPosition)

                            // When only title rows remain, the list is cleared and the empty view
                            // is shown instead of a lone hall header.
                            if (this@ShoppingCartActivity.isTheRestTitleType()) {
                                dataBinding.rv.models = mutableListOf()
                                showEmpty(true)
                            }
                            viewModel.deletePayCartById(item.cartId!!)
                        }
                    })
                    .show()
            }
        }.models = mutableListOf()
    }

    /**
     * 统计选中列表元素
     */
    private fun getSelectedItemNum(): Int {
        // Counts selected non-title rows; returns 0 for null or empty models.
        if (dataBinding.rv.models == null || dataBinding.rv.models!!.isEmpty()) return 0

        var result = 0
        dataBinding.rv.models?.forEach {
            if (!(it as ShoppingCartEntity).isTitle && it.isSelected) {
                result++
            }
        }
        return result
    }

    /**
     * False for null or empty models; otherwise true only if every non-title row is selected, so a
     * list of only title rows yields true.
     */
    private fun isAllItemSelected(): Boolean {
        dataBinding.rv.models.run {
            if (this == null || isEmpty()) return false
            forEach {
                if (!(it as ShoppingCartEntity).isTitle && !it.isSelected) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * True only for a non-empty list in which every row is a title row.
     */
    private fun isTheRestTitleType(): Boolean {
        dataBinding.rv.models.run {
            if (this == null || isEmpty()) return false
            forEach {
                if (!(it as ShoppingCartEntity).isTitle) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The empty view and the bottom bar are shown alternately, never both.
     */
    private fun showEmpty(isShowEmpty: Boolean) {
        if (isShowEmpty) {
            dataBinding.clEmpty.visibility = View.VISIBLE
            dataBinding.clBottom.visibility = View.GONE
        } else {
            dataBinding.clEmpty.visibility = View.GONE
            dataBinding.clBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Assumes the text starts with R.string.total. If that label were 3 characters, "XXX¥12.50"
     * would get 14sp on 0–3, 10sp on the ¥ at 3–4 and 14sp on 4–9.
     */
    private fun formatTotalPrice(waitFormatStr: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder(waitFormatStr)
        val first = getString(R.string.total)
        sb.setSpan(AbsoluteSizeSpan(14, true), 0, first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(
            AbsoluteSizeSpan(10, true),
            first.length,
            first.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            AbsoluteSizeSpan(14, true),
            first.length + 1,
            waitFormatStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return sb
    }

    /**
     * Runs on the main thread; only code 0 marks the cart for reload, and the reload waits until
     * this activity resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.WeChatEvent) {
        Log.d("xxtt", "购物车页面收到支付通知事件code=${event.code}")
        if (event.code == 0) {
            needRefresh = true
        }
    }

    companion object {
        /**
         * Starts the cart with no extras; the hall comes from UserHelper instead.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ShoppingCartActivity::class.java))
        }
    }
}
