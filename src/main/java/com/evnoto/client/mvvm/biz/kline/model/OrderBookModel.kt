/*
 * Immutable order book display state: scales default to 0, while the depth chart pair of lists and
 * the order book rows, each side nullable, default to null.
 */
package com.evnoto.client.mvvm.biz.kline.model

import android.util.Pair
import com.evnoto.client.mvp.model.entity.transaction.DepthEntity

data class OrderBookModel(
    // Price and quantity precision
    val priceScale: Int = 0,
    val quantityScale: Int = 0,
    
    // Depth chart data
    val depthChartData: Pair<List<DepthEntity>, List<DepthEntity>>? = null,
    
    // Order book
    val orderBookMaxLengthText: String? = null,
    val orderBook: List<Pair<DepthEntity?, DepthEntity?>>? = null
)
