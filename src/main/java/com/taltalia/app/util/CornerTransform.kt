/*
 * A Glide transformation: transform centre-crops the bitmap to the requested size, paints it
 * through a shader as a rounded rectangle, then paints square patches over the excepted corners.
 * The radius and the four flags set by setExceptCorner feed the drawing, the disk cache key,
 * equals and hashCode alike, so two instances with the same settings share cached results and
 * differing ones do not.
 */
package com.taltalia.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the picture to fill its view and rounds its corners by radius px, except the corners
 * setExceptCorner names, which stay square.
 */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    /**
     * All false by default, so every corner is rounded until setExceptCorner is called.
     */
    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false

    fun setExceptCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The shader maps the source pixels to the same positions, so any shape drawn with
            // this paint shows the picture inside it.
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        // Each patch is radius by radius in its corner and fills the curve cut by the rounded
        // rectangle; with w 200, h 100 and radius 10, the right-top patch covers x 190..200, y
        // 0..10.
        if (exceptLeftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (exceptRightTop) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (exceptLeftBottom) canvas.drawRect(0f, h - radius, radius, h, paint)
        if (exceptRightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CornerTransform$radius$exceptLeftTop$exceptRightTop$exceptLeftBottom$exceptRightBottom".toByteArray())
    }

    override fun equals(other: Any?) = other is CornerTransform && other.radius == radius &&
        other.exceptLeftTop == exceptLeftTop && other.exceptRightTop == exceptRightTop &&
        other.exceptLeftBottom == exceptLeftBottom && other.exceptRightBottom == exceptRightBottom

    override fun hashCode() = listOf(radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom).hashCode()
}
