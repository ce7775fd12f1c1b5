package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The delivery address of the user's sample orders.
 */
class AddressEntity(
    var contact: String? = null,
    var contactPhone: String? = null,
    var country: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var street: String? = null,
    var address: String? = null,
    var addressDetail: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(contact, contactPhone, country, province, city, district, street, address, addressDetail)
            .forEach { parcel.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AddressEntity> {
        override fun createFromParcel(parcel: Parcel) = AddressEntity(parcel)

        override fun newArray(size: Int): Array<AddressEntity?> = arrayOfNulls(size)
    }
}
