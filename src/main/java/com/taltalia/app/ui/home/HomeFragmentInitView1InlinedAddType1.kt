/*
 * Layout chooser that returns its one fixed layout for any model and position.
 */
package com.taltalia.app.ui.home

class HomeFragmentInitView1InlinedAddType1(private val layout: Int) : ((Any, Int) -> Int) {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
