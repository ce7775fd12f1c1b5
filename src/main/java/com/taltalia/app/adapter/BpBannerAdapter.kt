/*
 * Supplies full-size image pages to a youth banner carousel whose items are plain image address
 * strings, starting from an empty list. onCreateHolder builds one square-cornered image view per
 * page, and onBindView loads that page's string into it with Glide.
 */
package com.taltalia.app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taltalia.app.R
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import org.valdarix.common.ext.dp

class BpBannerAdapter(var mContext: Context) :
        BannerAdapter<String, BpBannerAdapter.ViewHolder>(arrayListOf()) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val imageView = RoundedImageView(mContext)
        // -1 is MATCH_PARENT for both width and height, so each page fills the banner, and FIT_XY
        // then stretches the image to that box regardless of aspect ratio.
        imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        imageView.cornerRadius = 0.dp
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ViewHolder(imageView)
    }

    override fun onBindView(holder: ViewHolder, banner: String, position: Int, size: Int) {
        Glide.with(mContext).load(banner).placeholder(R.drawable.icon_placeholder1).into(holder.view)
    }

    inner class ViewHolder(var view:RoundedImageView) : RecyclerView.ViewHolder(view)
}
