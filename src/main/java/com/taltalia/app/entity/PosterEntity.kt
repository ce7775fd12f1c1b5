/*
 * Carries poster, image and invitation URL strings plus an integer type, and is Parcelable, so
 * CREATOR can rebuild it from a Parcel.
 */
package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

data class PosterEntity(
    var poster: String?,
    var img: String?,
    var invitationUrl: String?,
    var type: Int,
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them; any mismatch would put
     * values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poster)
        parcel.writeString(img)
        parcel.writeString(invitationUrl)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosterEntity> {
        override fun createFromParcel(parcel: Parcel): PosterEntity {
            return PosterEntity(parcel)
        }

        override fun newArray(size: Int): Array<PosterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
