// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// The K-line view: candles of the adapter, newest at the right, with the main-chart overlays that
// are on (MA, EMA, BOLL, SAR), the sub charts under them (VOL, MACD, KDJ, RSI, WR, StochRSI, OBV,
// ROC, CCI, DMI, TRIX), a price axis on the right and times below. A drag scrolls back in time (reaching the oldest candle asks the
// load-more listener for earlier ones), a pinch changes the candle width, a long press selects a
// candle, a tap clears the selection. The drawing layer (getCustomDrawChart) draws over the
// candles. Colors and sizes are code defaults.
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.jalvitra.klinechart.adapter.KLineChartAdapter;
import com.github.jalvitra.klinechart.draw.CustomDrawChart;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.github.jalvitra.klinechart.entity.MAIndicator;
import com.github.jalvitra.klinechart.utils.DataHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseKLineChartView extends View {

    /** Told when the full-screen button is tapped. */
    public interface e {
        void a();
    }

    /** Asked for candles older than the given time (ms) when the oldest one is scrolled in. */
    public interface LoadMoreListener {
        void a(long endTime);
    }

    protected static final int UP_COLOR = Color.parseColor("#20B26C");
    protected static final int DOWN_COLOR = Color.parseColor("#EF454A");
    protected static final int TEXT_COLOR = Color.parseColor("#8E8E93");
    protected static final int GRID_COLOR = Color.parseColor("#1F8E8E93");
    private static final int[] LINE_COLORS = {
            Color.parseColor("#F0B90B"), Color.parseColor("#A45EF2"), Color.parseColor("#3D7BF7"),
            Color.parseColor("#20B2AA"), Color.parseColor("#FF7F50")
    };

    protected KLineChartAdapter adapter;
    protected KChartConfig config = new KChartConfig();
    protected final CustomDrawChart customDrawChart;
    protected LoadMoreListener loadMoreListener;
    protected e fullScreenListener;
    protected boolean loading;
    protected int selectedIndex = -1;

    protected float pointWidth;
    protected float scrollOffset;
    private int loadMoreAskedAt = -1;
    protected final RectF mainRect = new RectF();
    protected final List<RectF> subRects = new ArrayList<>();
    protected final RectF fullScreenRect = new RectF();
    private float priceMin;
    private float priceMax = 1f;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public BaseKLineChartView(Context context) {
        this(context, null);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointWidth = dp(7f);
        textPaint.setTextSize(dp(10f));
        textPaint.setColor(TEXT_COLOR);
        customDrawChart = new CustomDrawChart(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent ev) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                onTap(ev.getX(), ev.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (selectedIndex >= 0) {
                    select(indexAt(e2.getX()));
                } else {
                    scrollBy(distanceX);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent ev) {
                select(indexAt(ev.getX()));
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                pointWidth = Math.max(dp(2f), Math.min(dp(30f), pointWidth * detector.getScaleFactor()));
                clampScroll();
                invalidate();
                return true;
            }
        });
    }

    public float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setAdapter(KLineChartAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setObserver(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setObserver(this::onDataChanged);
        }
        onDataChanged();
    }

    public KLineChartAdapter getAdapter() {
        return adapter;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnOpenFullScreenListener(e listener) {
        fullScreenListener = listener;
    }

    /** Applies the symbol's decimals, period and indicator settings. */
    public void setKChatConfig(KChartConfig config) {
        this.config = config == null ? new KChartConfig() : config;
        recalculate();
        invalidate();
    }

    public KChartConfig getKChartConfig() {
        return config;
    }

    public CustomDrawChart getCustomDrawChart() {
        return customDrawChart;
    }

    /** Lets the view go: no more data callbacks or timers. */
    public void release() {
        if (adapter != null) {
            adapter.setObserver(null);
        }
        loadMoreListener = null;
        fullScreenListener = null;
    }

    protected List<KLineEntity> data() {
        return adapter == null ? Collections.emptyList() : adapter.getData();
    }

    protected void onDataChanged() {
        recalculate();
        if (selectedIndex >= data().size()) {
            selectedIndex = -1;
        }
        invalidate();
    }

    protected void recalculate() {
        DataHelper.calculate(data(), config);
        loadMoreAskedAt = -1;
        clampScroll();
    }

    /** Scrolls back to the newest candle. */
    protected void scrollToNewest() {
        scrollOffset = 0f;
    }

    private void scrollBy(float distanceX) {
        scrollOffset -= distanceX;
        clampScroll();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        int count = data().size();
        if (count > 0 && scrollOffset >= maxScroll() && loadMoreListener != null && loadMoreAskedAt != count
                && count * pointWidth > mainRect.width()) {
            loadMoreAskedAt = count;
            loadMoreListener.a(data().get(0).getTime());
        }
        invalidate();
    }

    private float maxScroll() {
        return Math.max(0f, data().size() * pointWidth - mainRect.width());
    }

    private void clampScroll() {
        scrollOffset = Math.max(0f, Math.min(scrollOffset, maxScroll()));
    }

    protected void onTap(float x, float y) {
        if (fullScreenListener != null && fullScreenRect.contains(x, y)) {
            fullScreenListener.a();
            return;
        }
        if (customDrawChart.onTap(x, y)) {
            return;
        }
        if (selectedIndex >= 0) {
            select(-1);
        }
    }

    protected void select(int index) {
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        onSelectionChanged(index);
        invalidate();
    }

    /** Called when the selected candle changes (-1: none). */
    protected void onSelectionChanged(int index) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return true;
    }

    // ---- geometry -------------------------------------------------------------------------

    public RectF getMainRect() {
        return mainRect;
    }

    protected float xOf(int index) {
        return mainRect.right - pointWidth / 2f - (data().size() - 1 - index) * pointWidth + scrollOffset;
    }

    protected int indexAt(float x) {
        int count = data().size();
        if (count == 0) {
            return -1;
        }
        int index = Math.round(count - 1 - (mainRect.right - pointWidth / 2f + scrollOffset - x) / pointWidth);
        return Math.max(0, Math.min(count - 1, index));
    }

    /** The candle nearest to x, or null. */
    public KLineEntity candleAt(float x) {
        int i = indexAt(x);
        return i < 0 ? null : data().get(i);
    }

    public float priceToY(float price) {
        float pad = dp(8f);
        float h = mainRect.height() - pad * 2f;
        return mainRect.bottom - pad - (price - priceMin) / (priceMax - priceMin) * h;
    }

    public float yToPrice(float y) {
        float pad = dp(8f);
        float h = Math.max(1f, mainRect.height() - pad * 2f);
        return priceMin + (mainRect.bottom - pad - y) / h * (priceMax - priceMin);
    }

    public float timeToX(long time) {
        List<KLineEntity> list = data();
        if (list.isEmpty()) {
            return mainRect.right;
        }
        long step = config.getIntervalMillis();
        int lo = 0;
        int hi = list.size() - 1;
        if (time >= list.get(hi).getTime()) {
            return xOf(hi) + (time - list.get(hi).getTime()) / (float) step * pointWidth;
        }
        if (time <= list.get(0).getTime()) {
            return xOf(0) - (list.get(0).getTime() - time) / (float) step * pointWidth;
        }
        while (hi - lo > 1) {
            int mid = (lo + hi) >>> 1;
            if (list.get(mid).getTime() <= time) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        long t0 = list.get(lo).getTime();
        long t1 = list.get(hi).getTime();
        float f = t1 == t0 ? 0f : (time - t0) / (float) (t1 - t0);
        return xOf(lo) + f * pointWidth;
    }

    public long xToTime(float x) {
        List<KLineEntity> list = data();
        if (list.isEmpty()) {
            return System.currentTimeMillis();
        }
        int count = list.size();
        int index = Math.round(count - 1 - (mainRect.right - pointWidth / 2f + scrollOffset - x) / pointWidth);
        if (index >= 0 && index < count) {
            return list.get(index).getTime();
        }
        long step = config.getIntervalMillis();
        return index < 0 ? list.get(0).getTime() + index * step : list.get(count - 1).getTime() + (index - count + 1) * step;
    }

    public String formatPrice(float price) {
        if (Float.isNaN(price) || Float.isInfinite(price)) {
            return "--";
        }
        return new BigDecimal(Float.toString(price)).setScale(Math.max(0, config.getPriceScale()), RoundingMode.HALF_UP).toPlainString();
    }

    protected static String formatVolume(float v) {
        float abs = Math.abs(v);
        if (abs >= 1e9f) {
            return String.format(Locale.US, "%.2fB", v / 1e9f);
        } else if (abs >= 1e6f) {
            return String.format(Locale.US, "%.2fM", v / 1e6f);
        } else if (abs >= 1e3f) {
            return String.format(Locale.US, "%.2fK", v / 1e3f);
        }
        return String.format(Locale.US, "%.2f", v);
    }

    protected String formatTime(long time, boolean full) {
        boolean daily = config.getIntervalMillis() >= 86_400_000L;
        String pattern = full ? "yyyy-MM-dd HH:mm" : (daily ? "yyyy-MM-dd" : "MM-dd HH:mm");
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    // ---- drawing --------------------------------------------------------------------------

    private static final List<String> SUB_CHARTS = Arrays.asList(KChartConfig.VOL, KChartConfig.MACD,
            KChartConfig.KDJ, KChartConfig.RSI, KChartConfig.WR, KChartConfig.STOCH_RSI, KChartConfig.OBV,
            KChartConfig.ROC, KChartConfig.CCI, KChartConfig.DMI, KChartConfig.TRIX);

    private List<String> subCharts() {
        List<String> out = new ArrayList<>();
        for (String s : config.getSubIndicators()) {
            if (SUB_CHARTS.contains(s)) {
                out.add(s);
            }
        }
        return out;
    }

    private void layoutAreas() {
        List<String> subs = subCharts();
        String longest = formatPrice(priceMax * 10f);
        float axisWidth = textPaint.measureText(longest) + dp(8f);
        float top = dp(18f);
        float bottom = getHeight() - dp(18f);
        float left = dp(2f);
        float right = Math.max(left + 1f, getWidth() - axisWidth);
        float available = Math.max(0f, bottom - top);
        float mainHeight = subs.isEmpty() ? available : available * 3f / (3f + subs.size());
        mainRect.set(left, top, right, top + mainHeight);
        subRects.clear();
        float subHeight = subs.isEmpty() ? 0f : (available - mainHeight) / subs.size();
        for (int i = 0; i < subs.size(); i++) {
            float t = mainRect.bottom + i * subHeight;
            subRects.add(new RectF(left, t + dp(12f), right, t + subHeight));
        }
        float s = dp(14f);
        fullScreenRect.set(right - s - dp(4f), top + dp(4f), right - dp(4f), top + dp(4f) + s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<KLineEntity> list = data();
        computePriceRange(list);
        layoutAreas();
        clampScroll();
        drawGrid(canvas);
        if (loading) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Loading...", getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        int[] range = visibleRange();
        drawCandles(canvas, list, range);
        drawMainIndicators(canvas, list, range);
        List<String> subs = subCharts();
        for (int i = 0; i < subs.size(); i++) {
            drawSub(canvas, subs.get(i), subRects.get(i), list, range);
        }
        drawPriceAxis(canvas);
        drawTimeAxis(canvas, list, range);
        drawOverlays(canvas, list, range);
        customDrawChart.draw(canvas);
        drawSelection(canvas, list);
        drawFullScreenButton(canvas);
    }

    protected int[] visibleRange() {
        int count = data().size();
        int end = count - 1 - (int) Math.floor((scrollOffset - pointWidth / 2f) / pointWidth);
        int start = end - (int) Math.ceil(mainRect.width() / pointWidth) - 1;
        return new int[]{Math.max(0, start), Math.min(count - 1, Math.max(0, end))};
    }

    private void computePriceRange(List<KLineEntity> list) {
        if (list.isEmpty()) {
            priceMin = 0f;
            priceMax = 1f;
            return;
        }
        if (mainRect.width() <= 0f) {
            layoutAreas();
        }
        int[] r = visibleRange();
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = r[0]; i <= r[1]; i++) {
            KLineEntity e = list.get(i);
            min = Math.min(min, e.getLow());
            max = Math.max(max, e.getHigh());
            for (float v : mainValues(e)) {
                if (!Float.isNaN(v)) {
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 1f;
        }
        if (max - min < 1e-9f) {
            max += Math.max(1e-6f, Math.abs(max) * 0.01f);
            min -= Math.max(1e-6f, Math.abs(min) * 0.01f);
        }
        priceMin = min;
        priceMax = max;
    }

    private float[] mainValues(KLineEntity e) {
        List<Float> out = new ArrayList<>();
        if (config.isMainIndicatorOn(KChartConfig.MA)) {
            for (int m = 0; m < e.ma.length && m < config.getMaIndicators().size(); m++) {
                if (config.getMaIndicators().get(m).isEnable()) {
                    out.add(e.ma[m]);
                }
            }
        }
        if (config.isMainIndicatorOn(KChartConfig.EMA)) {
            for (int m = 0; m < e.ema.length && m < config.getEmaIndicators().size(); m++) {
                if (config.getEmaIndicators().get(m).isEnable()) {
                    out.add(e.ema[m]);
                }
            }
        }
        if (config.isMainIndicatorOn(KChartConfig.BOLL)) {
            out.add(e.bollUp);
            out.add(e.bollDn);
        }
        if (config.isMainIndicatorOn(KChartConfig.SAR)) {
            out.add(e.sar);
        }
        float[] a = new float[out.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = out.get(i);
        }
        return a;
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(GRID_COLOR);
        paint.setStrokeWidth(1f);
        for (int i = 0; i <= 4; i++) {
            float y = mainRect.top + mainRect.height() * i / 4f;
            canvas.drawLine(mainRect.left, y, getWidth(), y, paint);
        }
        for (RectF r : subRects) {
            canvas.drawLine(r.left, r.top - dp(12f), getWidth(), r.top - dp(12f), paint);
        }
        for (int i = 1; i < 4; i++) {
            float x = mainRect.left + mainRect.width() * i / 4f;
            canvas.drawLine(x, mainRect.top, x, getHeight() - dp(18f), paint);
        }
    }

    private void drawCandles(Canvas canvas, List<KLineEntity> list, int[] r) {
        float half = Math.max(1f, pointWidth * 0.4f);
        for (int i = r[0]; i <= r[1]; i++) {
            KLineEntity e = list.get(i);
            float x = xOf(i);
            boolean up = e.getClose() >= e.getOpen();
            paint.setColor(up ? UP_COLOR : DOWN_COLOR);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(Math.max(1f, dp(1f)));
            canvas.drawLine(x, priceToY(e.getHigh()), x, priceToY(e.getLow()), paint);
            float top = priceToY(Math.max(e.getOpen(), e.getClose()));
            float bottom = priceToY(Math.min(e.getOpen(), e.getClose()));
            canvas.drawRect(x - half, top, x + half, Math.max(bottom, top + 1f), paint);
        }
    }

    private void drawLine(Canvas canvas, List<KLineEntity> list, int[] r, int color, float width, ValueOf value, RectF area, float min, float max) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        float px = Float.NaN;
        float py = Float.NaN;
        for (int i = r[0]; i <= r[1]; i++) {
            float v = value.of(list.get(i));
            if (Float.isNaN(v)) {
                px = Float.NaN;
                continue;
            }
            float x = xOf(i);
            float y = area == mainRect ? priceToY(v) : area.bottom - (v - min) / (max - min) * area.height();
            if (!Float.isNaN(px)) {
                canvas.drawLine(px, py, x, y, paint);
            }
            px = x;
            py = y;
        }
    }

    private interface ValueOf {
        float of(KLineEntity e);
    }

    private static int parseColor(String color, int fallback) {
        try {
            return color == null ? fallback : Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private float widthOf(MAIndicator m) {
        if ("bold".equals(m.getWidth())) {
            return dp(2f);
        }
        return "medium".equals(m.getWidth()) ? dp(1.5f) : dp(1f);
    }

    private void drawMainIndicators(Canvas canvas, List<KLineEntity> list, int[] r) {
        KLineEntity shown = list.get(selectedIndex >= 0 ? selectedIndex : r[1]);
        float lx = mainRect.left + dp(4f);
        float ly = mainRect.top - dp(5f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        if (config.isMainIndicatorOn(KChartConfig.MA)) {
            List<MAIndicator> items = config.getMaIndicators();
            for (int m = 0; m < items.size(); m++) {
                final int k = m;
                if (!items.get(m).isEnable() || items.get(m).getPeriod() <= 0) {
                    continue;
                }
                int color = parseColor(items.get(m).getColor(), LINE_COLORS[m % LINE_COLORS.length]);
                drawLine(canvas, list, r, color, widthOf(items.get(m)), e -> k < e.ma.length ? e.ma[k] : Float.NaN, mainRect, 0f, 1f);
                lx = legendItem(canvas, "MA" + items.get(m).getPeriod() + ":" + formatPrice(k < shown.ma.length ? shown.ma[k] : Float.NaN), color, lx, ly);
            }
        }
        if (config.isMainIndicatorOn(KChartConfig.EMA)) {
            List<MAIndicator> items = config.getEmaIndicators();
            for (int m = 0; m < items.size(); m++) {
                final int k = m;
                if (!items.get(m).isEnable() || items.get(m).getPeriod() <= 0) {
                    continue;
                }
                int color = parseColor(items.get(m).getColor(), LINE_COLORS[m % LINE_COLORS.length]);
                drawLine(canvas, list, r, color, widthOf(items.get(m)), e -> k < e.ema.length ? e.ema[k] : Float.NaN, mainRect, 0f, 1f);
                lx = legendItem(canvas, "EMA" + items.get(m).getPeriod() + ":" + formatPrice(k < shown.ema.length ? shown.ema[k] : Float.NaN), color, lx, ly);
            }
        }
        if (config.isMainIndicatorOn(KChartConfig.BOLL)) {
            drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.bollUp, mainRect, 0f, 1f);
            drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.bollMb, mainRect, 0f, 1f);
            drawLine(canvas, list, r, LINE_COLORS[2], dp(1f), e -> e.bollDn, mainRect, 0f, 1f);
            lx = legendItem(canvas, "UP:" + formatPrice(shown.bollUp), LINE_COLORS[0], lx, ly);
            lx = legendItem(canvas, "MB:" + formatPrice(shown.bollMb), LINE_COLORS[1], lx, ly);
            lx = legendItem(canvas, "DN:" + formatPrice(shown.bollDn), LINE_COLORS[2], lx, ly);
        }
        if (config.isMainIndicatorOn(KChartConfig.SAR)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LINE_COLORS[3]);
            for (int i = r[0]; i <= r[1]; i++) {
                if (!Float.isNaN(list.get(i).sar)) {
                    canvas.drawCircle(xOf(i), priceToY(list.get(i).sar), Math.max(1f, pointWidth * 0.15f), paint);
                }
            }
            legendItem(canvas, "SAR:" + formatPrice(shown.sar), LINE_COLORS[3], lx, ly);
        }
    }

    private float legendItem(Canvas canvas, String text, int color, float x, float y) {
        textPaint.setColor(color);
        canvas.drawText(text, x, y, textPaint);
        textPaint.setColor(TEXT_COLOR);
        return x + textPaint.measureText(text) + dp(6f);
    }

    private void drawSub(Canvas canvas, String name, RectF area, List<KLineEntity> list, int[] r) {
        KLineEntity shown = list.get(selectedIndex >= 0 ? selectedIndex : r[1]);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = r[0]; i <= r[1]; i++) {
            for (float v : subValues(name, list.get(i))) {
                if (!Float.isNaN(v)) {
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 1f;
        }
        if (max - min < 1e-9f) {
            max = min + 1f;
        }
        float lx = area.left + dp(4f);
        float ly = area.top - dp(2f);
        switch (name) {
            case KChartConfig.VOL: {
                min = 0f;
                float half = Math.max(1f, pointWidth * 0.4f);
                for (int i = r[0]; i <= r[1]; i++) {
                    KLineEntity e = list.get(i);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(e.getClose() >= e.getOpen() ? UP_COLOR : DOWN_COLOR);
                    float x = xOf(i);
                    canvas.drawRect(x - half, area.bottom - e.getVolume() / max * area.height(), x + half, area.bottom, paint);
                }
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.volMa5, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.volMa10, area, min, max);
                lx = legendItem(canvas, "VOL:" + formatVolume(shown.getVolume()), TEXT_COLOR, lx, ly);
                lx = legendItem(canvas, "MA5:" + formatVolume(shown.volMa5), LINE_COLORS[0], lx, ly);
                legendItem(canvas, "MA10:" + formatVolume(shown.volMa10), LINE_COLORS[1], lx, ly);
                break;
            }
            case KChartConfig.MACD: {
                float zero = area.bottom - (0f - min) / (max - min) * area.height();
                float half = Math.max(1f, pointWidth * 0.3f);
                for (int i = r[0]; i <= r[1]; i++) {
                    KLineEntity e = list.get(i);
                    if (Float.isNaN(e.macd)) {
                        continue;
                    }
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(e.macd >= 0 ? UP_COLOR : DOWN_COLOR);
                    float y = area.bottom - (e.macd - min) / (max - min) * area.height();
                    float x = xOf(i);
                    canvas.drawRect(x - half, Math.min(y, zero), x + half, Math.max(y, zero), paint);
                }
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.dif, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.dea, area, min, max);
                lx = legendItem(canvas, "MACD:" + fmt(shown.macd), TEXT_COLOR, lx, ly);
                lx = legendItem(canvas, "DIF:" + fmt(shown.dif), LINE_COLORS[0], lx, ly);
                legendItem(canvas, "DEA:" + fmt(shown.dea), LINE_COLORS[1], lx, ly);
                break;
            }
            case KChartConfig.KDJ:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.k, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.d, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[2], dp(1f), e -> e.j, area, min, max);
                lx = legendItem(canvas, "K:" + fmt(shown.k), LINE_COLORS[0], lx, ly);
                lx = legendItem(canvas, "D:" + fmt(shown.d), LINE_COLORS[1], lx, ly);
                legendItem(canvas, "J:" + fmt(shown.j), LINE_COLORS[2], lx, ly);
                break;
            case KChartConfig.RSI:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.rsi, area, min, max);
                legendItem(canvas, "RSI:" + fmt(shown.rsi), LINE_COLORS[0], lx, ly);
                break;
            case KChartConfig.STOCH_RSI:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.stochK, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.stochD, area, min, max);
                lx = legendItem(canvas, "K:" + fmt(shown.stochK), LINE_COLORS[0], lx, ly);
                legendItem(canvas, "D:" + fmt(shown.stochD), LINE_COLORS[1], lx, ly);
                break;
            case KChartConfig.OBV:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.obv, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.obvMa, area, min, max);
                lx = legendItem(canvas, "OBV:" + formatVolume(shown.obv), LINE_COLORS[0], lx, ly);
                legendItem(canvas, "MAOBV:" + (Float.isNaN(shown.obvMa) ? "--" : formatVolume(shown.obvMa)), LINE_COLORS[1], lx, ly);
                break;
            case KChartConfig.ROC:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.roc, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.rocMa, area, min, max);
                lx = legendItem(canvas, "ROC:" + fmt(shown.roc), LINE_COLORS[0], lx, ly);
                legendItem(canvas, "MAROC:" + fmt(shown.rocMa), LINE_COLORS[1], lx, ly);
                break;
            case KChartConfig.CCI:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.cci, area, min, max);
                legendItem(canvas, "CCI:" + fmt(shown.cci), LINE_COLORS[0], lx, ly);
                break;
            case KChartConfig.DMI:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.pdi, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.mdi, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[2], dp(1f), e -> e.adx, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[3], dp(1f), e -> e.adxr, area, min, max);
                lx = legendItem(canvas, "+DI:" + fmt(shown.pdi), LINE_COLORS[0], lx, ly);
                lx = legendItem(canvas, "-DI:" + fmt(shown.mdi), LINE_COLORS[1], lx, ly);
                lx = legendItem(canvas, "ADX:" + fmt(shown.adx), LINE_COLORS[2], lx, ly);
                legendItem(canvas, "ADXR:" + fmt(shown.adxr), LINE_COLORS[3], lx, ly);
                break;
            case KChartConfig.TRIX:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.trix, area, min, max);
                drawLine(canvas, list, r, LINE_COLORS[1], dp(1f), e -> e.trixMa, area, min, max);
                lx = legendItem(canvas, "TRIX:" + fmt(shown.trix), LINE_COLORS[0], lx, ly);
                legendItem(canvas, "MATRIX:" + fmt(shown.trixMa), LINE_COLORS[1], lx, ly);
                break;
            default:
                drawLine(canvas, list, r, LINE_COLORS[0], dp(1f), e -> e.wr, area, min, max);
                legendItem(canvas, "WR:" + fmt(shown.wr), LINE_COLORS[0], lx, ly);
        }
    }

    private static String fmt(float v) {
        return Float.isNaN(v) ? "--" : String.format(Locale.US, "%.2f", v);
    }

    private static float[] subValues(String name, KLineEntity e) {
        switch (name) {
            case KChartConfig.VOL:
                return new float[]{e.getVolume(), e.volMa5, e.volMa10};
            case KChartConfig.MACD:
                return new float[]{e.macd, e.dif, e.dea, 0f};
            case KChartConfig.KDJ:
                return new float[]{e.k, e.d, e.j};
            case KChartConfig.RSI:
                return new float[]{e.rsi};
            case KChartConfig.STOCH_RSI:
                return new float[]{e.stochK, e.stochD};
            case KChartConfig.OBV:
                return new float[]{e.obv, e.obvMa};
            case KChartConfig.ROC:
                return new float[]{e.roc, e.rocMa};
            case KChartConfig.CCI:
                return new float[]{e.cci};
            case KChartConfig.DMI:
                return new float[]{e.pdi, e.mdi, e.adx, e.adxr};
            case KChartConfig.TRIX:
                return new float[]{e.trix, e.trixMa};
            default:
                return new float[]{e.wr};
        }
    }

    private void drawPriceAxis(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(TEXT_COLOR);
        for (int i = 0; i <= 4; i++) {
            float y = mainRect.top + mainRect.height() * i / 4f;
            canvas.drawText(formatPrice(yToPrice(y)), mainRect.right + dp(4f), y - dp(2f), textPaint);
        }
    }

    private void drawTimeAxis(Canvas canvas, List<KLineEntity> list, int[] r) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(TEXT_COLOR);
        float y = getHeight() - dp(5f);
        for (int i = 0; i <= 4; i++) {
            float x = mainRect.left + mainRect.width() * i / 4f;
            int index = indexAt(x);
            if (index < r[0] || index > r[1] || i == 0 || i == 4) {
                continue;
            }
            canvas.drawText(formatTime(list.get(index).getTime(), false), x, y, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws what sits over the candles (price lines, orders); the base draws the latest price. */
    protected void drawOverlays(Canvas canvas, List<KLineEntity> list, int[] range) {
        KLineEntity last = list.get(list.size() - 1);
        drawPriceLine(canvas, last.getClose(), TEXT_COLOR, config.getPriceMarkerText() + formatPrice(last.getClose()));
    }

    /** A dashed line across the candles at a price, with its label at the right. */
    protected void drawPriceLine(Canvas canvas, float price, int color, String label) {
        if (Float.isNaN(price)) {
            return;
        }
        float y = priceToY(price);
        if (y < mainRect.top || y > mainRect.bottom) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(0.5f));
        paint.setPathEffect(new android.graphics.DashPathEffect(new float[]{dp(3f), dp(3f)}, 0f));
        canvas.drawLine(mainRect.left, y, mainRect.right, y, paint);
        paint.setPathEffect(null);
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(label, mainRect.right - dp(2f), y - dp(2f), textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(TEXT_COLOR);
    }

    private void drawSelection(Canvas canvas, List<KLineEntity> list) {
        if (selectedIndex < 0 || selectedIndex >= list.size()) {
            return;
        }
        KLineEntity e = list.get(selectedIndex);
        float x = xOf(selectedIndex);
        float y = priceToY(e.getClose());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(TEXT_COLOR);
        paint.setStrokeWidth(dp(0.5f));
        canvas.drawLine(x, mainRect.top, x, getHeight() - dp(18f), paint);
        canvas.drawLine(mainRect.left, y, mainRect.right, y, paint);
        drawSelectionInfo(canvas, e, x);
    }

    /** Draws details of the selected candle in the chart (nothing here). */
    protected void drawSelectionInfo(Canvas canvas, KLineEntity e, float x) {
    }

    private void drawFullScreenButton(Canvas canvas) {
        if (fullScreenListener == null) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(TEXT_COLOR);
        paint.setStrokeWidth(dp(1f));
        canvas.drawRect(fullScreenRect, paint);
    }
}
