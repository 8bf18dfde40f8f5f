// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// What the chart reports for the candle under the finger, as text ready to show.
package com.github.jalvitra.klinechart.entity;

public class KLineSelectorEntity {

    public String time;
    public String open;
    public String high;
    public String low;
    public String close;
    public String change;
    public String changeRate;
    public String range;
    public String vol;
    public String amount;
    public boolean up;
    public boolean futures;
    public HistorySignEntity buyOrder;
    public HistorySignEntity sellOrder;
    public HistorySignEntity liqOrder;

    public String getTime() {
        return time;
    }

    public String getOpen() {
        return open;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getClose() {
        return close;
    }

    public String getChange() {
        return change;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public String getRange() {
        return range;
    }

    public String getVol() {
        return vol;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isUp() {
        return up;
    }

    public boolean isFutures() {
        return futures;
    }

    public HistorySignEntity getBuyOrder() {
        return buyOrder;
    }

    public HistorySignEntity getSellOrder() {
        return sellOrder;
    }

    public HistorySignEntity getLiqOrder() {
        return liqOrder;
    }
}
