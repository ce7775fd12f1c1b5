/*
 * Styles the recommendation divider with divider_horizontal in GRID orientation, separating rows
 * and columns, and also shows it before the first item.
 */
package com.taltalia.app.ui.home

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.taltalia.app.R

/** 首页布局分割线 */
object HomeFragmentRecommendDivider : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_horizontal)
        divider.orientation = DividerOrientation.GRID
        divider.startVisible = true
    }
}
