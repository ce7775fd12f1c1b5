package com.taltalia.app.ui.home

/**
 * Same behaviour as ChannelLayoutType1; it is used on the type-pool branch.
 */
internal class ChannelLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, int: Int): Int {
        return layout
    }
}
