// Stand-in for the unavailable com.drake.brv library, written from this app's calls to it.
package com.drake.brv.utils

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

/** The RecyclerView's adapter; throws if it is not a [BindingAdapter]. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: error("RecyclerView has no BindingAdapter, call setup first")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    @JvmName("assignModels") set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

fun RecyclerView.addModels(models: List<Any?>?) {
    bindingAdapter.addModels(models)
}

/** Creates a [BindingAdapter], configures it with [block] and sets it on this RecyclerView. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** A vertical list; with [scrollEnabled] false it does not scroll on its own. */
fun RecyclerView.linear(scrollEnabled: Boolean = true): RecyclerView {
    layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    }
    return this
}

/** A vertical grid of [spanCount] columns; with [scrollEnabled] false it does not scroll on its own. */
fun RecyclerView.grid(spanCount: Int, scrollEnabled: Boolean = true): RecyclerView {
    layoutManager = object : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    }
    return this
}

/** A vertical staggered grid of [spanCount] columns. */
fun RecyclerView.staggered(spanCount: Int): RecyclerView {
    layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    return this
}

fun RecyclerView.divider(@DrawableRes drawable: Int): RecyclerView = divider { setDrawable(drawable) }

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
