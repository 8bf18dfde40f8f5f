/*
 * Orders trading-pair search results for a keyword, which init uppercases once with Locale.ENGLISH
 * so that the case-sensitive contains and equals checks in compare run against uppercase text.
 * toSortEntities builds SortEntity rows from symbol ids: for swap lists it takes symbol, sort,
 * coin, market and marketSort from MarketDataCenter, and for spot lists it uses fixed sort and
 * marketSort values. compare ranks first by marketSort, then by how well the coin, or failing that
 * the market name, matches the keyword, then by sort, and last by symbol text.
 */
package com.evnoto.client.mvvm.biz.market.helper

import androidx.annotation.Keep
import com.microsoft.clarity.dj.MarketDataCenter
import java.util.Locale

/**
 *  搜索比较器
 */
class SearchComparator(keyWords: String) : Comparator<SearchComparator.SortEntity> {

    @Keep
    data class SortEntity(
        val symbolId: String,
        val symbol: String,
        val sort: Int,
        val coin: String,
        val market: String,
        val marketSort: Int
    )

    /**
     * 关键字
     */
    private var keyWords = keyWords

    init {
        this.keyWords = keyWords.uppercase(Locale.ENGLISH)
    }

    companion object {
        fun toSortEntities(symbolList: List<String>, isSwap:Boolean):MutableList<SortEntity>{
            val entityList = ArrayList<SortEntity>(symbolList.size)
            symbolList.forEach {
                // For spot ids, sort is fixed at 1 and marketSort at -1, so those two keys never
                // separate spot entries; their order comes from keyword matching and symbol text.
                val symbol = if(isSwap) MarketDataCenter.h().D(it) else it
                val sort = if(isSwap) MarketDataCenter.h().E(it) else 1
                val coin = if(isSwap) MarketDataCenter.h().A(it) else MarketDataCenter.e().i(it)
                val marketName = if(isSwap) MarketDataCenter.h().b(it) else MarketDataCenter.e().u(it)
                val marketSort = if(isSwap) MarketDataCenter.h().C(marketName) else -1

                entityList.add(
                    SortEntity(
                        symbolId = it,
                        symbol = symbol,
                        sort = sort,
                        coin = coin,
                        market = marketName,
                        marketSort = marketSort
                    )
                )
            }
            return entityList.toMutableList()
        }
    }

    override fun compare(newEntity: SortEntity, oldEntity: SortEntity): Int {
        val s1 = newEntity.symbol
        val s2 = oldEntity.symbol

        val o1 = newEntity.sort
        val o2 = oldEntity.sort

        // Only the text before the first space of coin takes part in keyword matching.
        val newCoin = newEntity.coin.split(" ")[0]
        val oldCoin = oldEntity.coin.split(" ")[0]

        val volume1 = newEntity.market
        val volume2 = oldEntity.market

        val marketSort1 = newEntity.marketSort
        val marketSort2 = oldEntity.marketSort


        // Different marketSort values decide the order at once, in ascending order, before any
        // keyword matching.
        when (marketSort1) {
            marketSort2 -> {
                // 优先比较币种
                when {
                    // A coin containing the keyword comes before one that does not. If both
                    // contain it, an exact match wins, then the earlier match position; for
                    // example, keyword BT puts BTC (index 0) ahead of WBTC (index 1).
                    newCoin.contains(keyWords) && !oldCoin.contains(keyWords) -> return -1
                    !newCoin.contains(keyWords) && oldCoin.contains(keyWords) -> return 1
                    newCoin.contains(keyWords) && oldCoin.contains(keyWords) -> {
                        when {
                            (newCoin == keyWords && oldCoin != keyWords) -> return -1
                            (newCoin != keyWords && oldCoin == keyWords) -> return 1
                            else -> {
                                if (newCoin.indexOf(keyWords) != oldCoin.indexOf(keyWords)) {
                                    return newCoin.indexOf(keyWords)
                                        .compareTo(oldCoin.indexOf(keyWords))
                                }
                            }
                        }
                    }
                    else -> {
                        // 比较交易处
                        when {
                            // The market name is checked only when neither coin contains the
                            // keyword, using the same three steps as for coins.
                            volume1.contains(keyWords) && !volume2.contains(keyWords) -> return -1
                            !volume1.contains(keyWords) && volume2.contains(keyWords) -> return 1
                            volume1.contains(keyWords) && volume2.contains(keyWords) -> {
                                when {
                                    (volume1 == keyWords && volume2 != keyWords) -> return -1
                                    (volume1 != keyWords && volume2 == keyWords) -> return 1
                                    else -> {
                                        if (volume1.indexOf(keyWords) != volume2.indexOf(keyWords)) {
                                            return volume1.indexOf(keyWords)
                                                .compareTo(volume2.indexOf(keyWords))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when keyword matching leaves a tie, including when both coins match at
                // the same position: lower sort comes first, then symbols in String.compareTo
                // order.
                return if (o1 != o2) {
                    o1.compareTo(o2)
                } else {
                    s1.compareTo(s2)
                }
            }
            else -> {
                // marketSort不同优先
                return marketSort1.compareTo(marketSort2)
            }
        }
    }
}
