// Stand-in for the unavailable Android Image Cropper library (com.canhub.cropper), written from
// this app's calls.
package com.canhub.cropper

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

object CropImage {
    const val CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE"
    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS"
    const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"

    /** The result a crop screen returns in its intent, under CROP_IMAGE_EXTRA_RESULT. */
    class ActivityResult(
        originalUri: Uri?,
        uriContent: Uri?,
        error: Exception?,
    ) : CropImageView.CropResult(originalUri, uriContent, error), Parcelable {

        @Suppress("DEPRECATION")
        private constructor(parcel: Parcel) : this(
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readSerializable() as Exception?,
        )

        /**
         * Only the two uris and the error are written here; the library's result also carries the
         * cropped bitmap, crop points, crop rectangle, rotation and sample size, which this stub
         * drops.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(originalUri, flags)
            dest.writeParcelable(uriContent, flags)
            dest.writeSerializable(error)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
                override fun createFromParcel(parcel: Parcel) = ActivityResult(parcel)
                override fun newArray(size: Int) = arrayOfNulls<ActivityResult>(size)
            }
        }
    }

    /** The result when the user cancels the crop. */
    object CancelledResult : CropImageView.CropResult(
        originalUri = null,
        uriContent = null,
        error = Exception("cropping has been cancelled by the user"),
    )
}
