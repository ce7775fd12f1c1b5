/*
 * Binds sample SKU cards in item_material_demo, loading each cover image through Glide with a
 * CornerTransform and showing the SKU name.
 */
package com.taltalia.app.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltalia.app.R
import com.taltalia.app.entity.SkuEntity
import com.taltalia.app.util.CornerTransform
import org.valdarix.common.ext.dp

class MaterialSampleAdapter(var mContext: Context) :
        BaseQuickAdapter<SkuEntity, BaseViewHolder>(R.layout.item_material_demo) {

    override fun convert(holder: BaseViewHolder, item: SkuEntity) {
        // A new transform is built from 8.dp on every bind, and setExceptCorner runs before Glide
        // receives it so that the flags are already set when this load uses it.
        val transform = CornerTransform(mContext, 8.dp)
        transform.setExceptCorner(false, false, true, true)
        val ivPic= holder.getView<ImageView>(R.id.ivPic)
        Glide.with(mContext).load(item.coverImage).transform(transform)
                .placeholder(R.drawable.icon_placeholder2)
                .into(ivPic)
        holder.setText(R.id.tvName,item.skuName)
    }
}
