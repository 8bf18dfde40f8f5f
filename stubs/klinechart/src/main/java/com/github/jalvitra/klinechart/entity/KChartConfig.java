// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// What the chart needs to know about the symbol and the user's settings: decimals, period, the
// main-chart overlays (MA, EMA, BOLL, SAR) and the sub charts (VOL, MACD, KDJ, RSI, WR, StochRSI,
// OBV, ROC, CCI, DMI, TRIX) that are on, and their parameters.
package com.github.jalvitra.klinechart.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KChartConfig {

    public static final String MA = "MA";
    public static final String EMA = "EMA";
    public static final String BOLL = "BOLL";
    public static final String VOL = "VOL";
    public static final String MACD = "MACD";
    public static final String KDJ = "KDJ";
    public static final String RSI = "RSI";
    public static final String WR = "WR";
    public static final String SAR = "SAR";
    public static final String STOCH_RSI = "StochRSI";
    public static final String OBV = "OBV";
    public static final String ROC = "ROC";
    public static final String CCI = "CCI";
    public static final String DMI = "DMI";
    public static final String TRIX = "TRIX";

    private int priceScale = 2;
    private int quantityScale = 8;
    private String interval = TimeQuantum.MIN15.getInterval();
    private boolean futures;
    private String priceMarkerText = "";
    private final Map<String, Boolean> mainIndicators = new LinkedHashMap<>();
    private final List<String> subIndicators = new ArrayList<>();
    private List<MAIndicator> maIndicators = new ArrayList<>();
    private List<MAIndicator> emaIndicators = new ArrayList<>();
    private final Map<String, List<Integer>> calcParams = new LinkedHashMap<>();
    private float sarStart = 0.02f;
    private float sarMax = 0.2f;

    public KChartConfig() {
        mainIndicators.put(MA, true);
        subIndicators.add(VOL);
        maIndicators.add(new MAIndicator("5", "#F0B90B", true));
        maIndicators.add(new MAIndicator("10", "#A45EF2", true));
        maIndicators.add(new MAIndicator("30", "#3D7BF7", true));
        emaIndicators.add(new MAIndicator("7", "#F0B90B", true));
        emaIndicators.add(new MAIndicator("25", "#A45EF2", true));
        emaIndicators.add(new MAIndicator("99", "#3D7BF7", true));
        calcParams.put(BOLL, Arrays.asList(20, 2));
        calcParams.put(MACD, Arrays.asList(12, 26, 9));
        calcParams.put(KDJ, Arrays.asList(9, 3, 3));
        calcParams.put(RSI, Arrays.asList(14));
        calcParams.put(WR, Arrays.asList(14));
        calcParams.put(STOCH_RSI, Arrays.asList(14, 14, 3, 3));
        calcParams.put(OBV, Arrays.asList(30));
        calcParams.put(ROC, Arrays.asList(12, 6));
        calcParams.put(CCI, Arrays.asList(14));
        calcParams.put(DMI, Arrays.asList(14, 6));
        calcParams.put(TRIX, Arrays.asList(12, 9));
    }

    public KChartConfig(int priceScale, int quantityScale, String interval, boolean futures) {
        this();
        this.priceScale = priceScale;
        this.quantityScale = quantityScale;
        this.interval = interval;
        this.futures = futures;
    }

    public int getPriceScale() {
        return priceScale;
    }

    public void setPriceScale(int priceScale) {
        this.priceScale = priceScale;
    }

    public int getQuantityScale() {
        return quantityScale;
    }

    public void setQuantityScale(int quantityScale) {
        this.quantityScale = quantityScale;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public boolean isFutures() {
        return futures;
    }

    public void setFutures(boolean futures) {
        this.futures = futures;
    }

    /** The text shown beside the latest price line. */
    public String getPriceMarkerText() {
        return priceMarkerText;
    }

    public void setPriceMarkerText(String priceMarkerText) {
        this.priceMarkerText = priceMarkerText == null ? "" : priceMarkerText;
    }

    /** Main-chart overlays by name (MA, EMA, BOLL) and whether each is on. */
    public Map<String, Boolean> getMainIndicators() {
        return mainIndicators;
    }

    public void setMainIndicators(Map<String, Boolean> states) {
        mainIndicators.clear();
        if (states != null) {
            mainIndicators.putAll(states);
        }
    }

    public boolean isMainIndicatorOn(String name) {
        return Boolean.TRUE.equals(mainIndicators.get(name));
    }

    /** The sub charts shown under the candles, top to bottom (VOL, MACD, KDJ, RSI, WR, ...). */
    public List<String> getSubIndicators() {
        return subIndicators;
    }

    public void setSubIndicators(List<String> names) {
        subIndicators.clear();
        if (names != null) {
            subIndicators.addAll(names);
        }
    }

    public List<MAIndicator> getMaIndicators() {
        return maIndicators;
    }

    public void setMaIndicators(List<MAIndicator> items) {
        maIndicators = items == null ? new ArrayList<>() : items;
    }

    public List<MAIndicator> getEmaIndicators() {
        return emaIndicators;
    }

    public void setEmaIndicators(List<MAIndicator> items) {
        emaIndicators = items == null ? new ArrayList<>() : items;
    }

    /**
     * The parameters of BOLL (period, width), MACD (short, long, signal), KDJ, RSI, WR, StochRSI,
     * OBV (its average), ROC (period, its average), CCI, DMI (DI period, ADX period) and TRIX
     * (period, its average).
     */
    public List<Integer> getCalcParams(String name) {
        return calcParams.get(name);
    }

    public void setCalcParams(String name, List<Integer> params) {
        if (params != null && !params.isEmpty()) {
            calcParams.put(name, params);
        }
    }

    /** The candle length in milliseconds, from the interval. */
    /** The SAR's acceleration factor (its start and step) and its maximum. */
    public void setSarFactors(float start, float max) {
        sarStart = start;
        sarMax = max;
    }

    public float getSarStart() {
        return sarStart;
    }

    public float getSarMax() {
        return sarMax;
    }

    public long getIntervalMillis() {
        TimeQuantum q = TimeQuantum.of(interval);
        return q == null ? TimeQuantum.MIN15.getMillis() : q.getMillis();
    }
}
