/*
 * Click handler that reads the tapped row's model as a ChannelChildItem and opens its toUrl in
 * WebActivity through the fragment's mContext.
 */
package com.taltalia.app.ui.home

import com.drake.brv.BindingAdapter
import com.taltalia.app.entity.ChannelChildItem
import com.taltalia.app.ui.web.WebActivity

internal class ColorsWebClick(private val fragment: HomeFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        bindingViewHolder: BindingAdapter.BindingViewHolder,
        int: Int
    ) {
        // The cast throws ClassCastException if the row's model is not a ChannelChildItem.
        val model = bindingViewHolder.model as ChannelChildItem
        WebActivity.startWeb(fragment.mContext, model.toUrl)
    }
}
