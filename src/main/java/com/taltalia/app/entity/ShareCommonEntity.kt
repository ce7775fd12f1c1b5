/*
 * Carries one shared item's display data (titles, cover image, QR code, ids and business type) so
 * Android can pass it between components as a Parcelable. writeToParcel writes nine fields in a
 * fixed order, and the Parcel constructor, called through CREATOR, reads them back in that same
 * order. extraResult is never written, so a copy rebuilt from a Parcel always has it null.
 */
package com.taltalia.app.entity

import android.os.Parcel
import android.os.Parcelable

data class ShareCommonEntity(val bizId: String? = null, //业务编码,可能是guid或者额。视type而定
                             val coverImage: String? = null, //封面图片地址
                             val primaryTitle: String? = null, //主标题
                             val fullTitle: String? = null, //主标题,变种
                             val qrCodeUrl: String? = null, //二维码
                             val shareId: String? = null, //uuid
                             val subTitle: String? = null, //副标题
                             val type: Int? = null, //业务类型1.颜色2.作品3.原石品种4.设计成品5.民族饰品进价
                             val userId: String? = null, //用户Id
                             val extraResult: ExtraResultEntity?=null//扩展属性
):Parcelable {

    //扩展属性不写入Parcel
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /**
     * The write order must match the Parcel constructor's read order exactly; reordering either
     * side shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bizId)
        parcel.writeString(coverImage)
        parcel.writeString(primaryTitle)
        parcel.writeString(fullTitle)
        parcel.writeString(qrCodeUrl)
        parcel.writeString(shareId)
        parcel.writeString(subTitle)
        // writeValue is used instead of writeInt so that a null type survives the round trip; the
        // constructor casts the read value back with as? Int.
        parcel.writeValue(type)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareCommonEntity> {
        override fun createFromParcel(parcel: Parcel): ShareCommonEntity {
            return ShareCommonEntity(parcel)
        }

        override fun newArray(size: Int): Array<ShareCommonEntity?> {
            return arrayOfNulls(size)
        }
    }
}
