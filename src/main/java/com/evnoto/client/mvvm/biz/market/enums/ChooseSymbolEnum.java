/*
 * Enumerates symbol-picking contexts, each fixed to four strings: a from-key, a market type of
 * SPOT or SWAP, a sub-type that is empty for spot and u_contract or coin_contract for contracts,
 * and a cache key. The getters return those strings, and getEntries hands back one entry list
 * built from values().
 */
package com.evnoto.client.mvvm.biz.market.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public enum ChooseSymbolEnum {
    SPOT_TRADE("spot_trade", "SPOT", "", "sf_spot_last_search_record"),
    SPOT_KLINE("spot_kine", "SPOT", "", ""),
    SPOT_PRICE_REMIND("spot_price_remind", "SPOT", "", ""),
    CONTRACT_TRADE_USDT("contract_trade_usdt", "SWAP", "u_contract", "sf_contract_last_usdt_search_record"),
    CONTRACT_TRADE_COIN("contract_trade_coin", "SWAP", "coin_contract", "sf_contract_last_coin_search_record"),
    CONTRACT_KINE_USDT("contract_kine_usdt", "SWAP", "u_contract", ""),
    CONTRACT_KINE_COIN("contract_kine_coin", "SWAP", "coin_contract", "");

    /**
     * Built once when the class loads, so getEntries returns this same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String fromKey;
    @NotNull
    private final String type;
    @NotNull
    private final String subType;
    /**
     * Only SPOT_TRADE, CONTRACT_TRADE_USDT and CONTRACT_TRADE_COIN carry a non-empty cacheKey;
     * every other entry holds an empty string here.
     */
    @NotNull
    private final String cacheKey;

    ChooseSymbolEnum(String fromKey, String type, String subType, String cacheKey) {
        this.fromKey = fromKey;
        this.type = type;
        this.subType = subType;
        this.cacheKey = cacheKey;
    }

    @NotNull
    public static EnumEntries<ChooseSymbolEnum> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @NotNull
    public final String getCacheKey() {
        return cacheKey;
    }

    @NotNull
    public final String getSubType() {
        return subType;
    }

    @NotNull
    public final String getFromKey() {
        return fromKey;
    }
}
