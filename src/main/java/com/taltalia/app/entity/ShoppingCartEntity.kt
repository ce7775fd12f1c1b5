package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the shopping cart: a hall's title row (isTitle, text) or a sample in the cart. Rows
 * returned by the price calculation also carry the row total (totalFeeStr).
 */
class ShoppingCartEntity(
    var cartId: String? = null,
    var skuId: String? = null,
    var skuName: String? = null,
    var subName: String? = null,
    var skuFeeStr: String? = null,
    var fee: Int? = null,
    var number: Int = 1,
    var coverImage: String? = null,
    var toUrl: String? = null,
    var materialHallId: String? = null,
    var isSelected: Boolean = false,
    var isTitle: Boolean = false,
    var text: String? = null,
    var totalFeeStr: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int, parcel.readInt(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(cartId, skuId, skuName, subName, skuFeeStr).forEach { parcel.writeString(it) }
        parcel.writeValue(fee)
        parcel.writeInt(number)
        listOf(coverImage, toUrl, materialHallId).forEach { parcel.writeString(it) }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isTitle) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(totalFeeStr)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShoppingCartEntity> {
        override fun createFromParcel(parcel: Parcel) = ShoppingCartEntity(parcel)

        override fun newArray(size: Int): Array<ShoppingCartEntity?> = arrayOfNulls(size)
    }
}
