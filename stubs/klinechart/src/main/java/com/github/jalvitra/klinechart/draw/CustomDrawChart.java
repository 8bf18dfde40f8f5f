// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// The drawing layer over the candles. In draw mode (B) with a tool chosen (x) and drawing on (y),
// each tap places a point; when the tool has all its points the drawing is kept and the listener
// gets the whole list to store. A tap on a drawing selects it (its style can then be changed, or
// it deleted); z puts stored drawings back. Points are kept as candle time and price.
package com.github.jalvitra.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.entity.ChartPoint;
import com.github.jalvitra.klinechart.entity.DrawType;
import com.github.jalvitra.klinechart.entity.DrawingBean;
import com.github.jalvitra.klinechart.entity.KLineEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomDrawChart {

    /** What the drawing layer tells its owner. */
    public interface a {
        /** A point was placed; id is how many of the tool's points are placed. */
        void a(int id);

        /** No more drawings can be added. */
        void b();

        /** The drawings changed; here is the whole list to store. */
        void c(List<DrawingBean> beans);

        /** A drawing was selected (show) or the selection was cleared. */
        void d(boolean show, DrawingBean bean);

        /** The selected drawing is locked and was left as it is. */
        void e();

        /** A new drawing was started. */
        void f();

        /** Drawing with a tool was switched on or off; isClick when the user did it. */
        void g(boolean open, DrawType drawType, boolean isClick);
    }

    private static final int MAX_DRAWINGS = 100;
    private static final float[] FIB_LEVELS = {0f, 0.236f, 0.382f, 0.5f, 0.618f, 0.786f, 1f};

    private final BaseKLineChartView chart;
    private final List<DrawingBean> beans = new ArrayList<>();
    private final List<ChartPoint> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a listener;
    private boolean drawMode;
    private boolean drawEnabled;
    private boolean showDrawings = true;
    private boolean continuous;
    private boolean magnetic;
    private DrawType drawType;
    private String color = ChartPoint.Color.COLOR_1.getColor();
    private float lineWidth = ChartPoint.LineWidth.WIDTH_1.getWidth();
    private ChartPoint.LineStyle lineStyle = ChartPoint.LineStyle.STYLE_0;
    private DrawingBean selected;

    public CustomDrawChart(BaseKLineChartView chart) {
        this.chart = chart;
        paint.setStyle(Paint.Style.STROKE);
    }

    public void A(a listener) {
        this.listener = listener;
    }

    /** Turns draw mode on or off; off drops a drawing in progress and the selection. */
    public void B(boolean on) {
        drawMode = on;
        if (!on) {
            pending.clear();
            select(null);
            if (drawType != null && listener != null) {
                listener.g(false, drawType, true);
            }
            drawType = null;
        }
        chart.invalidate();
    }

    public boolean isDrawMode() {
        return drawMode;
    }

    /** Deletes every drawing. */
    public void e() {
        beans.clear();
        pending.clear();
        select(null);
        chart.invalidate();
    }

    /** Deletes the selected drawing (a locked one stays). */
    public void f() {
        if (selected == null) {
            return;
        }
        if (selected.isLocked()) {
            if (listener != null) {
                listener.e();
            }
            return;
        }
        beans.remove(selected);
        select(null);
        changed();
    }

    /** Drops a drawing in progress (the period changed). */
    public void h() {
        pending.clear();
        select(null);
        chart.invalidate();
    }

    /** Shows or hides the drawings. */
    public void n(boolean show) {
        showDrawings = show;
        chart.invalidate();
    }

    /** Keeps the tool after a drawing is finished, for the next one. */
    public void s(boolean on) {
        continuous = on;
    }

    /** Snaps placed points to the nearest open, high, low or close. */
    public void t(boolean on) {
        magnetic = on;
    }

    /** Sets the color for new drawings and the selected one. */
    public void u(String color) {
        this.color = color;
        if (selected != null && !selected.isLocked()) {
            selected.setPointColor(color);
            changed();
        }
    }

    /** Sets the line width (dp) for new drawings and the selected one. */
    public void v(float width) {
        lineWidth = width;
        if (selected != null && !selected.isLocked()) {
            selected.setLineWidth(width);
            changed();
        }
    }

    /** Sets the line style for new drawings and the selected one. */
    public void w(ChartPoint.LineStyle style) {
        lineStyle = style;
        if (selected != null && !selected.isLocked()) {
            selected.setLineStyle(style);
            changed();
        }
    }

    /** Chooses the tool for the next drawing. */
    public void x(DrawType type) {
        drawType = type;
        pending.clear();
        select(null);
        if (listener != null) {
            listener.g(true, type, true);
        }
    }

    /** Lets taps place points (when a tool is chosen) or not. */
    public void y(boolean on) {
        drawEnabled = on;
        if (!on) {
            pending.clear();
        }
        chart.invalidate();
    }

    /** Puts these drawings on the chart, in place of the ones shown. */
    public void z(List<DrawingBean> list) {
        beans.clear();
        if (list != null) {
            for (DrawingBean b : list) {
                if (b != null && b.getDrawType() != null) {
                    beans.add(b);
                }
            }
        }
        select(null);
        chart.invalidate();
    }

    public List<DrawingBean> getDrawings() {
        return beans;
    }

    private void changed() {
        if (listener != null) {
            listener.c(new ArrayList<>(beans));
        }
        chart.invalidate();
    }

    private void select(DrawingBean bean) {
        boolean had = selected != null;
        selected = bean;
        if (listener != null && (had || bean != null)) {
            listener.d(bean != null, bean);
        }
    }

    /** A tap on the chart; true when the drawing layer used it. */
    public boolean onTap(float x, float y) {
        if (!drawMode) {
            return false;
        }
        if (drawType != null && drawEnabled) {
            if (pending.isEmpty() && beans.size() >= MAX_DRAWINGS) {
                if (listener != null) {
                    listener.b();
                }
                return true;
            }
            pending.add(pointAt(x, y));
            if (listener != null) {
                if (pending.size() == 1) {
                    listener.f();
                }
                listener.a(pending.size());
            }
            if (pending.size() >= drawType.getPointSize()) {
                DrawingBean bean = new DrawingBean(drawType, pending);
                bean.setPointColor(color);
                bean.setLineWidth(lineWidth);
                bean.setLineStyle(lineStyle);
                beans.add(bean);
                pending.clear();
                DrawType done = drawType;
                if (!continuous) {
                    drawType = null;
                    if (listener != null) {
                        listener.g(false, done, false);
                    }
                }
                changed();
            }
            chart.invalidate();
            return true;
        }
        select(hit(x, y));
        chart.invalidate();
        return true;
    }

    private ChartPoint pointAt(float x, float y) {
        long time = chart.xToTime(x);
        float price = chart.yToPrice(y);
        if (magnetic) {
            KLineEntity e = chart.candleAt(x);
            if (e != null) {
                float best = e.getClose();
                for (float v : new float[]{e.getOpen(), e.getHigh(), e.getLow(), e.getClose()}) {
                    if (Math.abs(v - price) < Math.abs(best - price)) {
                        best = v;
                    }
                }
                price = best;
                time = e.getTime();
            }
        }
        return new ChartPoint(time, price);
    }

    private DrawingBean hit(float x, float y) {
        float slop = chart.dp(8f);
        for (int i = beans.size() - 1; i >= 0; i--) {
            DrawingBean b = beans.get(i);
            List<PointF> pts = toScreen(b.getPoints());
            for (int k = 0; k + 1 < pts.size(); k++) {
                if (distanceToSegment(x, y, pts.get(k), pts.get(k + 1)) < slop) {
                    return b;
                }
            }
            if (pts.size() == 1) {
                PointF p = pts.get(0);
                if (Math.abs(p.y - y) < slop || (b.getDrawType() == DrawType.VERTICAL_LINE && Math.abs(p.x - x) < slop)) {
                    return b;
                }
            }
        }
        return null;
    }

    private static float distanceToSegment(float x, float y, PointF a, PointF b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float len = dx * dx + dy * dy;
        float t = len == 0f ? 0f : Math.max(0f, Math.min(1f, ((x - a.x) * dx + (y - a.y) * dy) / len));
        float px = a.x + t * dx - x;
        float py = a.y + t * dy - y;
        return (float) Math.sqrt(px * px + py * py);
    }

    private List<PointF> toScreen(List<ChartPoint> points) {
        List<PointF> out = new ArrayList<>();
        for (ChartPoint p : points) {
            out.add(new PointF(chart.timeToX(p.getTime()), chart.priceToY(p.getPrice())));
        }
        return out;
    }

    /** Draws the kept drawings and the one in progress inside the candle area. */
    public void draw(Canvas canvas) {
        if (!showDrawings && !drawMode) {
            return;
        }
        RectF area = chart.getMainRect();
        int save = canvas.save();
        canvas.clipRect(area);
        if (showDrawings) {
            for (DrawingBean b : beans) {
                drawBean(canvas, b, area, b == selected);
            }
        }
        if (!pending.isEmpty() && drawType != null) {
            DrawingBean temp = new DrawingBean(drawType, pending);
            temp.setPointColor(color);
            temp.setLineWidth(lineWidth);
            temp.setLineStyle(lineStyle);
            drawBean(canvas, temp, area, true);
        }
        canvas.restoreToCount(save);
    }

    private void drawBean(Canvas canvas, DrawingBean b, RectF area, boolean withHandles) {
        int c;
        try {
            c = Color.parseColor(b.getPointColor());
        } catch (RuntimeException e) {
            c = Color.parseColor(ChartPoint.Color.COLOR_1.getColor());
        }
        paint.setColor(c);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(chart.dp(b.getLineWidth()));
        ChartPoint.LineStyle style = b.getLineStyle();
        paint.setPathEffect(style == null || style.getDashWidth() <= 0f ? null
                : new DashPathEffect(new float[]{chart.dp(style.getDashWidth()), chart.dp(style.getDashGap())}, 0f));
        List<PointF> p = toScreen(b.getPoints());
        int n = p.size();
        DrawType type = b.getDrawType();
        Path path = new Path();
        if (n == 0) {
            return;
        }
        switch (type) {
            case HORIZONTAL_LINE:
                canvas.drawLine(area.left, p.get(0).y, area.right, p.get(0).y, paint);
                break;
            case VERTICAL_LINE:
                canvas.drawLine(p.get(0).x, area.top, p.get(0).x, area.bottom, paint);
                break;
            case PRICE_LINE:
                canvas.drawLine(p.get(0).x, p.get(0).y, area.right, p.get(0).y, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(chart.dp(10f));
                canvas.drawText(chart.formatPrice(b.getPoints().get(0).getPrice()), p.get(0).x, p.get(0).y - chart.dp(3f), paint);
                break;
            case RAY:
                if (n >= 2) {
                    PointF end = extend(p.get(0), p.get(1), area);
                    canvas.drawLine(p.get(0).x, p.get(0).y, end.x, end.y, paint);
                }
                break;
            case PARALLEL:
                if (n >= 2) {
                    canvas.drawLine(p.get(0).x, p.get(0).y, p.get(1).x, p.get(1).y, paint);
                }
                if (n >= 3) {
                    float dx = p.get(2).x - p.get(0).x;
                    float dy = p.get(2).y - p.get(0).y;
                    canvas.drawLine(p.get(0).x + dx, p.get(0).y + dy, p.get(1).x + dx, p.get(1).y + dy, paint);
                }
                break;
            case RECTANGLE:
                if (n >= 2) {
                    canvas.drawRect(Math.min(p.get(0).x, p.get(1).x), Math.min(p.get(0).y, p.get(1).y),
                            Math.max(p.get(0).x, p.get(1).x), Math.max(p.get(0).y, p.get(1).y), paint);
                }
                break;
            case PARALLELOGRAM:
                path.moveTo(p.get(0).x, p.get(0).y);
                for (int i = 1; i < n; i++) {
                    path.lineTo(p.get(i).x, p.get(i).y);
                }
                if (n >= 3) {
                    path.lineTo(p.get(0).x + p.get(2).x - p.get(1).x, p.get(0).y + p.get(2).y - p.get(1).y);
                    path.close();
                }
                canvas.drawPath(path, paint);
                break;
            case FIBONACCI:
                if (n >= 2) {
                    float p0 = b.getPoints().get(0).getPrice();
                    float p1 = b.getPoints().get(1).getPrice();
                    float left = Math.min(p.get(0).x, p.get(1).x);
                    paint.setTextSize(chart.dp(9f));
                    for (float level : FIB_LEVELS) {
                        float price = p1 + (p0 - p1) * level;
                        float y = chart.priceToY(price);
                        paint.setStyle(Paint.Style.STROKE);
                        canvas.drawLine(left, y, area.right, y, paint);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawText(level + " (" + chart.formatPrice(price) + ")", left, y - chart.dp(2f), paint);
                    }
                    paint.setStyle(Paint.Style.STROKE);
                }
                break;
            default:
                // trend line and waves: the points joined in order
                path.moveTo(p.get(0).x, p.get(0).y);
                for (int i = 1; i < n; i++) {
                    path.lineTo(p.get(i).x, p.get(i).y);
                }
                canvas.drawPath(path, paint);
        }
        if (withHandles) {
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            for (PointF q : p) {
                canvas.drawCircle(q.x, q.y, chart.dp(3f), paint);
            }
        }
        paint.setPathEffect(null);
    }

    /** Where the line from a through b leaves the area. */
    private static PointF extend(PointF a, PointF b, RectF area) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        if (dx == 0f && dy == 0f) {
            return b;
        }
        float t = Float.MAX_VALUE;
        if (dx > 0) {
            t = Math.min(t, (area.right - a.x) / dx);
        } else if (dx < 0) {
            t = Math.min(t, (area.left - a.x) / dx);
        }
        if (dy > 0) {
            t = Math.min(t, (area.bottom - a.y) / dy);
        } else if (dy < 0) {
            t = Math.min(t, (area.top - a.y) / dy);
        }
        return new PointF(a.x + dx * t, a.y + dy * t);
    }
}
