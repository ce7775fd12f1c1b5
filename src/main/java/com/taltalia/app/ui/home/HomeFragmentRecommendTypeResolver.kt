package com.taltalia.app.ui.home

import com.taltalia.app.R
import com.taltalia.app.entity.RecommendEntity

/** 根据推荐类型选择对应的条目布局 */
object HomeFragmentRecommendTypeResolver : (RecommendEntity, Int) -> Int {

    /**
     * Type 3 uses the case layout, whose height HomeFragmentRecommendBind sets; unknown types fall back to the
     * article layout.
     */
    override fun invoke(data: RecommendEntity, position: Int): Int = when (data.type) {
        3 -> R.layout.item_design_case
        // Types 1 to 4 each get their own layout; type 5 and every unknown type share
        // item_article.
        2 -> R.layout.item_cs_show_home
        4 -> R.layout.item_sample_package
        1 -> R.layout.item_stone
        else -> R.layout.item_article
    }
}
