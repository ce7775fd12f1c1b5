package com.taltalia.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

/**
 * Loads the customer-service chat images with Glide. A width or height of 0 or less means the
 * original size.
 */
class GlideUnicornImageLoader(context: Context) : UnicornImageLoader {

    /**
     * The application context keeps the requests off any activity's lifecycle, so finishing an
     * activity does not cancel them.
     */
    private val context: Context = context.applicationContext

    /**
     * Returns only what Glide already holds in memory; a miss returns null and the SDK falls back
     * to the asynchronous load.
     */
    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        return try {
            // get() blocks the calling thread. Any failure, a cache miss included, is caught and
            // ends as null.
            Glide.with(context).asBitmap().load(uri)
                .onlyRetrieveFromCache(true)
                .submit(targetSize(width), targetSize(height))
                .get()
        } catch (e: Exception) {
            null
        }
    }

    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener?) {
        Glide.with(context).asBitmap().load(uri)
            .into(object : CustomTarget<Bitmap>(targetSize(width), targetSize(height)) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listener?.onLoadComplete(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The listener gets no exception, only null.
                    listener?.onLoadFailed(null)
                }

                // Empty: the loader keeps no reference to the bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * e.g. 0 or -1 become SIZE_ORIGINAL, so the image loads at full size.
     */
    private fun targetSize(size: Int) =
        if (size > 0) size else com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
}
