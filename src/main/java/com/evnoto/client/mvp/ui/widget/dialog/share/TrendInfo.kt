/*
 * Holds one labeled trend entry with its icon resource, visibility flag, date range and data item,
 * parcelable through generated Parcelize code.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendInfo @JvmOverloads constructor(
    val label: String,
    @DrawableRes val iconId: Int,
    val needShow: Boolean = true,
    val dateRange: String,
    val trendData: NewPnlAnalysisItemData
): Parcelable
