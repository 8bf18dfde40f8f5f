/*
 * Holds the text of one profit share entry and makes it Parcelable by hand: writeToParcel writes
 * the seven constructor fields and then shareProfitInfoEntity, and the Parcel constructor reads
 * them back in that same order, so both must change together.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcel
import android.os.Parcelable
import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity

data class FuturePnlShareInfo(
    val rate: String,
    val rateValue: String,
    val value: String,
    val curCurrency: String,
    val dateRange: String,
    val isValuePositive: Boolean?,
    val defaultSelectValue: Boolean? = false
): BaseShareData() {

    /**
     * Null strings fall back to defaults, so a missing currency becomes USDT; the two flags stay
     * null unless a Boolean was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "--",
        parcel.readString() ?: "--",
        parcel.readString() ?: "--",
        parcel.readString() ?: "USDT",
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
    ) {
        // Read last, after the constructor fields; a null or any value that is not a
        // ShareProfitInfoEntity leaves the property as it was.
        val shareProfitInfo = parcel.readParcelable<Parcelable>(ShareProfitInfoEntity::class.java.classLoader)
        if (shareProfitInfo is ShareProfitInfoEntity) {
            shareProfitInfoEntity = shareProfitInfo
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        parcel.writeString(rateValue)
        parcel.writeString(value)
        parcel.writeString(curCurrency)
        parcel.writeString(dateRange)
        // writeValue keeps null distinct from false for these nullable flags.
        parcel.writeValue(isValuePositive)
        parcel.writeValue(defaultSelectValue)
        parcel.writeParcelable(shareProfitInfoEntity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getReturnRateValue(): String {
        return rateValue
    }

    companion object CREATOR : Parcelable.Creator<FuturePnlShareInfo> {
        override fun createFromParcel(parcel: Parcel): FuturePnlShareInfo {
            return FuturePnlShareInfo(parcel)
        }

        override fun newArray(size: Int): Array<FuturePnlShareInfo?> {
            return arrayOfNulls(size)
        }
    }


}
