// Stand-in for the unavailable Android Image Cropper library (com.canhub.cropper), written from
// this app's calls.
package com.canhub.cropper

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/** The settings a crop screen is opened with. */
class CropImageOptions() : Parcelable {
    /**
     * Only the settings the app uses are kept; the library's options class has many more, such as
     * crop shape, zoom and border styling, which cannot be set here.
     */
    var guidelines: CropImageView.Guidelines = CropImageView.Guidelines.ON_TOUCH
    var aspectRatioX: Int = 1
    var aspectRatioY: Int = 1
    var fixAspectRatio: Boolean = false
    var showCropOverlay: Boolean = true
    var outputCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    var outputCompressQuality: Int = 90
    var toolbarColor: Int? = null
    var allowRotation: Boolean = true
    var allowFlipping: Boolean = true

    private constructor(parcel: Parcel) : this() {
        guidelines = CropImageView.Guidelines.valueOf(parcel.readString()!!)
        aspectRatioX = parcel.readInt()
        aspectRatioY = parcel.readInt()
        fixAspectRatio = parcel.readInt() != 0
        showCropOverlay = parcel.readInt() != 0
        outputCompressFormat = Bitmap.CompressFormat.valueOf(parcel.readString()!!)
        outputCompressQuality = parcel.readInt()
        toolbarColor = if (parcel.readInt() != 0) parcel.readInt() else null
        allowRotation = parcel.readInt() != 0
        allowFlipping = parcel.readInt() != 0
    }

    /** Throws IllegalArgumentException for settings that can't work. */
    fun validate() {
        // The library also checks its other settings here, such as zoom and touch radius, which
        // this stub does not have.
        require(aspectRatioX > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
        require(aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
        require(outputCompressQuality in 0..100) { "Cannot set output compress quality outside 0..100." }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guidelines.name)
        dest.writeInt(aspectRatioX)
        dest.writeInt(aspectRatioY)
        dest.writeInt(if (fixAspectRatio) 1 else 0)
        dest.writeInt(if (showCropOverlay) 1 else 0)
        dest.writeString(outputCompressFormat.name)
        dest.writeInt(outputCompressQuality)
        dest.writeInt(if (toolbarColor != null) 1 else 0)
        toolbarColor?.let { dest.writeInt(it) }
        dest.writeInt(if (allowRotation) 1 else 0)
        dest.writeInt(if (allowFlipping) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropImageOptions> = object : Parcelable.Creator<CropImageOptions> {
            override fun createFromParcel(parcel: Parcel) = CropImageOptions(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CropImageOptions>(size)
        }
    }
}
