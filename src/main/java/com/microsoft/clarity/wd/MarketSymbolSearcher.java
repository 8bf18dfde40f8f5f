package com.microsoft.clarity.wd;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Symbol search of the market search page (i() the single instance). k(keyword) runs a search
 * over the spot pairs and the futures the market data knows; h(type) gives its results for a tab:
 * 0 all, 1 futures, 2 spot. a(name) records a searched name in the search history (newest first,
 * at most {@link #MAX_HISTORY}, kept under "MARKET_SEARCH_HISTORY"), j() reads it back.
 */
public final class MarketSymbolSearcher {

    public static final int MAX_HISTORY = 10;
    private static final String HISTORY_KEY = "MARKET_SEARCH_HISTORY";

    private static final MarketSymbolSearcher INSTANCE = new MarketSymbolSearcher();

    private final Gson gson = new Gson();
    private final List<MarketItemEntity> spotResults = new ArrayList<>();
    private final List<MarketItemEntity> futuresResults = new ArrayList<>();
    private String keyword = "";

    private MarketSymbolSearcher() {
    }

    public static MarketSymbolSearcher i() {
        return INSTANCE;
    }

    /** Records name at the head of the search history. */
    public synchronized void a(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        List<String> history = j();
        history.remove(name);
        history.add(0, name);
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        DataHelper.C(UserUtils.getAppContext(), HISTORY_KEY, gson.toJson(history));
    }

    /** The search history, newest first; empty when there is none. */
    public synchronized List<String> j() {
        String json = DataHelper.p(UserUtils.getAppContext(), HISTORY_KEY);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<String> history = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return history != null ? new ArrayList<>(history) : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** Searches the markets for keyword (case-insensitive); a blank keyword finds nothing. */
    public synchronized void k(String keyword) {
        this.keyword = keyword == null ? "" : keyword.trim();
        spotResults.clear();
        futuresResults.clear();
        if (this.keyword.isEmpty()) {
            return;
        }
        for (String symbolId : com.microsoft.clarity.dj.MarketDataCenter.h().B(this.keyword)) {
            MarketItemEntity item = com.microsoft.clarity.dj.MarketDataCenter.h().k(symbolId);
            if (item != null) {
                // the merged market data has the tickers of each coin's main pair only; d3 has all
                SpotTickersEntity ticker = SpotMarketDataCenter.N().T(item.getSymbol());
                if (TextUtils.isEmpty(item.getPrice()) && ticker != null) {
                    item.setPrice(ticker.getClosePrice());
                    item.setUpDownRate(ticker.getRate());
                }
                spotResults.add(item);
            }
        }
        for (String symbol : com.microsoft.clarity.dj.MarketDataCenter.e().s(this.keyword, null)) {
            MarketItemEntity item = com.microsoft.clarity.dj.MarketDataCenter.e().k(symbol);
            if (item != null) {
                futuresResults.add(item);
            }
        }
    }

    /** The results of the last search for a tab: 0 all, 1 futures, 2 spot. */
    public synchronized List<MarketItemEntity> h(int type) {
        List<MarketItemEntity> result = new ArrayList<>();
        if (type == 0 || type == 2) {
            result.addAll(spotResults);
        }
        if (type == 0 || type == 1) {
            result.addAll(futuresResults);
        }
        return result;
    }
}
