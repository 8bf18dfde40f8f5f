/*
 * Pairs a coin's fixed widget fields with mutable display state that is assigned after
 * construction.
 */
package com.evnoto.client.mvvm.biz.desktopwidget.entitys

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class WidgetUiModel(
    val coin: String,
    val icon: String,
    val isContractOnly: Boolean,
    val symbolId: String,
    val spotCoinName: String,
    val spotMarketName: String,
    val priceScale: Int,
    val quantityScale: Int
) {
    /**
     * Body properties are left out of equals, hashCode and copy, so models that differ only here
     * compare equal.
     */
    var uiPrice: String? = null
    var uiRate: String? = null
    var rateColor: Int? = null
    var iconBitmap: Bitmap? = null
    var trendsBitmap: Bitmap? = null
}
