/*
 * Parcelable payload for sharing a monthly profit-and-loss calendar: label, icon resource,
 * selected month and its figure, an optional image and the full calendar data. JvmOverloads gives
 * Java callers a constructor where needShow defaults to true.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarPnlInfo @JvmOverloads constructor(
    val label: String,
    @DrawableRes val iconId: Int,
    val selectMonth: Long,
    val selectedMonthPnl: String,
    val shareImage: String?,
    val needShow: Boolean = true,
    val calendarData: NewPnlAnalysisItemData,
) : Parcelable
