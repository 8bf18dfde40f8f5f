/*
 * Carries one ranked entry's id, enabled flag and sort order, and makes it Parcelable for Android.
 * The parcel constructor must read the fields in exactly the order writeToParcel writes them: id,
 * then the flag byte, then order.
 */
package com.evnoto.appconfig.data

import android.os.Parcel
import android.os.Parcelable

data class HomeRankOrderInfo(
    val id: String = "",
    val enable: Boolean = true,
    val order: Int = 999
) : Parcelable {
    /**
     * Throws a NullPointerException if the parcel has a null string where id is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Stores the Boolean as one byte, 1 or 0; on read, any nonzero byte becomes true.
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by its CREATOR name to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeRankOrderInfo> {
        override fun createFromParcel(parcel: Parcel): HomeRankOrderInfo {
            return HomeRankOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<HomeRankOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
