/*
 * Routes a click on a home channel title, by its HomeChannelItem fields checked in order, to the
 * channel list, a page of HomeActivity, or a web page.
 */
package com.taltalia.app.ui.home

import com.drake.brv.BindingAdapter
import com.taltalia.app.entity.HomeChannelItem
import com.taltalia.app.ui.channel.ChannelListActivity
import com.taltalia.app.ui.web.WebActivity

/** 首页频道标题点击跳转事件处理 */
class HomeFragmentHomeMoreClick(private val fragment: HomeFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<HomeChannelItem>()
        if (model.type == 1 && model.showType == 2) {
            ChannelListActivity.launch(fragment.mContext,model.channelId,model.channelNameByLanguage(fragment.mContext))

        } else if (model.type == 4) {//类型4直接在HomeActivity中切换到对应page
            (fragment.requireActivity() as HomeActivity).switchToTargetItem(3)
        }else {
            // Reached by every other case, for example type 1 with showType 1, which opens toUrl.
            WebActivity.startWeb(fragment.mContext, model.toUrl)
        }
    }
}
