/*
 * Carries the text of a spot profit-and-loss share card and passes it through a Parcel.
 * writeToParcel writes seven fields and then the inherited shareProfitInfoEntity in a fixed order.
 * The Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcel
import android.os.Parcelable

import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity

data class SpotPnlShareInfo(
    val rate: String, // 收益率
    val rateValue: String, // 收益
    val value: String,
    val curCurrency: String, // 币种
    val dateRange: String, //时间范围
    val isValuePositive: Boolean?, //数值正负
    val isRatePositive: Boolean?, //收益率正负
    val pageName: String = "", //页面名称
) : BaseShareData() {
    /**
     * Answers the base class's return-rate query with rateValue, not rate.
     */
    override fun getReturnRateValue(): String = rateValue
    companion object CREATOR : Parcelable.Creator<SpotPnlShareInfo> {
        override fun createFromParcel(parcel: Parcel): SpotPnlShareInfo {
            return SpotPnlShareInfo(parcel)
        }

        override fun newArray(size: Int): Array<SpotPnlShareInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in write order. A null string becomes "--" for the three amounts and "USDT" for the
     * currency, and a non-Boolean sign value becomes null through as?.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "--",
        parcel.readString() ?: "--",
        parcel.readString() ?: "--",
        parcel.readString() ?: "USDT",
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
        // 读出 writeToParcel 写入的分享实体，结果不使用
        parcel.readParcelable<Parcelable>(ShareProfitInfoEntity::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        parcel.writeString(rateValue)
        parcel.writeString(value)
        parcel.writeString(curCurrency)
        parcel.writeString(dateRange)
        // writeValue keeps null, so an unknown sign comes back as null rather than false.
        parcel.writeValue(isValuePositive)
        parcel.writeValue(isRatePositive)
        parcel.writeParcelable(shareProfitInfoEntity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
