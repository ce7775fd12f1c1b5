/*
 * Binds one home-page channel row by switching on the holder's layout resource and filling that
 * layout from the row's HomeChannelItem. Every branch except item_home_channel1 writes the
 * localized channel name into a title view. Each branch then shows the item's dataList in a nested
 * list, except layout_delivery_work, which shows up to seven fixed images. The nested grids are
 * driven by setup objects that receive the same fragment, and its mContext is used for every image
 * load and adapter. Layouts not matched by the when leave the holder untouched.
 */
package com.taltalia.app.ui.home

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.adapter.ProductCaseAdapter
import com.taltalia.app.entity.ChannelChildItem
import com.taltalia.app.entity.HomeChannelItem
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.CornerTransform

import org.valdarix.common.ext.dp

/** 首页频道布局绑定 */
class HomeFragmentHomeBind(private val fragment: HomeFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * Runs on every bind, including when a recycled holder is rebound, so each branch rebuilds its
     * views from the current model.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<HomeChannelItem>()
        when (holder.itemViewType) {
            R.layout.layout_product_case -> {
                holder.findView<TextView>(R.id.title).text =
                    model.channelNameByLanguage(fragment.mContext)
                val rv = holder.findView<RecyclerView>(R.id.rvCases)

                // A fresh adapter and horizontal layout manager are created on every bind and
                // replace whatever the recycled RecyclerView held before.
                val designCaseAdapter = ProductCaseAdapter(fragment.mContext)
                rv.layoutManager =
                    LinearLayoutManager(fragment.mContext, RecyclerView.HORIZONTAL, false)
                rv.adapter = designCaseAdapter
                // The index comes from the nested adapter, so the clicked case's own toUrl is
                // opened in WebActivity, not the channel's.
                designCaseAdapter.setOnItemClickListener { _, _, i ->
                    val item = designCaseAdapter.getItem(i)
                    WebActivity.startWeb(fragment.mContext, item.toUrl)
                }
                designCaseAdapter.setList(model.dataList)
            }
            R.layout.layout_delivery_work -> {
                holder.findView<TextView>(R.id.title).text =
                    model.channelNameByLanguage(fragment.mContext)
                model.dataList.apply {

                    val iv1 = holder.findView<ImageView>(R.id.ivTop1)
                    val iv2 = holder.findView<ImageView>(R.id.ivTop2)
                    val iv3 = holder.findView<ImageView>(R.id.ivTop3)
                    val iv4 = holder.findView<ImageView>(R.id.ivTop4)
                    val iv5 = holder.findView<ImageView>(R.id.ivTop5)
                    val iv6 = holder.findView<ImageView>(R.id.ivTop6)
                    val iv7 = holder.findView<ImageView>(R.id.ivTop7)

                    // Index i picks the view: item 0 goes to ivTop1 and item 6 to ivTop7. Items
                    // past index 6 are skipped, and a null dataList loads nothing. With fewer than
                    // seven items, the later views are not loaded in this bind.
                    this?.forEachIndexed { i, channelChildItem ->
                        if (i == 0) {
                            Glide.with(fragment.mContext)
                                .load(channelChildItem.coverImage)
                                .placeholder(R.drawable.icon_placeholder3)
                                .into(iv1)
                        }
                        if (i == 1) {
                            Glide.with(fragment.mContext)
                                .load(channelChildItem.coverImage)
                                .placeholder(R.drawable.icon_placeholder3)
                                .into(iv2)
                        }
                        if (i == 2) {
                            Glide.with(fragment.mContext)
                                .load(channelChildItem.coverImage)
                                .placeholder(R.drawable.icon_placeholder3)
                                .into(iv3)
                        }
                        if (i == 3) {
                            Glide.with(fragment.mContext)
                                .load(channelChildItem.coverImage)
                                .placeholder(R.drawable.icon_placeholder3)
                                .into(iv4)
                        }
                        if (i == 4) {
                            Glide.with(fragment.mContext)
                                .load(channelChildItem.coverImage)
                                .placeholder(R.drawable.icon_placeholder3)
                                .into(iv5)
                        }
                        if (i == 5) {
                            Glide.with(fragment.mContext)
                                .load(channelChildItem.coverImage)
                                .placeholder(R.drawable.icon_placeholder3)
                                .into(iv6)
                        }
                        if (i == 6) {
                            Glide.with(fragment.mContext)
                                .load(channelChildItem.coverImage)
                                .placeholder(R.drawable.icon_placeholder3)
                                .into(iv7)
                        }
                    }
                }
            }
            R.layout.layout_colors -> {
                val rv = holder.findView<RecyclerView>(R.id.rvColors)
                // One transform built with 4 dp is created per bind, given four false flags by
                // setExceptCorner, and shared by every cell through ColorsSetup.
                val transformation =
                    CornerTransform(fragment.mContext, 4.dp)
                transformation.setExceptCorner(false, false, false, false)
                holder.findView<TextView>(R.id.title).text =
                    model.channelNameByLanguage(fragment.mContext)
                // grid(4) gives the nested list four columns, and setup installs an adapter
                // configured by ColorsSetup, which then takes the item's dataList as its models.
                rv.grid(4).setup(ColorsSetup(fragment, transformation))
                    .setModels(model.dataList)
            }
            R.layout.layout_demo_package -> {
                val rv = holder.findView<RecyclerView>(R.id.rvDemoPackage)
                holder.findView<TextView>(R.id.title).text =
                    model.channelNameByLanguage(fragment.mContext)
                // Same pattern with two columns, rendered through DemoPackageSetup.
                rv.grid(2).setup(DemoPackageSetup(fragment)).setModels(model.dataList)
            }
            R.layout.item_home_channel1 -> {
                //频道资源列表标题取第一条图片
                val childList = ArrayList<ChannelChildItem>().apply {
                    // Copied into a new list so that the padding items added below never touch the
                    // model's own dataList; a null dataList leaves it empty.
                    model.dataList?.let { addAll(it) }
                }
                // With no child data the row is left as it was: the picture, tag and grid are not
                // rebound.
                if (childList.isEmpty()) return
                // The first item starts out selected, which HomeFragmentHomePictureClick relies on
                // when it looks for a selected entry.
                childList[0].selected = true
                //不足3条时用占位条目补齐
                if (childList.size < 3) {
                    // Reached only for sizes 1 and 2, since an empty list returned above. For
                    // example, one item gets two type-999 entries, so the list holds three before
                    // the final entry.
                    when (childList.size) {
                        1 -> {
                            childList.add(ChannelChildItem(type = 999))
                            childList.add(ChannelChildItem(type = 999))
                        }
                        2 -> {
                            childList.add(ChannelChildItem(type = 999))
                        }
                    }
                }
                // A type-1 entry is always appended last, so 1, 2 or 3 real items all give four
                // grid cells (for example 2 + 1 padding + 1 = 4), while 5 real items give 6.
                childList.add(ChannelChildItem(type = 1))
                // The large picture and tag show the first child, the one just marked selected.
                // addAll copied references, so that flag is also set on the model's own item.
                val ivPicture = holder.findView<ImageView>(R.id.ivPicture)
                Glide.with(fragment.mContext)
                    .load(childList[0].coverImage)
                    .placeholder(R.drawable.icon_placeholder1)
                    .into(ivPicture)

                holder.findView<TextView>(R.id.tvTag).text = childList[0].dataName
                // ChannelChildListSetup also receives the holder and the model, and the grid is
                // given the padded childList rather than model.dataList.
                holder.findView<RecyclerView>(R.id.rv).grid(4)
                    .setup(ChannelChildListSetup(fragment, holder, model)).setModels(childList)
            }
            R.layout.item_home_channel2 -> {
                holder.findView<TextView>(R.id.tvChannelName).text =
                    model.channelNameByLanguage(fragment.mContext)
                // Two-column grid of the unpadded dataList, bound by ChannelChildGridBind.
                holder.findView<RecyclerView>(R.id.rvChannelChild).grid(2)
                    .setup(ChannelChildGridBind(fragment)).setModels(model.dataList)
            }

        }
    }
}
