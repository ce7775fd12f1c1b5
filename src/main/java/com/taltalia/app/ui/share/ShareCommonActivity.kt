package com.taltalia.app.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityShareCommonBinding
import com.taltalia.app.entity.ShareAction
import com.taltalia.app.entity.ShareColorsChannel
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.entity.ShareDesignDetail
import com.taltalia.app.entity.ShareOther
import com.taltalia.app.entity.ShareStoneType
import com.taltalia.app.entity.ShareWorks
import com.taltalia.app.util.ImageUtils
import com.taltalia.app.util.ShareUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.taltalia.app.vm.ShareVM
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

/**
 * Share screen: loads the share card of a business item (cover, titles, QR code) and shares the
 * card as a picture to WeChat friends or Moments, or saves it to the photo folder.
 */
class ShareCommonActivity : BaseMVVMActivity<ActivityShareCommonBinding, ShareVM>() {

    companion object {
        /** Share ways reported to the server with updateShareById. */
        private const val SHARE_WAY_WX_FRIENDS = 1
        /**
         * These are the values sent as shareWay.
         */
        private const val SHARE_WAY_WX_MOMENTS = 2
        private const val SHARE_WAY_SAVE = 3

        /**
         * @param bizId the shared item's id
         * @param type the business type, see [ShareCommonEntity.type]
         */
        fun starter(context: Context, bizId: String?, type: Int?) {
            val intent = Intent(context, ShareCommonActivity::class.java)
            intent.putExtra("bizId", bizId)
            // A nullable Int goes in through the Serializable overload, which is why onCreate
            // reads it with getSerializableExtra.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override val viewModel: ShareVM by injectVMByActivity()
    override val layoutResId: Int get() = R.layout.activity_share_common

    private var bizId: String? = null
    private var type: Int? = null
    private var entity: ShareCommonEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bizId = intent.getStringExtra("bizId")
        // Null when the starter got no type. shareAction then falls back to ShareOther.
        type = intent.getSerializableExtra("type") as Int?

        viewModel.shareCommonEntity.observe(this) {
            // entity is only ever set here. Until it arrives, cardBitmap returns null and the
            // three share buttons do nothing.
            entity = it
            fillCard(it)
        }
        viewModel.errMsg.observe(this) {
            toast(it)
        }

        dataBinding.tvCancel.avoidDoubleClick { finish() }
        dataBinding.tvWxFriends.avoidDoubleClick {
            shareToWx(SendMessageToWX.Req.WXSceneSession, SHARE_WAY_WX_FRIENDS)
        }
        dataBinding.tvWxMoments.avoidDoubleClick {
            shareToWx(SendMessageToWX.Req.WXSceneTimeline, SHARE_WAY_WX_MOMENTS)
        }
        dataBinding.tvSaveToAlbum.avoidDoubleClick {
            val card = cardBitmap() ?: return@avoidDoubleClick
            if (ImageUtils.saveBitmap(card, true) != null) {
                toast(getString(R.string.save_success))
                // Reported only when saveBitmap returns non-null. A failed save is neither logged
                // nor counted.
                shared(SHARE_WAY_SAVE)
            } else {
                toast(getString(R.string.save_failed))
            }
        }

        // bizId and type go to the request as they are, possibly null.
        viewModel.getShareInfo(bizId, type)
    }

    private fun fillCard(entity: ShareCommonEntity) {
        Glide.with(this).load(entity.coverImage).placeholder(R.drawable.icon_placeholder1)
            .into(dataBinding.ivPic)
        Glide.with(this).load(entity.qrCodeUrl).into(dataBinding.ivQrCode)
        dataBinding.tvTitle.text = entity.primaryTitle
        dataBinding.tvSubTitle.text = entity.subTitle
        // GONE rather than INVISIBLE, so an empty subtitle takes no space on the card.
        dataBinding.tvSubTitle.visibility =
            if (entity.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The card is shared as a picture; nothing happens until the share info has loaded.
     */
    private fun shareToWx(scene: Int, shareWay: Int) {
        val card = cardBitmap() ?: return
        ShareUtil.shareToWx(this, card, scene)
        // This screen reports the share as soon as the picture is handed to ShareUtil, not after
        // WeChat confirms it.
        shared(shareWay)
    }

    /** Reports the share to the server and the action log. */
    private fun shared(shareWay: Int) {
        // entity is non-null here because cardBitmap checked it, but its shareId may still be
        // null.
        viewModel.updateShareById(entity?.shareId, shareWay)
        val action = shareAction()
        // The log carries bizId, not shareId.
        viewModel.addActionUserLog(action.module, action.action, bizId)
    }

    /**
     * The log action for the business type: 1 colour, 2 work, 3 stone type, 4 finished design,
     * anything else "other".
     */
    private fun shareAction(): ShareAction = when (type) {
        // A null type also lands on ShareOther.
        1 -> ShareColorsChannel()
        2 -> ShareWorks()
        3 -> ShareStoneType()
        4 -> ShareDesignDetail()
        else -> ShareOther()
    }

    /** Draws the card as it is on screen, or null while the info has not loaded. */
    private fun cardBitmap(): Bitmap? {
        val card = dataBinding.clShareCard
        // A width or height of 0 means the card has not been laid out yet, and createBitmap would
        // throw on it.
        if (entity == null || card.width == 0 || card.height == 0) return null
        // Full size at 4 bytes per pixel, e.g. a 1000×1500 card takes 6,000,000 bytes.
        val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White first, so transparent parts of the card come out white in the picture.
        canvas.drawColor(Color.WHITE)
        // Draws what the views hold now. A cover still loading is drawn as its placeholder.
        card.draw(canvas)
        return bitmap
    }
}
