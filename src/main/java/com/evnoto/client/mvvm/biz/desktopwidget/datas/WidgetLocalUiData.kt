/*
 * Carries one coin's widget fields: identity and scales, optional price and rate text, plus trend
 * points set later.
 */
package com.evnoto.client.mvvm.biz.desktopwidget.datas

import androidx.annotation.Keep

@Keep
data class WidgetLocalUiData(
    val coin: String,
    val icon: String,
    val isContractOnly: Boolean,
    val symbolId: String,
    val spotCoinName: String,
    val spotMarketName: String,
    val priceScale: Int,
    val quantityScale: Int,
    val uiPrice: String? = null,
    val rate: String? = null,
    val uiRate: String? = null,
) {
    /**
     * Declared outside the constructor, so copy() and equality ignore it.
     */
    var trendDataList: List<Map<String, String>>? = null
}
