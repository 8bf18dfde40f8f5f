/*
 * Sorts coin entries by market value, largest first. For each entry it picks a live price: from
 * the contract tickers by symbol name when type is CONTRACT_ONLY, otherwise from the spot tickers
 * by symbol id. It multiplies that price by the bean's marketValue and divides by the entry's
 * multiplier from the constructor map. Prices are read from MergedMarketDataSource on every
 * comparison.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import java.math.BigDecimal
import java.math.MathContext

/**
 * 市值排序
 */
internal class MarketValueComparator(
    private val tempContractOnlyCoinMulti: LinkedHashMap<String, Int>
) : Comparator<Map.Entry<String, MarketMergedCoinsBean>> {
    override fun compare(
        o1: Map.Entry<String, MarketMergedCoinsBean>?,
        o2: Map.Entry<String, MarketMergedCoinsBean>?
    ): Int {
        // o1
        val o1CurPrice: BigDecimal?
        var o1MarketValue = o1!!.value.marketValue
        // Keys absent from the multiplier map divide by 1, leaving price times marketValue
        // unchanged.
        var o1ContractOnlyCoinMulti = tempContractOnlyCoinMulti[o1.key] ?: 1
        if ("CONTRACT_ONLY" == o1.value.type) {
            o1CurPrice =
                MergedMarketDataSource.getContractTickers()[o1.value.contractSymbolInfo?.symbolName]?.lastPrice
        } else {
            o1CurPrice =
                MergedMarketDataSource.getSpotTickers()[o1.value.spotSymbolInfo?.symbolId]?.curPrice
        }
        // Divided to 34 significant digits, so a quotient that does not terminate, such as a
        // multiplier of 3, is rounded instead of throwing.
        val o1DefaultValue =
            if (o1CurPrice == null || o1MarketValue == null) BigDecimal.ZERO else o1CurPrice.multiply(
                o1MarketValue
            ).divide(BigDecimal(o1ContractOnlyCoinMulti), MathContext.DECIMAL128)

        // o2
        val o2CurPrice: BigDecimal?
        var o2MarketValue = o2!!.value.marketValue
        var o2ContractOnlyCoinMulti = tempContractOnlyCoinMulti[o2.key] ?: 1
        if ("CONTRACT_ONLY" == o2.value.type) {
            o2CurPrice =
                MergedMarketDataSource.getContractTickers()[o2.value.contractSymbolInfo?.symbolName]?.lastPrice
        } else {
            o2CurPrice =
                MergedMarketDataSource.getSpotTickers()[o2.value.spotSymbolInfo?.symbolId]?.curPrice
        }
        // A missing price or marketValue yields zero, which places the entry after every positive
        // value. For example, price 2, marketValue 100 and multiplier 4 give 50.
        val o2DefaultValue =
            if (o2CurPrice == null || o2MarketValue == null) BigDecimal.ZERO else o2CurPrice.multiply(
                o2MarketValue
            ).divide(BigDecimal(o2ContractOnlyCoinMulti), MathContext.DECIMAL128)
        // Comparing o2 to o1 reverses the natural order. BigDecimal.compareTo ignores scale, so 50
        // and 50.00 tie.
        return o2DefaultValue.compareTo(o1DefaultValue)
    }
}
