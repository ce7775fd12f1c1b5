/*
 * Prepares a BindingAdapter for demo package rows. It registers DemoPackageLayout as the layout
 * selector for ChannelChildItem and binds rows with DemoPackageBind. It also opens each row's
 * toUrl through DemoPackageWebClick when clItem is tapped.
 */
package com.taltalia.app.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem

internal class DemoPackageSetup(private val fragment: HomeFragment) : (BindingAdapter, RecyclerView) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        // Interface types go to the interface pool, concrete classes to the type pool
        if (ChannelChildItem::class.java.isInterface)
            // DemoPackageLayout expects a ChannelChildItem, so it is cast to the adapter's Any
            // receiver form; invoking it with a model of another class would throw
            // ClassCastException.
            bindingAdapter.addInterfaceType(ChannelChildItem::class.java, DemoPackageLayout as Any.(Int) -> Int)
        else
            bindingAdapter.typePool[ChannelChildItem::class.java] = DemoPackageLayout as Any.(Int) -> Int

        bindingAdapter.onBind(DemoPackageBind(fragment))
        bindingAdapter.onClick(R.id.clItem, DemoPackageWebClick(fragment))
    }
}
