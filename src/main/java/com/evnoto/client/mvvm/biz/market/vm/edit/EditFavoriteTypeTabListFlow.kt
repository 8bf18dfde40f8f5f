/*
 * Builds a new state flow on every call, seeded with two tabs that pair the keys SPOT and SWAP
 * with labels from LocalizedTexts, so callers never share one flow.
 */
package com.evnoto.client.mvvm.biz.market.vm.edit

import com.microsoft.clarity.t8.LocalizedTexts
import kotlinx.coroutines.flow.MutableStateFlow

internal object EditFavoriteTypeTabListFlow : () -> MutableStateFlow<List<Pair<String, String>>> {
    override fun invoke(): MutableStateFlow<List<Pair<String, String>>> =
        MutableStateFlow(
            listOf(
                "SPOT" to LocalizedTexts.H3(),
                "SWAP" to LocalizedTexts.`if`()
            )
        )
}
