// Stand-in for the unavailable Android Image Cropper library (com.canhub.cropper), written from
// this app's calls.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * The crop screen, with no window of its own to drag: it crops the source image to the largest
 * centred rectangle of the options' aspect ratio (the whole image when the ratio is not fixed),
 * writes it in the options' format and quality to the cache directory and returns that file as
 * its result. It cancels when there is no source, and returns the error when the source can't be
 * read.
 */
open class CropImageActivity : AppCompatActivity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
        val source = bundle?.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        val options = bundle?.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS) ?: CropImageOptions()
        if (source == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            val result = try {
                CropImage.ActivityResult(source, Uri.fromFile(crop(source, options)), null)
            } catch (e: Exception) {
                CropImage.ActivityResult(source, null, e)
            }
            setResult(Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        }
        finish()
    }

    private fun crop(source: Uri, options: CropImageOptions): File {
        val bitmap = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("cannot read image: $source")
        var width = bitmap.width
        var height = bitmap.height
        if (options.fixAspectRatio) {
            if (width.toLong() * options.aspectRatioY > height.toLong() * options.aspectRatioX) {
                width = (height.toLong() * options.aspectRatioX / options.aspectRatioY).toInt()
            } else {
                height = (width.toLong() * options.aspectRatioY / options.aspectRatioX).toInt()
            }
        }
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        val ext = if (options.outputCompressFormat == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.$ext")
        file.outputStream().use { cropped.compress(options.outputCompressFormat, options.outputCompressQuality, it) }
        return file
    }
}
