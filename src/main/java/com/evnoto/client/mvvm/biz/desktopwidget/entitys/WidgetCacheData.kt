/*
 * Holds a widget coin's fixed fields (identity, names, price and quantity scales) without any live
 * price or rate values.
 */
package com.evnoto.client.mvvm.biz.desktopwidget.entitys

import androidx.annotation.Keep

@Keep
data class WidgetCacheData(
    val coin: String,
    val icon: String,
    val isContractOnly: Boolean,
    val symbolId: String,
    val spotCoinName: String,
    val spotMarketName: String,
    val priceScale: Int,
    val quantityScale: Int
)
