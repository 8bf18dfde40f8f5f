// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// A filled or liquidated order listed under a selected candle.
package com.github.jalvitra.klinechart.entity;

public class HistorySignEntity {

    private final String prefix;
    private final String displayInfo;
    private final boolean buy;

    public HistorySignEntity(String prefix, String displayInfo, boolean buy) {
        this.prefix = prefix == null ? "" : prefix;
        this.displayInfo = displayInfo == null ? "" : displayInfo;
        this.buy = buy;
    }

    /** Built from an order: its title, then volume and price. */
    public static HistorySignEntity of(KLineOrderEntity order) {
        String prefix = order.getTitlePrefix() == null ? "" : order.getTitlePrefix();
        String info = prefix + " " + (order.getVol() == null ? "--" : order.getVol()) + " @ "
                + (order.getPrice() == null ? "--" : order.getPrice());
        return new HistorySignEntity(prefix, info, order.isBuy());
    }

    public String getPrefix() {
        return prefix;
    }

    /** The whole line; it starts with the prefix. */
    public String getDisplayInfo() {
        return displayInfo;
    }

    public boolean isBuy() {
        return buy;
    }
}
