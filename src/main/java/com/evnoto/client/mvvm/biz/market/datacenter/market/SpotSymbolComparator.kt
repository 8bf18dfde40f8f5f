/*
 * Orders spot symbols by sort and breaks ties by vCoinName, using the same rule as
 * compareMergedCoins: a one-character name that shares its first letter with the other name sorts
 * after the longer name.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import android.text.TextUtils
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotSymbolBean

internal fun compareSpotSymbols(o1: SpotSymbolBean, o2: SpotSymbolBean): Int {
    return run {
        var i: Int
        // For example, sort 1 vs 2 gives -1, and the names are then never compared.
        i = o1.sort.compareTo(o2.sort)
        if (i == 0) {
            val coin1 = o1.vCoinName
            val coin2 = o2.vCoinName
            if (TextUtils.isEmpty(coin1) || TextUtils.isEmpty(coin2)) {
                // return@run leaves the run block with this value, and that value becomes the
                // function's result.
                return@run coin1.compareTo(coin2)
            }
            if (coin1.length != 1 && coin2.length != 1 || coin1.get(0) != coin2.get(0)) {
                return@run coin1.compareTo(coin2)
            }
            if (coin2.length > coin1.length) {
                // For example, with equal sort values, "E" vs "ETH" gives 1, which puts "ETH"
                // before "E".
                i = 1
            } else if (coin2.length < coin1.length) {
                i = -1
            } else {
                return@run coin1.compareTo(coin2)
            }
        }
        i
    }
}
