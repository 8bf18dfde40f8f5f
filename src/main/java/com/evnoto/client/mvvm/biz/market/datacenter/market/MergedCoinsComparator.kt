/*
 * Orders merged coins by name, except when one name is a single character that shares its first
 * letter with the other name; in that case the longer name sorts first.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import android.text.TextUtils
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean

internal fun compareMergedCoins(o1: MarketMergedCoinsBean, o2: MarketMergedCoinsBean): Int {
    val coin1 = o1.coinName
    val coin2 = o2.coinName
    // An empty name falls back to plain string order, which places the empty name first.
    if (TextUtils.isEmpty(coin1) || TextUtils.isEmpty(coin2)) {
        return coin1.compareTo(coin2)
    }
    if (coin1.length != 1 && coin2.length != 1 || coin1.get(0) != coin2.get(0)) {
        return coin1.compareTo(coin2)
    }
    // For example, "B" vs "BTC" returns 1, which puts "BTC" before "B". Equal lengths at this
    // point mean both names are one character long.
    if (coin2.length > coin1.length) {
        return 1
    } else if (coin2.length < coin1.length) {
        return -1
    }
    return coin1.compareTo(coin2)
}
