/*
 * Names the orders a market list can be sorted in: the order the server returns, or ascending and
 * descending by trading pair, volume, price or change rate. Beyond the constants it adds only
 * getEntries, which returns a list built once from values().
 */
package com.evnoto.client.mvvm.biz.market.vm.market;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 排序规则
 */
public enum MarketSortBy {
    /**
     * 使用服务端返回顺序
     */
    SORT_BY_NORMAL,
    /**
     * 使用交易对升序（a-z）排序
     */
    SORT_BY_MARKET_ASC,
    /**
     * 使用交易对降序（z-a）排序
     */
    SORT_BY_MARKET_DESC,
    /**
     * 使用成交量升序排序
     */
    SORT_BY_VOL_ASC,
    /**
     * 使用成交量降序排序
     */
    SORT_BY_VOL_DESC,
    /**
     * 使用价格升序排序
     */
    SORT_BY_PRICE_ASC,
    /**
     * 使用价格降序排序
     */
    SORT_BY_PRICE_DESC,
    /**
     * 使用涨幅升序排序
     */
    SORT_BY_RATE_ASC,
    /**
     * 使用涨幅降序排序
     */
    SORT_BY_RATE_DESC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MarketSortBy> getEntries() {
        return $ENTRIES;
    }
}
