/*
 * Handles a click on a home channel row by opening its toUrl in WebActivity, but only when the
 * row's HomeChannelItem has type 2; every other type, and the position argument, are ignored.
 */
package com.taltalia.app.ui.home

import com.drake.brv.BindingAdapter
import com.taltalia.app.entity.HomeChannelItem
import com.taltalia.app.ui.web.WebActivity

/** 首页频道类型为2时直接跳转网页的点击事件处理 */
class HomeFragmentHomeItemClick(private val fragment: HomeFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.getModel<HomeChannelItem>().type == 2) {
            WebActivity.startWeb(fragment.mContext, holder.getModel<HomeChannelItem>().toUrl)
        }
    }
}
