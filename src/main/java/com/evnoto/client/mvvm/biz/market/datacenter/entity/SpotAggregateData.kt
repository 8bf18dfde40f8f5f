/*
 * Bundles the spot symbol catalogue, null until set, with hidden-symbol and plate lists that
 * default to empty.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

@Keep
data class SpotAggregateData(
    var allSymbolsBean: SpotAllSymbolsBean? = null,
    var hideSymbolList: List<HideSymbolBean> = emptyList(),
    var platesList: List<SpotConceptPlatesBean> = emptyList()
)
