package com.taltalia.app.ui.home

/**
 * Same fixed-layout picker: every item maps to the one layout passed in.
 */
class HomeFragmentInitView1InlinedAddType2(private val layout: Int) : ((Any, Int) -> Int) {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
