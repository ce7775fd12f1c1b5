/*
 * Parcelable record of a variety name, id and image path; writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

data class TestPrintEntity(var varietyName: String?,
                      var varietyId: String? = "",
                      var imagePath: String? = null) : Parcelable {

    /**
     * Reads the fields in write order, so a null id read back replaces the empty-string default.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(varietyName)
        parcel.writeString(varietyId)
        parcel.writeString(imagePath)
    }

    /**
     * Zero, because no file descriptors are stored.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TestPrintEntity> {
        override fun createFromParcel(parcel: Parcel): TestPrintEntity {
            return TestPrintEntity(parcel)
        }

        override fun newArray(size: Int): Array<TestPrintEntity?> {
            return arrayOfNulls(size)
        }
    }


}
