// Stand-in for the unavailable Android Image Cropper library (com.canhub.cropper), written from
// this app's calls.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The crop screen. Nothing is shown: it returns the source image uncropped as its result (or
 * cancels when there is no source), so callers get on with the picked image.
 */
open class CropImageActivity : AppCompatActivity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
        val source = bundle?.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        if (source == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            val result = CropImage.ActivityResult(source, source, null)
            setResult(Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        }
        finish()
    }
}
