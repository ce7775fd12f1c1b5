package com.taltalia.app.ui.home

import com.drake.brv.BindingAdapter
import com.taltalia.app.entity.HomeChannelItem
import com.taltalia.app.ui.web.WebActivity

/** 首页频道标题下的频道资源被选中后的点击跳转事件处理 */
class HomeFragmentHomePictureClick(private val fragment: HomeFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * Opens the entry flagged selected; with no flag set, the filtered list is empty and the
     * click is ignored.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // A null or empty list means nothing to open, so the click is ignored.
        if (holder.getModel<HomeChannelItem>().dataList.isNullOrEmpty()) {
            return
        }
        // The !! cannot throw here, because a null list already returned above.
        val selectData = holder.getModel<HomeChannelItem>().dataList!!
            .filter { it.selected }
        if (selectData.isEmpty()) return
        // If several entries are flagged, only the first in list order opens.
        WebActivity.startWeb(fragment.mContext, selectData[0].toUrl)
    }
}
