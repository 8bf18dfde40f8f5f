package com.microsoft.clarity.utils;

import android.text.TextUtils;

import com.evnoto.client.mvp.model.entity.home.HomeSpotItemDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The spot pairs the home screen has received (rankings, new coins, recommendations), kept for the
 * rest of the app: the three home rankings as last loaded, and every pair seen by its symbol
 * ("BTC_USDT") with its scales and display names.
 */
public final class MarketManager {

    private static final MarketManager INSTANCE = new MarketManager();

    private final Map<String, HomeSymbolsListItemVo> symbols = new ConcurrentHashMap<>();
    private volatile List<HomeSymbolsListItemVo> turnoverRank = Collections.emptyList();
    private volatile List<HomeSymbolsListItemVo> upRank = Collections.emptyList();
    private volatile List<HomeSymbolsListItemVo> newCoins = Collections.emptyList();
    private volatile List<HomeSymbolsListItemVo> recommendSymbols = Collections.emptyList();

    private MarketManager() {
    }

    public static MarketManager getInstance() {
        return INSTANCE;
    }

    private List<HomeSymbolsListItemVo> toItems(List<HomeSpotItemDto> dtos) {
        List<HomeSymbolsListItemVo> items = new ArrayList<>();
        if (dtos != null) {
            for (HomeSpotItemDto dto : dtos) {
                items.add(new HomeSymbolsListItemVo(dto));
            }
        }
        register(items);
        // The ranking pages sort the list they are given in place.
        return items;
    }

    private void register(List<HomeSymbolsListItemVo> items) {
        for (HomeSymbolsListItemVo item : items) {
            if (item != null && item.getSymbol() != null) {
                symbols.put(item.getSymbol(), item);
            }
        }
    }

    public void setTurnoverRank(HomeSpotRecommendListDto dto) {
        turnoverRank = toItems(dto == null ? null : dto.getTurnover());
    }

    public List<HomeSymbolsListItemVo> getTurnoverRank() {
        return turnoverRank;
    }

    public void setUpRank(HomeSpotRecommendListDto dto) {
        upRank = toItems(dto == null ? null : dto.getUpRanking());
    }

    public List<HomeSymbolsListItemVo> getUpRank() {
        return upRank;
    }

    public void setNewCoins(HomeSpotRecommendListDto dto) {
        newCoins = toItems(dto == null ? null : dto.getNewX());
    }

    public List<HomeSymbolsListItemVo> getNewCoins() {
        return newCoins;
    }

    public void updateRecommendSymbols(List<HomeSymbolsListItemVo> items) {
        List<HomeSymbolsListItemVo> copy = items == null ? new ArrayList<>() : new ArrayList<>(items);
        register(copy);
        recommendSymbols = Collections.unmodifiableList(copy);
    }

    public List<HomeSymbolsListItemVo> getRecommendSymbols() {
        return recommendSymbols;
    }

    public boolean hasSymbol(String symbol) {
        return symbol != null && symbols.containsKey(symbol);
    }

    /** The pair with its price and quantity scales, or null when the pair is not known. */
    public HomeSymbolsListItemVo getSymbol(String symbol) {
        return symbol == null ? null : symbols.get(symbol);
    }

    /**
     * Display name of a pair ("BTC_USDT" shows as "BTC/USDT", or as the pair's own display name
     * when known); a plain coin name is shown upper-cased.
     */
    public String getDisplayName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        HomeSymbolsListItemVo item = symbols.get(name);
        if (item != null) {
            return item.getDisplayName();
        }
        return name.replace('_', '/').toUpperCase(Locale.ROOT);
    }

    /** The pair of a currency against USDT, e.g. "BTC" gives "BTC/USDT". */
    public String getPairDisplayName(String currency) {
        return getDisplayName(currency + "_USDT");
    }

    /** The coin part of a pair or currency, e.g. "BTC_USDT" gives "BTC". */
    public String getCoinDisplayName(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        HomeSymbolsListItemVo item = symbols.get(currency);
        if (item != null && item.getDisplayVCoinName() != null) {
            return item.getDisplayVCoinName();
        }
        int split = currency.indexOf('_');
        return (split > 0 ? currency.substring(0, split) : currency).toUpperCase(Locale.ROOT);
    }

    /** The display name of a spot symbol, e.g. "BTC_USDT" is "BTC/USDT". */
    public String getSymbolName(String symbol) {
        return com.microsoft.clarity.ma.SpotMarketDataCenter.N().X(symbol);
    }
}
