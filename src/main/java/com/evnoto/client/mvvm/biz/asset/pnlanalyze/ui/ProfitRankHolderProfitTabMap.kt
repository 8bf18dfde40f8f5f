/*
 * Each call builds a new map from three localized tab labels to the codes 0, 1 and 2.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import com.microsoft.clarity.t8.LocalizedTexts

internal val ProfitRankHolderProfitTabMap = {
    mapOf(
        LocalizedTexts.L() to 0,
        LocalizedTexts.J() to 1,
        LocalizedTexts.K() to 2
    )
}
