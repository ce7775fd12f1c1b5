package com.taltalia.app.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivitySharePosterBinding
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.util.ImageUtils
import com.taltalia.app.util.ShareUtil
import com.taltalia.app.vm.ShareVM
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

/**
 * Shows an invitation poster (ShareCommonEntity.poster) and lets the user send it to WeChat friends
 * or Moments, save it to the album, or copy the invitation link (ShareCommonEntity.url).
 */
class PosterShareActivity : BaseMVVMActivity<ActivitySharePosterBinding, ShareVM>() {
    companion object {
        private const val DATA = "data"

        fun launch(context: Context, entity: ShareCommonEntity) =
            context.startActivity(Intent(context, PosterShareActivity::class.java).putExtra(DATA, entity))
    }

    override val layoutResId: Int = R.layout.activity_share_poster
    override val viewModel by injectVMByActivity<ShareVM>()

    private var entity: ShareCommonEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entity = intent.getParcelableExtra(DATA)
        Glide.with(this).load(entity?.poster)
            .placeholder(R.drawable.placeholder_poster_loading)
            .into(dataBinding.ivPoster)
        setListener()
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.tvWxFriends.avoidDoubleClick {
            withPosterBitmap { ShareUtil.shareToWx(mContext, it, SendMessageToWX.Req.WXSceneSession) }
        }
        dataBinding.tvWxMoments.avoidDoubleClick {
            withPosterBitmap { ShareUtil.shareToWx(mContext, it, SendMessageToWX.Req.WXSceneTimeline) }
        }
        dataBinding.tvSaveToAlbum.avoidDoubleClick {
            withPosterBitmap {
                // saveBitmap returns null when the file could not be written.
                val path = ImageUtils.saveBitmap(it, false)
                toast(getString(if (path != null) R.string.save_success else R.string.save_failed))
            }
        }
        dataBinding.tvCopyLink.avoidDoubleClick {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", "${entity?.url}"))
            toast(getString(R.string.copy_success))
        }
    }

    /**
     * Loads the poster as a bitmap (from Glide's cache once shown) and hands it to action; a load
     * failure only shows the download-failed toast.
     */
    private fun withPosterBitmap(action: (Bitmap) -> Unit) {
        Glide.with(this).asBitmap().load(entity?.poster).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                action(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                toast(getString(R.string.download_failed))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
