package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import com.microsoft.clarity.t8.a

/**
 * A lambda, so the labels are resolved on each call rather than once at load time.
 */
internal val EquityTrendHolderPeriodSelectTabMap = {
    mapOf(
        a.W7() to 1,
        a.X7() to 0,
        a.V7() to 5
    )
}
