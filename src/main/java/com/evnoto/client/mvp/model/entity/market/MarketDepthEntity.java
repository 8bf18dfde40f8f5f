/*
 * Holds an order-book snapshot for one symbol: ask and bid rows as Entity lists inside a nested
 * Data holder, plus best prices, maximum quantities and flags. The buy and sell accessors route to
 * Data.bids and Data.asks, creating the holder and lists on demand. getSymbolDisplay prefers the
 * stored display name and falls back to SpotMarketDataCenter.
 */
package com.evnoto.client.mvp.model.entity.market;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lombok skips generating getSymbolDisplay because it is written out below, so that rule applies
 * to every caller.
 */
@lombok.Data
public class MarketDepthEntity {

    private String symbol;
    private String symbolDisplay;


    private boolean needInputDefaultPrice = true;
    private boolean isUpdateAsset = false;

    /**
     * 卖一价
     */
    private String askOnePrice;
    /**
     * 买一价
     */
    private String bidOnePrice;

    private Data data;


    /**
     * The getter replaces a missing holder or bid list and so never returns null. It returns the
     * stored list itself, so adding rows to the result changes this entity.
     */
    public List<Entity> getBuyList() {
        if (data == null || data.getBids() == null) {
            if (data == null) {
                data = new Data();
            }
            data.setBids(new ArrayList<>());
        }
        return data.getBids();
    }

    public List<Entity> getSellList() {
        if (data == null || data.getAsks() == null) {
            if (data == null) {
                data = new Data();
            }
            data.setAsks(new ArrayList<>());
        }
        return data.getAsks();
    }

    /**
     * A null argument is stored as is; the next getBuyList then swaps it for a fresh empty list.
     */
    public void setBuyList(List<MarketDepthEntity.Entity> buyList) {
        if (data == null) {
            data = new Data();
        }
        data.setBids(buyList);
    }

    public void setSellList(List<MarketDepthEntity.Entity> sellList) {
        if (data == null) {
            data = new Data();
        }
        data.setAsks(sellList);
    }

    private double maxBuyNum;
    private double maxSellNum;


    @lombok.Data
    public static class Entity {
        private String p;
        private String q;
        private int viewType;

        public Entity(int viewType) {
            this.viewType = viewType;
        }

        /**
         * A quantity of null or "" gives "" when the flag is true and "0" otherwise; a set value
         * such as "12.5" is returned unchanged either way.
         */
        public String getTradeNumberSum(boolean isNoNeedHasEmpty) {
            if (TextUtils.isEmpty(q)) {
                if (isNoNeedHasEmpty) {
                    return "";
                }
                return "0";
            }
            return q;
        }
    }

    @lombok.Data
    public static class Data {
        private List<Entity> asks;
        private List<Entity> bids;
    }

    /**
     * A stored name such as "BTC_USDT" is shown as "BTC/USDT"; only an empty one is resolved from
     * symbol.
     */
    public String getSymbolDisplay() {
        if (TextUtils.isEmpty(symbolDisplay)) {
            return SpotMarketDataCenter.N().X(this.symbol);
        } else {
            return symbolDisplay.replace("_", "/");
        }
    }
}
