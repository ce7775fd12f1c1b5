/*
 * Layout selector that returns the layout id given at construction, whatever the model and
 * position.
 */
package com.taltalia.app.ui.home

internal class ChannelLayoutType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, int: Int): Int {
        return layout
    }
}
