/*
 * Parcelable label and drawable icon for one share entry, carrying its FuturePnlShareInfo and a
 * display flag.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PnlInfo(
    val label: String,
    @DrawableRes val iconId: Int,
    val needShow: Boolean = true,

    val pnlData: FuturePnlShareInfo,


) : Parcelable {
    /**
     * Leaves needShow at true.
     */
    constructor(label: String, @DrawableRes iconId: Int, pnlData: FuturePnlShareInfo) : this(label, iconId, true, pnlData)

}
