// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// Where the chart gets the orders it marks for the symbol shown: open orders, positions, plan and
// stop-limit orders and the estimated liquidation price from the source given at construction;
// filled and liquidated orders from the provider registered with i.
package com.github.jalvitra.klinechart;

import com.github.jalvitra.klinechart.entity.KLineOrderEntity;

import java.util.Collections;
import java.util.List;

public class OrderDataHelper {

    /** Supplies filled orders. */
    public interface b {
        /** Liquidated orders of the symbol, or null. */
        List<KLineOrderEntity> a(String symbol);

        /** Filled orders of the symbol, or null. */
        List<KLineOrderEntity> b(String symbol);
    }

    /** Supplies the orders still working and the symbol's price decimals. */
    public interface c {
        /** Open (limit) orders. */
        List<KLineOrderEntity> a(String symbol);

        /** Positions, at their open price. */
        List<KLineOrderEntity> b(String symbol);

        /** Plan (trigger) orders. */
        List<KLineOrderEntity> c(String symbol);

        /** Stop-limit orders. */
        List<KLineOrderEntity> d(String symbol);

        /** Price decimals of the symbol. */
        int e(String symbol);

        /** Estimated liquidation prices. */
        List<KLineOrderEntity> f(String symbol);
    }

    private final c source;
    private b historyProvider;
    private String symbol;

    public OrderDataHelper(c source) {
        this.source = source;
    }

    /** Registers the provider of filled and liquidated orders. */
    public void i(b provider) {
        historyProvider = provider;
    }

    /** Sets the symbol whose orders are shown. */
    public void j(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public List<KLineOrderEntity> getOpenOrders() {
        return source == null || symbol == null ? empty() : orEmpty(source.a(symbol));
    }

    public List<KLineOrderEntity> getPositionOrders() {
        return source == null || symbol == null ? empty() : orEmpty(source.b(symbol));
    }

    public List<KLineOrderEntity> getPlanOrders() {
        return source == null || symbol == null ? empty() : orEmpty(source.c(symbol));
    }

    public List<KLineOrderEntity> getStopLimitOrders() {
        return source == null || symbol == null ? empty() : orEmpty(source.d(symbol));
    }

    public List<KLineOrderEntity> getEstLiqOrders() {
        return source == null || symbol == null ? empty() : orEmpty(source.f(symbol));
    }

    /** Price decimals of the symbol, or -1 when unknown. */
    public int getPriceScale() {
        return source == null || symbol == null ? -1 : source.e(symbol);
    }

    public List<KLineOrderEntity> getHistoryOrders() {
        return historyProvider == null || symbol == null ? empty() : orEmpty(historyProvider.b(symbol));
    }

    public List<KLineOrderEntity> getLiquidationOrders() {
        return historyProvider == null || symbol == null ? empty() : orEmpty(historyProvider.a(symbol));
    }

    private static List<KLineOrderEntity> empty() {
        return Collections.emptyList();
    }

    private static List<KLineOrderEntity> orEmpty(List<KLineOrderEntity> list) {
        return list == null ? empty() : list;
    }
}
