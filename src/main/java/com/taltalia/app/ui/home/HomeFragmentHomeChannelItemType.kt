/*
 * Chooses the home row layout from a channel item's type. Type 1 uses showType to pick one of two
 * general layouts, types 2 to 5 each map to their own section layout, and any other type gets an
 * empty layout. The position is never used.
 */
package com.taltalia.app.ui.home

import com.taltalia.app.R
import com.taltalia.app.entity.HomeChannelItem

object HomeFragmentHomeChannelItemType : ((HomeChannelItem, Int) -> Int) {
    override fun invoke(item: HomeChannelItem, position: Int): Int {
        return when (item.type) {
            1 -> {//通用类目
                if (item.showType == 1) R.layout.item_home_channel1 else R.layout.item_home_channel2
            }
            2 -> {//卖货工坊
                R.layout.layout_delivery_work
            }
            3 -> {//产品案例
                R.layout.layout_product_case
            }
            4 -> {//样图工坊
                R.layout.layout_demo_package
            }
            5 -> {//色卡工坊
                R.layout.layout_colors
            }
            else -> {
                R.layout.item_empty
            }
        }
    }
}
