/*
 * Carries a cart line (three ids and a count) between Android components by writing its four
 * fields into a Parcel and rebuilding the object from them in the same order.
 */
package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

data class CartSimpleEntity(
    val cartId   : String?,
    val skuId    : String?,
    val materialHallId  : String?,
    val number: Int?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them, and readValue keeps a null
     * number as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        parcel.writeString(skuId)
        parcel.writeString(materialHallId)
        parcel.writeValue(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartSimpleEntity> {
        override fun createFromParcel(parcel: Parcel): CartSimpleEntity {
            return CartSimpleEntity(parcel)
        }

        override fun newArray(size: Int): Array<CartSimpleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
