/*
 * Bundles one ticker refresh request: the current list items, the symbol ids to update, and the
 * market, plate, favourite group and search context they belong to.
 */
package com.evnoto.client.mvvm.biz.market.entity

import androidx.annotation.Keep
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem

/**
 * Every field except the two lists has a default, so callers pass only what applies.
 */
@Keep
data class UpdateTickerParams<TickerData : BaseMarketListItem>(
    val curSymbolList: List<TickerData>,
    val tickerSymbolIdList: List<String>,
    val spotMarketId: String = "",
    val spotPlateId: String = "",
    val contractPlateId: String = "",
    val favoriteGroupId: String = "",
    val isForceUpdate: Boolean = false,
    val searchKey: String = "",
    val uniqueId: Long = 0
)
