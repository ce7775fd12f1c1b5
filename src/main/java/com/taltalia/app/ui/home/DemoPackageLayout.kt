/*
 * Layout selector that maps every ChannelChildItem, at any position, to
 * R.layout.item_demo_package_home.
 */
package com.taltalia.app.ui.home

import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem

internal object DemoPackageLayout : (ChannelChildItem, Int) -> Int {
    override fun invoke(channelChildItem: ChannelChildItem, p2: Int): Int {
       return R.layout.item_demo_package_home
    }
}
