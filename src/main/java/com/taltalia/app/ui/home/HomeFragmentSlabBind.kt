/*
 * Binds a home section that shows a titled two-column grid of slab cards. Each bind builds the
 * grid adapter on the section's rvDemoPackage and registers the card binding and click handling.
 * Only then does it hand over the entries. A card tap opens the detail screen for that slab's
 * dataId.
 */
package com.taltalia.app.ui.home

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.entity.OemChannelEntity
import com.taltalia.app.entity.SlabEntity
import com.taltalia.app.ui.coupon.BpDetailActivity

class HomeFragmentSlabBind(private val fragment: HomeFragment) :
    ((BindingAdapter.BindingViewHolder) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val rv = holder.findView<RecyclerView>(R.id.rvDemoPackage)
        val item = holder.getModel<OemChannelEntity>()
        holder.findView<TextView>(R.id.title).text = item.channelName
        // Two columns, so the two entries kept below fill exactly one row.
        val adapter = rv.grid(2).setup {
            addType<SlabEntity>(R.layout.item_slab)
            onBind {
                val model = _data as SlabEntity
                val ivPic = findView<ImageView>(R.id.ivPic)
                val tvRecommended = findView<TextView>(R.id.tvRecommended)
                val tvDemoPackageName = findView<TextView>(R.id.tvDemoPackageName)
                val tvOrderNum = findView<TextView>(R.id.tvOrderNum)
                // The order-count text is drawn struck through.
                tvOrderNum.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG //Paint.STRIKE_THRU_TEXT_FLAG 是删除线标识
                val tvPrice = findView<TextView>(R.id.tvPrice)
                // Glide is tied to the fragment's hosting activity. The placeholder shows until
                // coverImg loads.
                Glide.with(fragment.mContext as FragmentActivity).load(model.coverImg)
                    .placeholder(R.drawable.icon_placeholder3).into(ivPic)
                // The recommended badge is shown on every card, whatever the slab data holds.
                tvRecommended.visibility = View.VISIBLE
                tvDemoPackageName.text = model.title
                tvPrice.text = model.subTitle
                tvOrderNum.text = model.thirdTitle
            }
            onClick(R.id.clItem) {
                val model = _data as SlabEntity
                // Throws if the slab has no dataId, so clicks assume every slab from the server
                // carries one.
                BpDetailActivity.launch(fragment.mContext as Context, model.dataId!!)
            }
        }
        // show at most the first two entries
        adapter.models = item.dataList?.take(2)
    }
}
