/*
 * Configures a BRV BindingAdapter for a RecyclerView of ChannelChildItem models. It registers a
 * single layout, item_channel_child, for that class, then attaches ChannelChildBind as the bind
 * callback and ChannelChildWebClick for taps on R.id.iv. As a function object, it can be passed
 * wherever a (BindingAdapter, RecyclerView) -> Unit setup block is expected.
 */
package com.taltalia.app.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem

internal class ChannelChildGridBind(private val fragment: HomeFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go to the interface pool, concrete classes to the type pool
        if (ChannelChildItem::class.java.isInterface) {
            bindingAdapter.addInterfaceType(
                ChannelChildItem::class.java,
                ChannelLayoutType1(R.layout.item_channel_child)
            )
        } else {
            bindingAdapter.typePool[ChannelChildItem::class.java] =
                ChannelLayoutType1(R.layout.item_channel_child)
        }
        // The layout is registered first, and then the bind and click callbacks are attached to
        // the same adapter.
        bindingAdapter.onBind(ChannelChildBind(fragment))
        bindingAdapter.onClick(R.id.iv, ChannelChildWebClick(fragment))
    }
}
