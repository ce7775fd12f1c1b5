package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A place picked on the map screen, returned to the address editor under "data": the region parts,
 * the street-level detail and the place's own name as the address.
 */
class AddressSimpleEntity(
    var country: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var street: String? = null,
    var address: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(country, province, city, district, street, address).forEach { parcel.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AddressSimpleEntity> {
        override fun createFromParcel(parcel: Parcel) = AddressSimpleEntity(parcel)

        override fun newArray(size: Int): Array<AddressSimpleEntity?> = arrayOfNulls(size)
    }
}
