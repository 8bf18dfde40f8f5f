package com.microsoft.clarity.oi;

import com.microsoft.clarity.ma.KLinePeriodSettings;

/**
 * Tracking of the spot landscape K-line: {@link #a}.a() reports that its share preview was
 * opened, as the portrait screen reports its own share preview.
 */
public final class LandscapeKLineShareTracker {

    public static final LandscapeKLineShareTracker a = new LandscapeKLineShareTracker();

    private LandscapeKLineShareTracker() {
    }

    public void a() {
        java.util.List<String> tags = com.microsoft.clarity.if_.KLineIndicatorSettings.j().m();
        com.microsoft.clarity.l9.TradingEventTracker.x2().E0(true, "Spot0005", "现货_分享内容弹窗", "HorizontalChartActivity",
                "[顶部, K线]", KLinePeriodSettings.m(), tags.toString(), "");
    }
}
