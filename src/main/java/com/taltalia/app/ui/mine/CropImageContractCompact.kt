/*
 * Launches LsCropActivity to crop an image and maps its reply to a crop result for the AndroidX
 * activity result API. The source uri and the crop options travel together in one bundle extra,
 * and the result comes back under its own key.
 */
package com.taltalia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

class CropImageContractCompact : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent {
        input.cropImageOptions.validate()
        return Intent(context, LsCropActivity::class.java).apply {
            putExtra(
                "CROP_IMAGE_EXTRA_BUNDLE",
                Bundle().apply {
                    putParcelable("CROP_IMAGE_EXTRA_SOURCE", input.uri)
                    putParcelable("CROP_IMAGE_EXTRA_OPTIONS", input.cropImageOptions)
                }
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val result =
            intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as? CropImage.ActivityResult
        return when {
            // A result code of 0 (RESULT_CANCELED), a missing result extra or a parcelable of
            // another type all yield CancelledResult.
            result != null && resultCode != 0 -> result
            else -> CropImage.CancelledResult
        }
    }
}
