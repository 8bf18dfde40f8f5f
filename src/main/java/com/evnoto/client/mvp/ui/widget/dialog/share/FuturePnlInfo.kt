/*
 * Groups profit-and-loss data for several periods, a calendar, a trend and optional rank and
 * portfolio details into one share value that @Parcelize makes Parcelable.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable
import com.microsoft.clarity.uf.ShareInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuturePnlInfo(
    val todayPnlInfo: PnlInfo,
    val sevenDaysPnlInfo: PnlInfo,
    val thirtyDaysPnlInfo: PnlInfo,
    val calendarPnlInfo: CalendarPnlInfo,
    val profitRankInfo: ProfitRankInfo?,
    val trendInfo: TrendInfo,
    val pageName: String,
    val portfolioInfo: PortfolioInfo?,
    val shareTitle: String? = null
): Parcelable, ShareInfo
