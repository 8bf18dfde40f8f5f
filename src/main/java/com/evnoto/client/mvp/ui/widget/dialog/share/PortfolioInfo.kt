/*
 * Parcelable payload that pairs a label and drawable icon with a date range and a PnL analysis
 * item, plus a visibility flag that defaults to true.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PortfolioInfo @JvmOverloads constructor(
    val label: String,
    @DrawableRes val iconId: Int,
    val needShow: Boolean = true,
    val dateRange: String,
    val portfolioData: NewPnlAnalysisItemData
) : Parcelable
