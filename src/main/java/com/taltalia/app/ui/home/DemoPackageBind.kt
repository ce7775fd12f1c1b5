/*
 * Binds one demo package row from a ChannelChildItem. It shows the cover image with a placeholder,
 * a hot tag, the name, a sold count and a styled price. Fields inside extraMap are read with safe
 * calls, so a null extraMap still lets the row bind.
 */
package com.taltalia.app.ui.home

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem
import com.taltalia.app.util.SpanUtils

internal class DemoPackageBind(private val fragment: HomeFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(bindingViewHolder: BindingAdapter.BindingViewHolder) {
        val model = bindingViewHolder.model as ChannelChildItem
        val ivPic = bindingViewHolder.findView<ImageView>(R.id.ivPic)
        val ivHotTag = bindingViewHolder.findView<ImageView>(R.id.ivHotTag)
        val tvDemoPackageName = bindingViewHolder.findView<TextView>(R.id.tvDemoPackageName)
        val tvOrderNum = bindingViewHolder.findView<TextView>(R.id.tvOrderNum)
        val tvPrice = bindingViewHolder.findView<TextView>(R.id.tvPrice)

        Glide.with(fragment.mContext as FragmentActivity)
            .load(model.coverImage)
            .placeholder(R.drawable.icon_placeholder3)
            .into(ivPic)

        // The hot tag is visible only when extraMap.isHot equals 1, and a null extraMap hides it.
        ivHotTag.isVisible = model.extraMap?.isHot == 1
        tvDemoPackageName.text = model.dataName

        // toString is called on the nullable result, so a null extraMap or orderCount is formatted
        // into R.string.sold as the text "null".
        tvOrderNum.text = fragment.getString(R.string.sold, model.extraMap?.orderCount.toString())

        // The ¥ sign is prefixed to skuFeeStr, and the whole string goes to SpanUtils.strToSsb
        // with 12 and 16; a null skuFeeStr gives "¥null".
        tvPrice.text = SpanUtils.strToSsb("¥" + model.extraMap?.skuFeeStr , 12, 16)
    }
}
