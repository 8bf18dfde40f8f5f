package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import com.microsoft.clarity.t8.a

/**
 * Same label-to-index mapping as the equity trend period tabs.
 */
internal val ProfitRankHolderPeriodSelectTabMap = {
    mapOf(
        a.W7() to 1,
        a.X7() to 0,
        a.V7() to 5
    )
}
