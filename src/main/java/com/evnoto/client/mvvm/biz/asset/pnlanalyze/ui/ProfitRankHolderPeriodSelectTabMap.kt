/*
 * Each call builds a new map from three localized tab labels to the codes 1, 0 and 5.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import com.microsoft.clarity.t8.LocalizedTexts

internal val ProfitRankHolderPeriodSelectTabMap = {
    mapOf(
        LocalizedTexts.W7() to 1,
        LocalizedTexts.X7() to 0,
        LocalizedTexts.V7() to 5
    )
}
