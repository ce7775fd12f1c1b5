/*
 * Binds one colors row by loading the model's coverImage into ivPic through Glide and setting
 * tvTitle to dataName. The image uses the shared CornerTransform and a placeholder. ColorsSetup
 * registers this class as the adapter's onBind callback.
 */
package com.taltalia.app.ui.home

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem
import com.taltalia.app.util.CornerTransform

internal class ColorsBind(private val fragment: HomeFragment, private val cornerTransform: CornerTransform) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(bindingViewHolder: BindingAdapter.BindingViewHolder) {
        val model = bindingViewHolder.model as ChannelChildItem
        val ivPic = bindingViewHolder.findView<ImageView>(R.id.ivPic)
        val tvTitle = bindingViewHolder.findView<TextView>(R.id.tvTitle)

        // The load is scoped to the fragment's mContext cast to FragmentActivity, and that cast
        // throws if mContext is another kind of Context.
        Glide.with(fragment.mContext as FragmentActivity)
            .load(model.coverImage)
            .transform(cornerTransform)
            .placeholder(R.drawable.icon_placeholder3)
            .into(ivPic)

        tvTitle.text = model.dataName
    }
}
