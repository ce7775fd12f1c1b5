/*
 * Carries four nullable strings that can be passed between Android components as a Parcelable,
 * written and read back in one fixed order.
 */
package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

data class SkuForPrint(
        var identityId: String? = null,
        var itemId: String? = null,
        var itemName: String? = null,
        var toUrl: String? = null) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; reordering either side swaps
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identityId)
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(toUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuForPrint> {
        override fun createFromParcel(parcel: Parcel): SkuForPrint {
            return SkuForPrint(parcel)
        }

        override fun newArray(size: Int): Array<SkuForPrint?> {
            return arrayOfNulls(size)
        }
    }
}
