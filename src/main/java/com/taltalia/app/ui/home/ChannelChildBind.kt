/*
 * Binds one ChannelChildItem row: Glide loads coverImage into the iv view, showing a placeholder
 * until it arrives, and the name and identity id fill the two text views.
 */
package com.taltalia.app.ui.home

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem

class ChannelChildBind(private val fragment: HomeFragment) :
    ((BindingAdapter.BindingViewHolder) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<ChannelChildItem>()
        val ivIcon = holder.findView<ImageView>(R.id.iv)
        Glide.with(fragment.mContext as FragmentActivity).load(item.coverImage)
            .placeholder(R.drawable.icon_placeholder2).into(ivIcon)
        holder.findView<TextView>(R.id.tvName).text = item.dataName
        // A null extraMap sets null text, which clears the view instead of keeping a recycled
        // row's old id.
        holder.findView<TextView>(R.id.tvID).text = item.extraMap?.identityId
    }
}
