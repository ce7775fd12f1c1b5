/*
 * Supplies a guide overlay piece with fixed placement constants and offsets on both axes, whose
 * content comes from the second guide layout.
 */
package com.taltalia.app.view.guide

import android.view.LayoutInflater
import android.view.View

import com.binioter.guideview.Component
import com.taltalia.app.databinding.LayoutGuide2Binding

class Guide2Component : Component {

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 15
    }

    override fun getYOffset(): Int {
        // Unlike the other guide pieces, both offsets are nonzero: 15 horizontally and 200
        // vertically.
        return 200
    }

    override fun getView(inflater: LayoutInflater): View {
        return LayoutGuide2Binding.inflate(inflater).root
    }
}
