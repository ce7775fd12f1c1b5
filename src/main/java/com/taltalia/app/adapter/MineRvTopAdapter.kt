/*
 * Fills the mine-page top-row cells with a title and a count taken from each TopServerEntity.
 */
package com.taltalia.app.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltalia.app.R
import com.taltalia.app.entity.TopServerEntity

class MineRvTopAdapter(var mContext: Context) :
        BaseQuickAdapter<TopServerEntity, BaseViewHolder>(R.layout.item_mine_top) {


    override fun convert(holder: BaseViewHolder, item: TopServerEntity) {
        // Counts above 999 are capped as "999+", so 1000 shows "999+" while 999 shows "999".
        holder.setText(R.id.tvCount, if (999 < item.count) "999+" else item.count.toString())
        holder.setText(R.id.tvTitle, item.name)
    }
}
