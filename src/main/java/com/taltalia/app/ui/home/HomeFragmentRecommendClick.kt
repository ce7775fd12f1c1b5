/*
 * Opens a recommendation's toUrl in WebActivity. It takes the context from the holder, so it holds
 * no fragment and can be a single object with no fields.
 */
package com.taltalia.app.ui.home

import com.drake.brv.BindingAdapter
import com.taltalia.app.entity.RecommendEntity
import com.taltalia.app.ui.web.WebActivity

/** 首页精选推荐点击事件 */
object HomeFragmentRecommendClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        WebActivity.startWeb(holder.context, holder.getModel<RecommendEntity>().toUrl)
    }
}
