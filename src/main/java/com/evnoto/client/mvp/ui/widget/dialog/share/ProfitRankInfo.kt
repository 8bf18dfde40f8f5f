/*
 * Parcelable payload of a label, a drawable icon, an optional share image string and a visibility
 * flag that defaults to true.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfitRankInfo @JvmOverloads constructor(
    val label: String,
    @DrawableRes val iconId: Int,
    val shareImage : String?,
    val needShow: Boolean = true
) : Parcelable
