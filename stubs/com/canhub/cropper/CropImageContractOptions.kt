// Stand-in for the unavailable Android Image Cropper library (com.canhub.cropper), written from
// this app's calls.
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri

/** What to crop (uri) and how (cropImageOptions); the setters return this for chaining. */
class CropImageContractOptions(
    val uri: Uri?,
    val cropImageOptions: CropImageOptions,
) {
    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply {
        cropImageOptions.guidelines = guidelines
    }

    /** Also fixes the aspect ratio. */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
        cropImageOptions.aspectRatioX = aspectRatioX
        cropImageOptions.aspectRatioY = aspectRatioY
        cropImageOptions.fixAspectRatio = true
    }

    fun setShowCropOverlay(showCropOverlay: Boolean) = apply {
        cropImageOptions.showCropOverlay = showCropOverlay
    }

    fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply {
        cropImageOptions.outputCompressFormat = format
    }

    fun setOutputCompressQuality(quality: Int) = apply {
        cropImageOptions.outputCompressQuality = quality
    }

    fun setToolbarColor(color: Int) = apply {
        cropImageOptions.toolbarColor = color
    }

    fun setAllowRotation(allowRotation: Boolean) = apply {
        cropImageOptions.allowRotation = allowRotation
    }

    fun setAllowFlipping(allowFlipping: Boolean) = apply {
        cropImageOptions.allowFlipping = allowFlipping
    }
}

/** Builds the options for cropping uri. */
fun options(
    uri: Uri? = null,
    builder: CropImageContractOptions.() -> Unit = {},
): CropImageContractOptions = CropImageContractOptions(uri, CropImageOptions()).apply(builder)
