/*
 * A parcelable list row for a coin whose type field picks the adapter view kind from the three
 * VIEW_TYPE constants, while key and isSelected stay mutable for selection.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo

import android.os.Parcelable

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CoinBo(
    var key: String? = "",
    val currency: String?,
    val coinId: String? = null,
    var isSelected: Boolean = false,
    val type: Int,
    val tag: String? = null,
) : Parcelable, MultiItemEntity {

    /**
     * The adapter reads this to choose a layout, and nothing checks type against the companion
     * constants.
     */
    override fun getItemType(): Int = type

    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_CONTENT = 1
        const val VIEW_TYPE_ALL = 2
    }
}
