package com.microsoft.clarity.fj;

import com.evnoto.client.app.websocket.entity.WsMiniTicker;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shortcuts over the market data center ({@link com.microsoft.clarity.dj.MarketDataCenter}) used by the
 * presenters.
 */
public final class MarketDataShortcuts {

    private MarketDataShortcuts() {
    }

    /** One merged market row for every known coin. */
    public static List<MergedMarketItemData> a() {
        MergedMarketDataProvider merged = com.microsoft.clarity.dj.MarketDataCenter.d();
        List<MergedMarketItemData> items = new ArrayList<>();
        for (String coinName : merged.q(0)) {
            items.add(new MergedMarketItemData(coinName, merged.y(coinName), merged.E(coinName), 0,
                    MergedMarketItemData.TAB_INDEX_CRYPTO));
        }
        return items;
    }

    /** The name of the coin with the given id among the spot symbols, or null when unknown. */
    public static String b(String coinId) {
        if (coinId == null) {
            return null;
        }
        for (SpotSymbolBean symbol : MergedMarketDataManager.Companion.getInstance().getDataSource()
                .getSpotSymbols().values()) {
            if (coinId.equals(symbol.getCoinId())) {
                return symbol.getVCoinName();
            }
        }
        return null;
    }

    /** True when the symbol is a favorite, spot ({@code isSpot}) or contract. */
    public static boolean d(String symbol, boolean isSpot) {
        if (symbol == null) {
            return false;
        }
        return com.microsoft.clarity.dj.MarketDataCenter.f().containsFavorite(symbol, isSpot ? "SPOT" : "SWAP");
    }

    /** Puts a pushed spot ticker into the market data center. */
    public static void i(WsMiniTicker ticker) {
        if (ticker != null) {
            com.microsoft.clarity.dj.MarketDataCenter.h().u(ticker);
        }
    }

    /** Reloads the market data center after the market lists were reloaded. */
    public static void k() {
        com.microsoft.clarity.dj.MarketDataCenter.d().c(null);
    }
}
