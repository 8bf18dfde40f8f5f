// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// One candle as the app hands it over: text values (time in milliseconds), read as numbers by the
// chart, plus the indicator values the chart works out for it. The one-letter setters are the
// names the app calls.
package com.github.jalvitra.klinechart.entity;

public class KLineEntity {

    private String time = "0";
    private String open = "0";
    private String high = "0";
    private String low = "0";
    private String close = "0";
    private String vol = "0";
    private String amount = "0";

    /** Indicator values, filled by the chart (NaN where a value needs more candles). */
    public float[] ma = new float[0];
    public float[] ema = new float[0];
    public float bollUp = Float.NaN;
    public float bollMb = Float.NaN;
    public float bollDn = Float.NaN;
    public float dif = Float.NaN;
    public float dea = Float.NaN;
    public float macd = Float.NaN;
    public float k = Float.NaN;
    public float d = Float.NaN;
    public float j = Float.NaN;
    public float rsi = Float.NaN;
    public float wr = Float.NaN;
    public float volMa5 = Float.NaN;
    public float volMa10 = Float.NaN;
    public float sar = Float.NaN;
    public float stochK = Float.NaN;
    public float stochD = Float.NaN;
    public float obv = Float.NaN;
    public float obvMa = Float.NaN;
    public float roc = Float.NaN;
    public float rocMa = Float.NaN;
    public float cci = Float.NaN;
    public float pdi = Float.NaN;
    public float mdi = Float.NaN;
    public float adx = Float.NaN;
    public float adxr = Float.NaN;
    public float trix = Float.NaN;
    public float trixMa = Float.NaN;

    /** Sets the turnover. */
    public void j(String amount) {
        this.amount = amount;
    }

    /** Sets the close price. */
    public void l(String close) {
        this.close = close;
    }

    /** Sets the open time, in milliseconds. */
    public void m(String time) {
        this.time = time;
    }

    /** Sets the high price. */
    public void o(String high) {
        this.high = high;
    }

    /** Sets the low price. */
    public void p(String low) {
        this.low = low;
    }

    /** Sets the open price. */
    public void r(String open) {
        this.open = open;
    }

    /** Sets the volume. */
    public void t(String vol) {
        this.vol = vol;
    }

    public String getClosePriceStr() {
        return close;
    }

    public String getOpenPriceStr() {
        return open;
    }

    public String getHighPriceStr() {
        return high;
    }

    public String getLowPriceStr() {
        return low;
    }

    public String getVolumeStr() {
        return vol;
    }

    public String getAmountStr() {
        return amount;
    }

    public long getTime() {
        return (long) num(time);
    }

    public float getOpen() {
        return (float) num(open);
    }

    public float getHigh() {
        return (float) num(high);
    }

    public float getLow() {
        return (float) num(low);
    }

    public float getClose() {
        return (float) num(close);
    }

    /** The candle's time as a long (same as getTime()). */
    public long getLongDate() {
        return getTime();
    }

    /** The close price (same as getClose()). */
    public float getClosePrice() {
        return getClose();
    }

    public float getVolume() {
        return (float) num(vol);
    }

    public float getAmount() {
        return (float) num(amount);
    }

    private static double num(String s) {
        if (s == null || s.isEmpty()) {
            return 0d;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
