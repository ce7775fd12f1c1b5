/*
 * Lists product cases from ChannelChildItem records, each row showing its cover image through
 * Glide with the same CornerTransform setup as the material samples and the item's dataName as the
 * description.
 */
package com.taltalia.app.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem
import com.taltalia.app.util.CornerTransform
import org.valdarix.common.ext.dp

class ProductCaseAdapter(var mContext: Context) : BaseQuickAdapter<ChannelChildItem, BaseViewHolder>(R.layout.item_product_case) {

    override fun convert(holder: BaseViewHolder, item: ChannelChildItem) {
        val ivCoverImg = holder.getView<ImageView>(R.id.ivCoverImg)
        val transform = CornerTransform(mContext, 8.dp)
        transform.setExceptCorner(false, false, true, true)
        // The placeholder drawable shows until Glide finishes loading, and the transform applies
        // only to the loaded image.
        Glide.with(mContext).load(item.coverImage).transform(transform).placeholder(R.drawable.icon_placeholder1).into(ivCoverImg)
        holder.setText(R.id.tvCaseDes, item.dataName)
    }
}
