/*
 * Sets up the nested child list inside one home channel row. Each child picks a layout from its
 * type. Tapping a child makes it the single selected one and copies its name and cover into the
 * parent row's views. The parent holder and hcItem are fixed at construction, so one instance
 * serves one channel row.
 */
package com.taltalia.app.ui.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.ChannelChildItem
import com.taltalia.app.entity.HomeChannelItem
import com.taltalia.app.ui.channel.ChannelListActivity

class ChannelChildListSetup(
    private val fragment: HomeFragment,
    private val parent: BindingAdapter.BindingViewHolder,
    private val hcItem: HomeChannelItem
) :
    ((BindingAdapter, RecyclerView) -> Unit) {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Type 1 gets the second layout; 0 and every other value fall back to the first.
        adapter.addType<ChannelChildItem> {
            when (type) {
                0 -> {
                    R.layout.item_product_child1
                }
                1 -> {
                    R.layout.item_product_child2
                }
                else -> {
                    R.layout.item_product_child1
                }
            }
        }

        adapter.onBind {
            when (itemViewType) {
                R.layout.item_product_child1 -> {
                    val model: ChannelChildItem = _data as ChannelChildItem
                    val ivBigPic = findView<ImageView>(R.id.ivBigPic)
                    val ivPic = findView<ImageView>(R.id.ivPic)
                    val ivSelectedTag = findView<ImageView>(R.id.ivSelectedTag)
                    // Selected rows show the big picture and tag and hide the small picture;
                    // unselected rows do the reverse, so a recycled row never keeps a stale state.
                    ivSelectedTag.visibility = if (model.selected) View.VISIBLE else View.INVISIBLE
                    ivBigPic.visibility = if (model.selected) View.VISIBLE else View.INVISIBLE
                    ivPic.visibility = if (model.selected) View.INVISIBLE else View.VISIBLE
                    val coverImage = model.coverImage
                    // With no cover image, both image views keep whatever image they showed
                    // before.
                    if (coverImage != null) {
                        Glide.with(fragment.mContext as FragmentActivity).load(coverImage)
                            .placeholder(R.drawable.icon_placeholder3).into(ivBigPic)
                        Glide.with(fragment.mContext as FragmentActivity).load(coverImage)
                            .placeholder(R.drawable.icon_placeholder3).into(ivPic)
                    }
                }
            }
        }
        adapter.onClick(R.id.clContent1) {
            val model = _data as ChannelChildItem
            // Items of type 999 ignore the tap, so selection and the parent preview stay
            // unchanged.
            if (model.type == 999) return@onClick
            val currentIdx = modelPosition
            model.selected = true
            adapter.notifyItemChanged(currentIdx)
            // Clears every other selected item. For example, tapping position 2 while 0 is
            // selected marks 2, refreshes 2, then unmarks and refreshes 0. The cast throws if the
            // list holds any other model type.
            adapter.mutable.forEachIndexed { index, any ->
                any as ChannelChildItem
                if (index != currentIdx && any.selected) {
                    any.selected = false
                    adapter.notifyItemChanged(index)
                }
            }
            val coverImage = model.coverImage
            // These views belong to the enclosing channel row passed in, not to the tapped child.
            val ivPicture = parent.findView<ImageView>(R.id.ivPicture)
            val tvTag=parent.findView<TextView>(R.id.tvTag)
            tvTag.text=model.dataName
            Glide.with(fragment.mContext as FragmentActivity).load(coverImage)
                .into(ivPicture)
        }

        // Opens the whole channel from hcItem, whatever child was tapped.
        adapter.onClick(R.id.clContent) {
            ChannelListActivity.launch(
                fragment.mContext as Context,
                hcItem.channelId,
                hcItem.channelNameByLanguage(fragment.mContext as Context)
            )
        }

    }


}
