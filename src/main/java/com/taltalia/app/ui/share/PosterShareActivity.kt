/*
 * Loads the poster picture from the entity passed by launch into an inflated poster layout and
 * keeps the loaded bitmap in posterBitmap. The download and forward buttons both read that field,
 * so they do nothing until Glide has delivered the picture, and nothing after a failed load. The
 * inviter name is read from the current user once, at creation.
 */
package com.taltalia.app.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivitySharePosterBinding
import com.taltalia.app.databinding.ItemPosterBinding
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.util.ImageUtils
import com.taltalia.app.util.ShareUtil
import com.taltalia.app.util.UserHelper
import com.taltalia.app.vm.ShareVM
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

/**
 * Shows an invitation poster (the entity's coverImage) with the current user as the inviter; the
 * poster can be saved to the photo folder or forwarded to WeChat friends.
 */
class PosterShareActivity : BaseMVVMActivity<ActivitySharePosterBinding, ShareVM>() {

    companion object {
        fun launch(context: Context, entity: ShareCommonEntity) {
            val intent = Intent(context, PosterShareActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, matching the
            // getParcelableExtra read in onCreate.
            intent.putExtra("data", entity as Parcelable)
            context.startActivity(intent)
        }
    }

    override val viewModel: ShareVM by injectVMByActivity()
    override val layoutResId: Int get() = R.layout.activity_share_poster

    private lateinit var poster: ItemPosterBinding

    /** The loaded poster, null while it is still loading. */
    private var posterBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entity = intent.getParcelableExtra<ShareCommonEntity>("data")

        dataBinding.back.avoidDoubleClick { finish() }

        // Inflated straight into flContainer, since attachToRoot is true.
        poster = ItemPosterBinding.inflate(layoutInflater, dataBinding.flContainer, true)
        // entity is null when the extra is missing; then the model passed to Glide is null.
        Glide.with(this).asBitmap().load(entity?.coverImage)
            .placeholder(R.drawable.placeholder_poster_loading)
            .listener(object : RequestListener<Bitmap> {
                // Returning false leaves the failure to Glide's normal handling; posterBitmap
                // stays null.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                ) = false

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // Returning false below still lets Glide set the bitmap into ivPoster; the
                    // field only keeps a second reference for saving and sharing.
                    posterBitmap = resource
                    return false
                }
            })
            .into(poster.ivPoster)
        // Blank when there is no logged-in user or no nickname.
        poster.tvInviter.text = UserHelper.getUser()?.nickname
        poster.ivDownload.avoidDoubleClick {
            val bitmap = posterBitmap ?: return@avoidDoubleClick
            // A non-null result from saveBitmap counts as saved.
            toast(getString(if (ImageUtils.saveBitmap(bitmap, false) != null) R.string.save_success else R.string.save_failed))
        }
        poster.ivForward.avoidDoubleClick {
            val bitmap = posterBitmap ?: return@avoidDoubleClick
            // WXSceneSession sends to a single chat, not to Moments.
            ShareUtil.shareToWx(this, bitmap, SendMessageToWX.Req.WXSceneSession)
        }
    }
}
