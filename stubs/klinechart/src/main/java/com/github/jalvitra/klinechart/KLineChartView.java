// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// The K-line view the screens use: adds the loading state, the refresh calls, the main-chart
// switches, the selected-candle report (as a box in the chart in "POPUP" style, to the listener
// for the app's own bar in the other styles but "CLOSE"), the order lines and marks from the
// OrderDataHelper, and the countdown to the close of the newest candle.
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.jalvitra.klinechart.entity.HistorySignEntity;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.github.jalvitra.klinechart.entity.KLineOrderEntity;
import com.github.jalvitra.klinechart.entity.KLineSelectorEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class KLineChartView extends BaseKLineChartView {

    /** Told about the selected candle. */
    public interface a {
        /** The in-chart detail box was tapped. */
        void a();

        /** The selection was cleared. */
        void b();

        /** The in-chart detail box was shown or hidden. */
        void c(boolean show);

        /** This candle is selected (not told in the "POPUP" and "CLOSE" styles). */
        void d(KLineSelectorEntity entity);
    }

    private static final int ORDER_COLOR = Color.parseColor("#F0B90B");
    private static final int LIQ_COLOR = Color.parseColor("#A45EF2");

    private a selectorListener;
    private String selectorStyle = "POPUP";
    private boolean popupShown;
    private final RectF popupRect = new RectF();
    private OrderDataHelper orderDataHelper;
    private boolean showOpenOrder;
    private boolean showPositionOrder;
    private boolean showHistoryOrder;
    private boolean showLiquidationOrder;
    private boolean showEstLiq;
    private boolean showStopLimitOrder;
    private boolean showPlanOrder;
    private boolean showCountdownTimer;
    private final Runnable ticker = this::invalidate;

    public KLineChartView(Context context) {
        super(context);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectorListener(a listener) {
        selectorListener = listener;
    }

    /** "POPUP" draws the selected candle's details in the chart, "CLOSE" nowhere; other styles leave them to the app. */
    public void setKChartSelectorStyle(String style) {
        selectorStyle = style == null ? "POPUP" : style;
        invalidate();
    }

    public void setOrderDataHelper(OrderDataHelper helper) {
        orderDataHelper = helper;
        invalidate();
    }

    public void setShowOpenOrder(boolean show) {
        showOpenOrder = show;
        invalidate();
    }

    public void setShowPositionOrder(boolean show) {
        showPositionOrder = show;
        invalidate();
    }

    public void setShowHistoryOrder(boolean show) {
        showHistoryOrder = show;
        invalidate();
    }

    public void setShowLiquidationOrder(boolean show) {
        showLiquidationOrder = show;
        invalidate();
    }

    public void setShowEstLiq(boolean show) {
        showEstLiq = show;
        invalidate();
    }

    public void setShowStopLimitOrder(boolean show) {
        showStopLimitOrder = show;
        invalidate();
    }

    public void setShowPlanOrder(boolean show) {
        showPlanOrder = show;
        invalidate();
    }

    public void setShowCountdownTimer(boolean show) {
        showCountdownTimer = show;
        invalidate();
    }

    /** Switches the main-chart overlays (MA, EMA, BOLL) by name. */
    public void B(Map<String, Boolean> states) {
        config.setMainIndicators(states);
        N1();
    }

    /** Switches on the main-chart overlays named in the list and off the others. */
    public void B(java.util.List<String> shown) {
        Map<String, Boolean> states = new java.util.LinkedHashMap<>();
        for (String name : config.getMainIndicators().keySet()) {
            states.put(name, false);
        }
        if (shown != null) {
            for (String name : shown) {
                states.put(name, true);
            }
        }
        B(states);
    }

    /** Shows the loading state (the candles are hidden until L1, M1 or O1). */
    public void I1() {
        loading = true;
        select(-1);
        invalidate();
    }

    /** Leaves the loading state. */
    public void L1() {
        loading = false;
        invalidate();
    }

    /** Redraws with fresh data, back at the newest candle. */
    public void M1() {
        loading = false;
        recalculate();
        scrollToNewest();
        invalidate();
    }

    /** Works the indicators out again and redraws. */
    public void N1() {
        recalculate();
        invalidate();
    }

    /** Redraws with updated data, keeping the scroll position. */
    public void O1() {
        loading = false;
        recalculate();
        invalidate();
    }

    @Override
    public void release() {
        super.release();
        removeCallbacks(ticker);
        selectorListener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onTap(float x, float y) {
        if (popupShown && popupRect.contains(x, y)) {
            if (selectorListener != null) {
                selectorListener.a();
            }
            return;
        }
        super.onTap(x, y);
    }

    @Override
    protected void onSelectionChanged(int index) {
        boolean popup = "POPUP".equals(selectorStyle) && index >= 0;
        if (popup != popupShown) {
            popupShown = popup;
            if (selectorListener != null) {
                selectorListener.c(popup);
            }
        }
        if (selectorListener == null) {
            return;
        }
        if (index < 0) {
            selectorListener.b();
        } else if (!"POPUP".equals(selectorStyle) && !"CLOSE".equals(selectorStyle)) {
            selectorListener.d(selectorEntity(index));
        }
    }

    /** The selected candle's values as text, with the orders filled during it. */
    public KLineSelectorEntity selectorEntity(int index) {
        List<KLineEntity> list = data();
        KLineEntity e = list.get(index);
        KLineSelectorEntity s = new KLineSelectorEntity();
        float open = e.getOpen();
        float change = e.getClose() - open;
        s.time = formatTime(e.getTime(), true);
        s.open = formatPrice(open);
        s.high = formatPrice(e.getHigh());
        s.low = formatPrice(e.getLow());
        s.close = formatPrice(e.getClose());
        s.change = formatPrice(change);
        s.changeRate = open == 0f ? "0.00" : percent(change / open * 100f);
        s.range = open == 0f ? "0.00" : percent((e.getHigh() - e.getLow()) / open * 100f);
        s.vol = formatVolume(e.getVolume());
        s.amount = formatVolume(e.getAmount());
        s.up = change >= 0f;
        s.futures = config.isFutures();
        if (orderDataHelper != null) {
            long start = e.getTime();
            long end = index + 1 < list.size() ? list.get(index + 1).getTime() : start + config.getIntervalMillis();
            if (showHistoryOrder) {
                for (KLineOrderEntity o : orderDataHelper.getHistoryOrders()) {
                    if (o.getCreateTime() >= start && o.getCreateTime() < end) {
                        if (o.isBuy() && s.buyOrder == null) {
                            s.buyOrder = HistorySignEntity.of(o);
                        } else if (!o.isBuy() && s.sellOrder == null) {
                            s.sellOrder = HistorySignEntity.of(o);
                        }
                    }
                }
            }
            if (showLiquidationOrder) {
                for (KLineOrderEntity o : orderDataHelper.getLiquidationOrders()) {
                    if (o.getCreateTime() >= start && o.getCreateTime() < end) {
                        s.liqOrder = HistorySignEntity.of(o);
                        break;
                    }
                }
            }
        }
        return s;
    }

    private static String percent(float v) {
        return new BigDecimal(Float.toString(v)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    protected void drawOverlays(Canvas canvas, List<KLineEntity> list, int[] range) {
        if (orderDataHelper != null) {
            if (showOpenOrder) {
                drawOrderLines(canvas, orderDataHelper.getOpenOrders(), ORDER_COLOR);
            }
            if (showPositionOrder) {
                drawOrderLines(canvas, orderDataHelper.getPositionOrders(), UP_COLOR);
            }
            if (showPlanOrder) {
                drawOrderLines(canvas, orderDataHelper.getPlanOrders(), ORDER_COLOR);
            }
            if (showStopLimitOrder) {
                drawOrderLines(canvas, orderDataHelper.getStopLimitOrders(), ORDER_COLOR);
            }
            if (showEstLiq) {
                drawOrderLines(canvas, orderDataHelper.getEstLiqOrders(), LIQ_COLOR);
            }
            if (showHistoryOrder) {
                drawOrderMarks(canvas, list, range, orderDataHelper.getHistoryOrders(), false);
            }
            if (showLiquidationOrder) {
                drawOrderMarks(canvas, list, range, orderDataHelper.getLiquidationOrders(), true);
            }
        }
        KLineEntity last = list.get(list.size() - 1);
        String label = config.getPriceMarkerText() + formatPrice(last.getClose());
        if (showCountdownTimer) {
            long left = last.getTime() + config.getIntervalMillis() - System.currentTimeMillis();
            label = label + " " + countdown(Math.max(0L, left));
            removeCallbacks(ticker);
            postDelayed(ticker, 1000L);
        }
        drawPriceLine(canvas, last.getClose(), TEXT_COLOR, label);
    }

    private void drawOrderLines(Canvas canvas, List<KLineOrderEntity> orders, int color) {
        for (KLineOrderEntity o : orders) {
            String title = o.getTitlePrefix() == null ? "" : o.getTitlePrefix() + " ";
            String vol = o.getVol() == null ? "" : " " + o.getVol();
            drawPriceLine(canvas, o.getPriceValue(), color, title + formatPrice(o.getPriceValue()) + vol);
        }
    }

    /** Marks filled orders on their candle: buys below it, sells above it. */
    private void drawOrderMarks(Canvas canvas, List<KLineEntity> list, int[] range, List<KLineOrderEntity> orders, boolean liquidation) {
        float r = dp(6f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (KLineOrderEntity o : orders) {
            float x = timeToX(o.getCreateTime());
            if (x < mainRect.left || x > mainRect.right) {
                continue;
            }
            int index = indexAt(x);
            KLineEntity e = list.get(index);
            boolean buy = o.isBuy();
            float y = buy ? priceToY(e.getLow()) + r * 1.5f : priceToY(e.getHigh()) - r * 1.5f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(liquidation ? LIQ_COLOR : (buy ? UP_COLOR : DOWN_COLOR));
            canvas.drawCircle(xOf(index), y, r, paint);
            textPaint.setColor(Color.WHITE);
            canvas.drawText(liquidation ? "L" : (buy ? "B" : "S"), xOf(index), y + r / 2f, textPaint);
        }
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private static String countdown(long millis) {
        long s = millis / 1000L;
        long d = s / 86400L;
        long h = (s % 86400L) / 3600L;
        long m = (s % 3600L) / 60L;
        long sec = s % 60L;
        if (d > 0) {
            return String.format(Locale.US, "%dd %02d:%02d", d, h, m);
        }
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%02d:%02d", m, sec);
    }

    @Override
    protected void drawSelectionInfo(Canvas canvas, KLineEntity e, float x) {
        if (!popupShown) {
            return;
        }
        KLineSelectorEntity s = selectorEntity(selectedIndex);
        String[] lines = {s.time, "O " + s.open, "H " + s.high, "L " + s.low, "C " + s.close,
                s.change + " (" + s.changeRate + "%)", "V " + s.vol};
        float lineHeight = textPaint.getTextSize() * 1.4f;
        float width = 0f;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        width += dp(12f);
        float height = lineHeight * lines.length + dp(8f);
        boolean left = x > mainRect.centerX();
        float boxLeft = left ? mainRect.left + dp(4f) : mainRect.right - width - dp(4f);
        popupRect.set(boxLeft, mainRect.top + dp(4f), boxLeft + width, mainRect.top + dp(4f) + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(220, 30, 32, 38));
        canvas.drawRoundRect(popupRect, dp(4f), dp(4f), paint);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], popupRect.left + dp(6f), popupRect.top + dp(4f) + lineHeight * (i + 1) - dp(3f), textPaint);
        }
        textPaint.setColor(TEXT_COLOR);
    }
}
