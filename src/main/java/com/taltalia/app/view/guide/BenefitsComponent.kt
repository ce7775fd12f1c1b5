/*
 * Supplies a guide overlay piece whose placement values are fixed constants with zero horizontal
 * and vertical offset, and whose content is inflated from the benefits guide layout.
 */
package com.taltalia.app.view.guide

import android.view.LayoutInflater
import android.view.View

import com.binioter.guideview.Component
import com.taltalia.app.databinding.LayoutGuideBenefitsBinding

class BenefitsComponent : Component {

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

    override fun getView(inflater: LayoutInflater): View {
        // Each call inflates a fresh binding and returns its root, so views are not reused between
        // calls.
        return LayoutGuideBenefitsBinding.inflate(inflater).root
    }
}
