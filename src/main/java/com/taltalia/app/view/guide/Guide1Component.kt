/*
 * Supplies a guide overlay piece with fixed placement constants, shifted only vertically, whose
 * content comes from the first guide layout.
 */
package com.taltalia.app.view.guide

import android.view.LayoutInflater
import android.view.View

import com.binioter.guideview.Component
import com.taltalia.app.databinding.LayoutGuide1Binding

class Guide1Component : Component {

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        // This is the only nonzero offset here: the view moves 10 vertically with no horizontal
        // shift.
        return 10
    }

    override fun getView(inflater: LayoutInflater): View {
        return LayoutGuide1Binding.inflate(inflater).root
    }
}
