/*
 * Shows the user's coupons for a given amount in a bottom-sheet dialog, lets the user pick one
 * usable coupon, and reports it to a listener before closing. onCreateDialog creates the binding
 * and a CouponVM, requests the first page, registers the observers and list adapter, then sizes
 * the window. Each discountWrap result shows the empty view when its page count is zero; otherwise
 * records matching userCouponId are preselected and the records replace or extend the list. A tap
 * on a usable row moves the selection to it, then hands it to the listener and dismisses.
 */
package com.taltalia.app.ui.coupon

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentDiscountCouponBinding
import com.taltalia.app.entity.CouponEntity
import com.taltalia.app.vm.CouponVM
import org.valdarix.common.ext.dp
import org.valdarix.common.ext.toast

/**
 * Both parameters have defaults, so a no-argument constructor exists for the system to recreate
 * the fragment. The real values come back from the bundle in onCreate.
 */
class CouponCollectFragment(private var amount: Int = 0, private var userCouponId: String? = null) : BottomSheetDialogFragment(){

    private lateinit var viewModel: CouponVM

    /**
     * Page number sent to the view model. The observer uses it to choose between replacing the
     * list (page 1) and appending to it.
     */
    private var pageIndex = 1

    private lateinit var dataBinding: FragmentDiscountCouponBinding

    private var l: CouponSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // If the key is absent, the value passed to the constructor is kept.
            amount = it.getInt("amount", amount)
            userCouponId = it.getString("userCouponId")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("amount", amount)
        outState.putString("userCouponId", userCouponId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), 0)
        dataBinding = FragmentDiscountCouponBinding.inflate(layoutInflater)
        viewModel = CouponVM()
        // The request is sent before onDataBinding registers the observers. The result is only
        // shown once discountWrap delivers it to them.
        viewModel.getUserCouponPageList(pageIndex, amount)
        onDataBinding()
        setListener()
        dataBinding.empty.apply {
            tvEmpty.text = getString(R.string.no_coupon)
            ivEmpty.setImageResource(R.drawable.default_of_coupon)
        }
        dataBinding.rv.linear().setup {
            addType<CouponEntity>(R.layout.item_discount_collection)
            onBind {
                getModel<CouponEntity>().apply {
                    //折扣标题
                    findView<TextView>(R.id.tvTitle).apply {
                        text = couponName
                        // The title colour depends only on canUse. Selection changes the row
                        // background, not the text.
                        val colorRes = if (canUse) R.color.text_e31 else R.color.text_969
                        setTextColor(ContextCompat.getColor(requireContext(), colorRes))
                    }
                    //折扣描述
                    findView<TextView>(R.id.tvSubtitle).apply {
                        text = brief
                    }
                    //折扣有效期
                    val ofTerm = getString(R.string.expire2).plus(endTime)
                    findView<TextView>(R.id.tvTermOfValidity).apply {
                        text = ofTerm
                    }
                    findView<View>(R.id.clItem).apply {
                        // Selected is checked first, so a selected row shows the selected
                        // background even when canUse is false.
                        val bgRes = when {
                            selected -> { //选择状态
                                R.drawable.bg_coupon_collection_sel
                            }
                            canUse -> { //可用状态
                                R.drawable.bg_coupon_collection_nor
                            }
                            else -> { //禁用状态
                                R.drawable.bg_coupon_collection_disable
                            }
                        }
                        setBackgroundResource(bgRes)
                    }
                    //默认选择tag
                    findView<View>(R.id.ivSelectedTag).visibility = if (selected) View.VISIBLE else View.GONE

                }
            }
            onClick(R.id.clItem) {
                //可用状态才运行选择操作
                val model = getModel<CouponEntity>()
                // Unusable rows ignore taps entirely: no selection change and no callback.
                if (!model.canUse) return@onClick
                //先取消其他项选择
                models?.forEachIndexed { index, any ->
                    (any as CouponEntity).run {
                        if (index == layoutPosition) {
                            if (!selected) {
                                selected = true
                                notifyItemChanged(layoutPosition)
                            }
                        } else {
                            if (selected) {
                                selected = false
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
                doCollect(model)
            }
            // Starts with an empty list so that addModels has a list to append to.
            models = arrayListOf<CouponEntity>()
        }
        dialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dataBinding.root)
            //点击外部是否可消失
            setCanceledOnTouchOutside(true)
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                setWindowAnimations(R.style.animate_dialog)
            }
            // Anchors the window to the bottom at full width and a fixed height of 450dp converted
            // to pixels. The attributes are assigned back so the window applies them.
            window?.attributes?.run r@{
                gravity = Gravity.BOTTOM
                this@r.width = WindowManager.LayoutParams.MATCH_PARENT
                this@r.height = 450f.dp.toInt()
                window?.attributes = this@r
            }
        }
        return dialog
    }

    private fun setListener(){
        dataBinding.ivCloseDialog.setOnClickListener { dismiss() }
        dataBinding.refreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            // Load more only closes the footer after 1500 ms; it does not request another page.
            onLoadMore {
                postDelayed({
                    finishLoadMore()
                },1500)
            }
        }
    }

    private fun onDataBinding() {
        viewModel.discountWrap.observe(this) {
            dataBinding.refreshLayout.apply {
                finishRefresh()
                // When the last page has been reached (for example pages 3 and current 3), the
                // footer switches to its no-more-data state.
                if (it.pages == it.current) finishLoadMoreWithNoMoreData() else finishLoadMore()
            }
            when (it.pages) {
                0 -> showEmpty(true)
                else -> {
                    showEmpty(false)
                    setDefaultSelected(it.records)
                    dataBinding.rv.run {
                        // Page 1 replaces the whole list; later pages are appended after it.
                        if (pageIndex != 1) addModels(it.records) else models = it.records
                    }
                }
            }

        }
        viewModel.errMsg.observe(this) {
            toast(it)
        }
    }

    private fun showEmpty(show: Boolean){
        dataBinding.llEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    //传入默认选中coupon时，处理当前页面默认选中状态
    private fun setDefaultSelected(records: List<CouponEntity>?){
        records?.forEach {
            // Compares with ==, so a null userCouponId marks any record whose id is also null.
            if (it.userCouponId == userCouponId) it.selected = true
        }
    }

    internal fun doCollect(couponEntity: CouponEntity){
        // The callback and dismissal run 500 ms after the tap. If no listener was set, the dialog
        // only closes.
        dataBinding.rv.postDelayed({
            l?.onCouponSelected(couponEntity)
            dismiss()
        }, 500)
    }


    /**
     * The listener lives only in this field and is not written to the bundle. After recreation it
     * stays null until it is set again.
     */
    fun setCouponSelectedListener(l: CouponSelectedListener){
        this.l = l
    }

    companion object {
        //选择折扣列表折扣项
        interface CouponSelectedListener{
            fun onCouponSelected(couponEntity: CouponEntity)
        }
    }

}
