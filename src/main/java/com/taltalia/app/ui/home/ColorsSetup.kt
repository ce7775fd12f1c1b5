/*
 * Prepares a BindingAdapter for colors rows. It registers ColorsLayout as the layout selector for
 * ChannelChildItem and binds rows with ColorsBind using the given CornerTransform. It also opens
 * each row's toUrl through ColorsWebClick when clItem is tapped.
 */
package com.taltalia.app.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem
import com.taltalia.app.util.CornerTransform

internal class ColorsSetup(private val fragment: HomeFragment, private val cornerTransform: CornerTransform) : (BindingAdapter, RecyclerView) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        // Interface types go to the interface pool, concrete classes to the type pool
        if (ChannelChildItem::class.java.isInterface)
            // ColorsLayout expects a ChannelChildItem, so it is cast to the adapter's Any receiver
            // form; invoking it with a model of another class would throw ClassCastException.
            bindingAdapter.addInterfaceType(ChannelChildItem::class.java, ColorsLayout as Any.(Int) -> Int)
        else
            bindingAdapter.typePool[ChannelChildItem::class.java] = ColorsLayout as Any.(Int) -> Int

        bindingAdapter.onBind(ColorsBind(fragment, cornerTransform))
        bindingAdapter.onClick(R.id.clItem, ColorsWebClick(fragment))
    }
}
