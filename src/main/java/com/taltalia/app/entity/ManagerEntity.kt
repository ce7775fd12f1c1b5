/*
 * Carries four nullable strings and turns them into an Android Parcel and back, so the object can
 * be passed between Android components.
 */
package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

data class ManagerEntity(
    val name: String?,
    val phoneNo: String?,
    var userId: String?,
    var avatar: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; changing either order
     * silently swaps field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNo)
        parcel.writeString(userId)
        parcel.writeString(avatar)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerEntity> {
        override fun createFromParcel(parcel: Parcel): ManagerEntity {
            return ManagerEntity(parcel)
        }

        override fun newArray(size: Int): Array<ManagerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
