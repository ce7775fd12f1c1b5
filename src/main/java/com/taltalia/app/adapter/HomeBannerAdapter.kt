/*
 * Drives the home banner carousel from BannerItem records, starting with an empty list. Each bound
 * page shows the item's image in an 8dp-rounded view and gets a click handler that routes by
 * jumpType: 1 opens a web page, 2 opens a channel list, and 3 posts a tab-switch event on the
 * default EventBus.
 */
package com.taltalia.app.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taltalia.app.R
import com.taltalia.app.entity.BannerItem
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.channel.ChannelListActivity
import com.taltalia.app.ui.web.WebActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp

class HomeBannerAdapter(var mContext: Context) :
        BannerAdapter<BannerItem, HomeBannerAdapter.ViewHolder>(arrayListOf()) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val imageView = RoundedImageView(mContext)
        imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        imageView.cornerRadius = 8.dp
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ViewHolder(imageView)
    }

    override fun onBindView(holder: ViewHolder, banner: BannerItem, position: Int, size: Int) {
        Glide.with(mContext).load(banner.bannerImg).placeholder(R.drawable.icon_placeholder1).into(holder.view)
        holder.view.avoidDoubleClick {
            // Clicks do nothing unless jumpParams holds text, yet the jump targets are read from
            // jumpDto, not from jumpParams.
            if (!banner.jumpParams.isNullOrEmpty()) {
                Log.d("xxtt", "banner跳转类型：" + banner.jumpType)
                try {
                    // Any other jumpType value falls through with no action.
                    when (banner.jumpType) {
                        1 -> {
                            val param = banner.jumpDto?.toUrl
                            WebActivity.startWeb(mContext, param)
                        }
                        2 -> {
                            val cid = banner.jumpDto?.channelId ?: ""
                            // An empty channelId skips the launch, and a missing channelName falls
                            // back to the channel_list string, so id "12" with no name opens a
                            // list titled by that resource.
                            val cname =
                                    banner.jumpDto?.channelName ?: mContext.getString(R.string.channel_list)

                            if (cid.isNotEmpty()) {
                                ChannelListActivity.launch(mContext, cid, cname)
                            }
                        }
                        3 -> {
                            // No event is posted when jumpDto or its tabIndex is null.
                            banner.jumpDto?.tabIndex?.let {
                                EventBus.getDefault().post(Events.HomeTabChangeEvent(it))
                            }
                        }

                    }
                } catch (e: Exception) {
                    // Exceptions from any jump are swallowed after logging the jumpDto, so a bad
                    // item does not crash the click.
                    Log.d("xxtt", "banner跳转异常 参数=" + banner.jumpDto)

                }
            }
        }
    }

    inner class ViewHolder(var view: RoundedImageView) : RecyclerView.ViewHolder(view)
}
