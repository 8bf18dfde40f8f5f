/*
 * Bundles what one row of a contract K-line list can carry: price data, trade and quote-change
 * lists, an order book, trading rules, currency detail and a symbol name, plus a view type saying
 * which kind of row it is. The row kind is given at construction and can be changed later, while
 * the other parts are set afterwards through setters. The order book and trading-rules getters
 * never return null: each builds a default on first read and keeps it until a setter replaces it.
 */
package com.evnoto.client.mvp.model.entity.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.mvp.model.entity.QuoteChangeItem;
import com.evnoto.client.mvp.model.entity.transaction.CurrencyDetailEntity;
import com.evnoto.client.mvvm.biz.kline.model.FuturesTradingRulesModel;
import com.evnoto.client.mvvm.biz.kline.model.OrderBookModel;

import java.util.List;

public class ContractKLineItem {
    private ContractKLinePriceEntity priceEntity;
    private List<ContractTradeShowEntity> tradeEntities;
    private List<QuoteChangeItem> changeItems;
    private OrderBookModel orderBookModel;
    private FuturesTradingRulesModel tradingRulesModel;
    private int viewType;
    private String symbolName;
    /**
     * Both flags start false; this class only stores and returns them.
     */
    private boolean bindViewHolder = false;
    private boolean klineChartViewLoading = false;
    private CurrencyDetailEntity currencyDetail;
    /**
     * This value stays 0 until setPriceMinNumber is called.
     */
    private int priceMinNumber;

    public ContractKLineItem(int viewType) {
        this.viewType = viewType;
    }

    public ContractKLinePriceEntity getPriceEntity() {
        return priceEntity;
    }

    public List<ContractTradeShowEntity> getTradeEntities() {
        return tradeEntities;
    }

    public List<QuoteChangeItem> getChangeItems() {
        return changeItems;
    }

    /**
     * On the first call this lazily creates an empty OrderBookModel and caches it, so callers can
     * write into the returned object without a null check. After setOrderBookModel(null), the next
     * call builds a fresh one.
     */
    public OrderBookModel getOrderBookModel() {
        if (orderBookModel == null) {
            orderBookModel = new OrderBookModel();
        }
        return orderBookModel;
    }

    @NonNull
    public FuturesTradingRulesModel getTradingRulesModel() {
        // The placeholder has an empty first argument and "--" for the remaining eleven, so reads
        // before real rules are set yield dashes rather than null. It is cached in the field, so
        // later calls return the same instance.
        if (tradingRulesModel == null) {
            tradingRulesModel = new FuturesTradingRulesModel("",
                    "--", "--", "--",
                    "--", "--", "--",
                    "--", "--", "--",
                    "--", "--");
        }
        return tradingRulesModel;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPriceEntity(ContractKLinePriceEntity priceEntity) {
        this.priceEntity = priceEntity;
    }

    public void setTradeEntities(List<ContractTradeShowEntity> tradeEntities) {
        this.tradeEntities = tradeEntities;
    }

    public void setChangeItems(List<QuoteChangeItem> changeItems) {
        this.changeItems = changeItems;
    }

    public void setOrderBookModel(OrderBookModel orderBookModel) {
        this.orderBookModel = orderBookModel;
    }

    public void setTradingRulesModel(@Nullable FuturesTradingRulesModel tradingRulesModel) {
        this.tradingRulesModel = tradingRulesModel;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /*列表项类型*/
    public static final class ViewType {
        /**
         * These are the values for viewType, and each row kind has a distinct int, so a new kind
         * needs a number not already used here.
         */
        public static final int VIEW_TYPE_PRICE = 0;
        public static final int VIEW_TYPE_K_LINE = 1;
        public static final int VIEW_TYPE_QUOTE_CHANGE = 2;
        public static final int VIEW_TYPE_BOTTOM_TAB = 3;
        public static final int VIEW_TYPE_DEPTH_CONTENT = 4;
        public static final int VIEW_TYPE_TRANS_CONTENT = 5;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public boolean isBindViewHolder() {
        return bindViewHolder;
    }

    public void setBindViewHolder(boolean bindViewHolder) {
        this.bindViewHolder = bindViewHolder;
    }

    public boolean isKlineChartViewLoading() {
        return klineChartViewLoading;
    }

    public void setKlineChartViewLoading(boolean klineChartViewLoading) {
        this.klineChartViewLoading = klineChartViewLoading;
    }

    public void setCurrencyDetail(CurrencyDetailEntity currencyDetail) {
        this.currencyDetail = currencyDetail;
    }

    public CurrencyDetailEntity getCurrencyDetail() {
        return currencyDetail;
    }

    public int getPriceMinNumber() {
        return priceMinNumber;
    }

    public void setPriceMinNumber(int priceMinNumber) {
        this.priceMinNumber = priceMinNumber;
    }
}
