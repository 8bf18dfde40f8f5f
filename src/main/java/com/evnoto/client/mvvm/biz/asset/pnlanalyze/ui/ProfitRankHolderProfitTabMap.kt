package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import com.microsoft.clarity.t8.a

/**
 * Maps each profit tab label to its index, 0 to 2.
 */
internal val ProfitRankHolderProfitTabMap = {
    mapOf(
        a.L() to 0,
        a.J() to 1,
        a.K() to 2
    )
}
