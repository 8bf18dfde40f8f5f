/*
 * Draws a market depth chart: bids fill the left half and asks the right half as
 * cumulative-quantity curves with shaded areas beneath. It also draws quantity labels on the right
 * edge, four price labels under the chart and a two-color legend. setData turns the two order
 * lists into running totals, sets the quantity scale and price labels, and requests a redraw;
 * onSizeChanged supplies the geometry every drawing method reads. Each onDraw rebuilds the
 * pixel-to-entry maps in drawBids and drawAsks, then drawAxisLabels uses them to place the
 * long-press marker. Touch handling keeps mostly horizontal drags away from the parent and shows
 * or hides the marker on long press and short tap.
 */
package com.evnoto.client.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.R$styleable;
import com.evnoto.client.mvp.model.entity.transaction.DepthEntity;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.ChartAxisLabelFormatter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 深度图
 */

public class DepthMapView extends View {
    /**
     * Painted over the whole canvas at the start of every onDraw; comes from styled attribute
     * index 0, or the depth background color if that attribute is absent.
     */
    public int backgroundColor;


    /**
     * Height reserved below the chart for the price labels; chartHeight and bounds are the view
     * height minus this value.
     */
    public int bottomInset;
    /**
     * Width of one of the four price label slots: a quarter of the chart width after labelMargin,
     * e.g. a 1080 px chart with a 90 px margin gives (1080 - 90) / 4 = 247 px after truncation.
     */
    public int labelWidth;
    public float labelMargin;
    /**
     * Gap kept on each side of the center between price slots 1 and 2.
     */
    public float labelOffset;

    /**
     * Price labels by slot: 0 at the left edge, 1 ending just left of center, 2 starting just
     * right of center, 3 ending at the right edge. Empty or null slots are skipped when drawing.
     */
    public String[] axisLabels;
    public final RectF bounds = new RectF();

    //规则字体计算
    public float minTextSize, maxTextSize;

    /**
     * Number of quantity labels on the right edge; it divides both maxQty and chartHeight, so it
     * has to be positive.
     */
    public int axisLabelCount;
    /**
     * Defaults passed through ArmsUtils.c when the styled attribute is absent; circleRadius sizes
     * the outlined ring and dotRadius the filled center of the long-press marker.
     */
    public int dotRadius = 2;
    public int circleRadius = 8;
    /**
     * Digits given to the axis formatter; setData replaces this only when it receives a non-zero
     * value.
     */
    public int decimalDigits = 5;
    public int priceScale = 4;

    public Paint axisTextPaint;
    public TextPaint fittedTextPaint;


    public Paint totalLabelPaint;
    public Paint unitLabelPaint;
    public Paint bidLinePaint;
    public Paint askLinePaint;
    public Paint bidFillPaint;
    public Paint askFillPaint;

    public Paint markerPaint;
    public Paint upLabelPaint, downLabelPaint;
    public Paint highlightFillPaint, highlightStrokePaint;


    public Path bidsPath = new Path();
    public Path asksPath = new Path();

    public List<DepthEntity> bids;
    public List<DepthEntity> asks;
    /**
     * Whole-pixel x of each plotted point mapped to its entry, with priceYByX holding that point's
     * y under the same key. drawBids clears and refills both maps on every draw, and drawAsks adds
     * to them, so they always match the last frame.
     */
    public HashMap<Integer, DepthEntity> entityByX;
    public HashMap<Integer, Float> priceYByX;

    public float xStep;
    /**
     * Top of the quantity scale: the larger side's total quantity times 1.05, so the highest point
     * sits slightly below the top edge.
     */
    public float maxQty;
    /**
     * Quantity step between neighbouring right-edge labels, maxQty / axisLabelCount.
     */
    public float valueStep;

    public int viewWidth;
    /**
     * Set in onSizeChanged to width / 2 - 1; marker x values below it are treated as bids, and
     * those from it onward as asks.
     */
    public int halfWidth = 0;

    public int chartHeight;
    public float textHeight;
    public ChartAxisLabelFormatter formatter;
    public GestureDetector gestureDetector;
    /**
     * Time and x of the last ACTION_DOWN, which onTouchEvent uses to tell a short tap from a hold
     * or a drag.
     */
    public long downTime;
    public float downX;
    /**
     * Set by the gesture detector on long press and cleared by a short tap, a cancel or a click;
     * drawAxisLabels draws the marker only while it is true.
     */
    public boolean longPressed;
    /**
     * x of the latest touch in view coordinates, truncated so it can equal an entityByX key.
     */
    public int touchX;
    /**
     * Key of the last point the touch matched exactly; -1 matches no key, so no marker is drawn
     * until a first match.
     */
    public int selectedIndex = -1;

    /**
     * Set by drawSelectedMarker so drawAxisLabels knows whether a match was already drawn this
     * frame.
     */
    public boolean markerDrawn;
    public int lastTouchX;
    public int lastTouchY;
    /**
     * Absolute movement in raw screen pixels summed since the last ACTION_DOWN; dispatchTouchEvent
     * compares the two totals.
     */
    public int horizontalScroll;
    public int verticalScroll;

    public DepthMapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DepthMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        loadTypeface(context);
    }

    /**
     * Steps the size down by 1 px from maxTextSize until the text fits labelWidth or the size is
     * no longer above minTextSize. The last size can fall just under the minimum, e.g. 12.5, 11.5,
     * 10.5, 9.5 with a minimum of 10.
     */
    public final void shrinkTextToFit(String text, Layout.Alignment alignment) {
        float size = maxTextSize;
        fittedTextPaint.setTextSize(size);
        while (size > minTextSize && fittedTextPaint.measureText(text) > labelWidth) {
            size -= 1;
            fittedTextPaint.setTextSize(size);
        }
    }


    public final void drawBids(Canvas canvas) {

        // Spreads the bids evenly over the left half, with the first bid at x = 0 and the last at
        // halfWidth. For example, halfWidth 539 and 3 bids give a step of 269.5; a single bid
        // divides by 1 instead of 0.
        xStep = (halfWidth * 1f) / ((bids.size() - 1) == 0 ? 1 : bids.size() - 1);


        // The path and both hit maps are rebuilt from scratch each frame; drawAsks adds its keys
        // afterwards, so it must run after this method.
        bidsPath.reset();
        entityByX.clear();
        priceYByX.clear();

        float nPointX;
        float nPointY;

        for (int i = 0; i < bids.size(); i++) {

            if (i == 0) {
                // Starts the fill outline at the left edge, at the height of the first bid's
                // cumulative total.
                bidsPath.moveTo(0, priceToY(bids.get(0).getQtyTotal()));
            }
            nPointX = i * xStep;
            nPointY = priceToY(bids.get(i).getQtyTotal());

            // Outline strokes join consecutive points directly; the filled path is drawn
            // separately beneath them.
            if (i >= 1) {
                //线连接
                canvas.drawLine(
                        xStep * (i - 1),
                        priceToY(bids.get(i - 1).getQtyTotal()),
                        xStep * i,
                        nPointY,
                        bidLinePaint

                );
            }

            // The control point equals the current point, so each quad segment runs from point i
            // to point i + 1 with no visible bulge.
            if (i != bids.size() - 1) {
                //绘制带填充区域路径
                bidsPath.quadTo(
                        i * xStep,
                        nPointY,
                        (i + 1) * xStep,
                        priceToY(bids.get(i + 1).getQtyTotal())

                );

            }

            // Keys are truncated to whole pixels so an integer touchX can match them exactly; two
            // points that truncate to the same pixel keep only the later one. Bid keys stay below
            // halfWidth so the best bid does not share a key with the first ask.
            int $x = Math.min((int) (xStep * i), halfWidth - 1);

            entityByX.put($x,
                    bids.get(i));
            priceYByX.put($x, nPointY);

            // After the last bid, the outline drops to the chart bottom and returns along it to x
            // = 0; closing it shades the area under the bid curve.
            if (i == bids.size() - 1) {
                bidsPath.quadTo(
                        nPointX,
                        nPointY,
                        i * xStep,
                        chartHeight
                );
                bidsPath.quadTo(
                        i * xStep,
                        chartHeight,
                        0,
                        chartHeight
                );
                bidsPath.close();
            }
        }

        canvas.drawPath(bidsPath, bidFillPaint);
    }


    //深度图例
    public final void drawLegend(Canvas canvas) {


        // The first legend text is drawn right-aligned so that it ends just left of the center
        // line; its width places the colored square before it.
        String label = LocalizedTexts.C4().toString().trim();
        float legendLabelWidth = totalLabelPaint.measureText(label);

        // Up-colored square whose right edge is 20 units (through ArmsUtils.c) left of the text's
        // start, while the text ends 5 units left of halfWidth, leaving a 15-unit gap.
        canvas.drawRoundRect(new RectF(halfWidth - (int) legendLabelWidth - ArmsUtils.c(getContext(), 30), ArmsUtils.c(getContext(), 10),
                halfWidth - (int) legendLabelWidth - ArmsUtils.c(getContext(), 20),
                ArmsUtils.c(getContext(), 20)), 0, 0, upLabelPaint);
        // Down-colored square just right of center, mirroring the bid square.
        canvas.drawRoundRect(new RectF(halfWidth +  ArmsUtils.c(getContext(), 20), ArmsUtils.c(getContext(), 10), halfWidth + ArmsUtils.c(getContext(), 30), ArmsUtils.c(getContext(), 20)), 0, 0, downLabelPaint);
        float total = unitLabelPaint.measureText(LocalizedTexts.r8());

        canvas.drawText(label,
                halfWidth- ArmsUtils.c(getContext(), 5),
                textHeight + ArmsUtils.c(getContext(), 7),
                totalLabelPaint);
        // unitLabelPaint is right-aligned, so adding the text's own width makes it start 10 units
        // after the down square's right edge.
        canvas.drawText(LocalizedTexts.r8(),
                halfWidth + ArmsUtils.c(getContext(), 30) + total + ArmsUtils.c(getContext(), 10)
                , textHeight + ArmsUtils.c(getContext(), 7), unitLabelPaint);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are used so that movement is measured in one frame of reference
        // across the whole gesture.
        int nX = (int) ev.getRawX();
        int nY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                horizontalScroll += Math.abs(nX - lastTouchX);
                verticalScroll += Math.abs(nY - lastTouchY);
                // The totals decide who owns the gesture: for example, moves of (10, 3) then (2,
                // 12) give 12 horizontal against 15 vertical, so the parent may take over and
                // scroll.
                if (horizontalScroll >= verticalScroll) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastTouchX = nX;
                lastTouchY = nY;
                break;
            case MotionEvent.ACTION_DOWN:
                horizontalScroll = 0;
                verticalScroll = 0;
                lastTouchX = nX;
                lastTouchY = nY;
                // Each gesture starts with the parent barred from intercepting; only the
                // comparison above can hand it back.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void drawAlignedText(Canvas canvas, String text, float xPosition, float yPosition, Layout.Alignment alignment) {
        shrinkTextToFit(text, alignment);
        boolean opposite = alignment == Layout.Alignment.ALIGN_OPPOSITE;
        // Opposite alignment anchors the text's right end at the slot's right edge; normal
        // alignment anchors its left end at xPosition.
        fittedTextPaint.setTextAlign(opposite ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(text,
                opposite ? xPosition + labelWidth : xPosition,
                yPosition,
                fittedTextPaint
        );
    }

    //长按绘制边线
    public final void drawSelectedMarker(Canvas canvas, int index) {

        try {

            // Set before the lookup, so the fallback in drawAxisLabels is skipped even when this
            // index has no point.
            markerDrawn = true;
            Float yPrice = priceYByX.get(index);
            if (yPrice != null) {
                // Points left of halfWidth get bid colors and the rest get ask colors.
                if (index < halfWidth) {
                    canvas.drawCircle(index, yPrice, circleRadius, bidLinePaint);
                    markerPaint.setColor(ArmsUtils.q(getContext(), R.attr.upColor));

                } else {

                    canvas.drawCircle(index, yPrice, circleRadius, askLinePaint);
                    markerPaint.setColor(ArmsUtils.q(getContext(), R.attr.downColor));


                }
                // A filled dot drawn over the stroked ring.
                canvas.drawCircle(index, yPrice, dotRadius, markerPaint);


                if (null != entityByX.get(index)) {
                    float total = axisTextPaint.measureText(entityByX.get(index).getQtyTotal());
                    float price = axisTextPaint.measureText(entityByX.get(index).getPrice());

                    // textHeight is refreshed from the axis font. The quantity box below spans
                    // from textHeight above to 5 units below the baseline at yPrice + 20, and runs
                    // past the right edge to frame the right-aligned quantity text drawn at
                    // viewWidth.
                    Paint.FontMetrics fontMetrics = axisTextPaint.getFontMetrics();
                    textHeight = fontMetrics.descent - fontMetrics.ascent;


                    //绘制交易量底部padding 5px
                    int boundaryRightPadding = ArmsUtils.c(getContext(), 5);

                    //当前交易量高度
                    //先绘制交易量
                    canvas.drawRoundRect(
                            new RectF(
                                    viewWidth - total - boundaryRightPadding,
                                    yPrice - textHeight + 20,
                                    viewWidth + total / 2f + boundaryRightPadding,
                                    yPrice + boundaryRightPadding + 20), 0, 0, highlightFillPaint);

                    // Price box under the chart, centered on the touched x and as wide as the
                    // price text; bottomInset / 2 uses integer division.
                    canvas.drawRoundRect(new RectF(
                            index - price / 2f,
                            chartHeight,
                            index + price / 2f,
                            chartHeight + bottomInset / 2 + 20), 0, 0, highlightFillPaint);

                    // Both boxes are drawn again with the stroke paint to outline the fills.
                    canvas.drawRoundRect(
                            new RectF(
                                    viewWidth - total - boundaryRightPadding,
                                    yPrice - textHeight + 20,
                                    viewWidth + total / 2f + boundaryRightPadding,
                                    yPrice + boundaryRightPadding + 20), 0, 0, highlightStrokePaint);
                    canvas.drawRoundRect(new RectF(
                            index - price / 2f,
                            chartHeight,
                            index + price / 2f,
                            chartHeight + bottomInset / 2 + 20), 0, 0, highlightStrokePaint);


                    // The quantity is formatted the same way as the right-edge labels, while the
                    // price below is drawn as its raw string.
                    canvas.drawText(
                            formatAxisValue(parseFloatSafe(entityByX.get(index).getQtyTotal())),
                            viewWidth,
                            yPrice + 20,
                            axisTextPaint);
                    String xPrice = entityByX.get(index).getPrice();

                    // axisTextPaint is right-aligned, so shifting by half the text width centers
                    // the price on the touched x.
                    canvas.drawText(
                            xPrice,
                            index + axisTextPaint.measureText(entityByX.get(index).getPrice()) / 2f,
                            chartHeight + 30,
                            axisTextPaint);
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, so one bad entry leaves the rest of the frame drawn.
            e.printStackTrace();
        }
    }

    public final void drawAsks(Canvas canvas) {

        // xStep is shared with drawBids and is overwritten here. With exactly one ask, the method
        // returns after the reset, so nothing is drawn and no ask key is added.
        xStep = (halfWidth * 1f) / ((asks.size() - 1) == 0 ? 1 : asks.size() - 1);
        asksPath.reset();
        if (asks.size() == 1) {
            return;
        }

        float nPointY;

        for (int i = 0; i < asks.size(); i++) {
            if (i == 0) {
                // The ask outline starts at the center line, at the first ask's cumulative height.
                asksPath.moveTo(halfWidth, priceToY(asks.get(0).getQtyTotal()));
            }
            nPointY = priceToY(asks.get(i).getQtyTotal());

            if (i >= 1) {
                //线连接

                canvas.drawLine(
                        halfWidth + xStep * (i - 1),
                        priceToY(asks.get(i - 1).getQtyTotal()),
                        xStep * i + halfWidth,
                        nPointY,
                        askLinePaint

                );
            }

            if (i != asks.size() - 1) {

                //绘制带填充区域路径
                asksPath.quadTo(
                        i * xStep + halfWidth,
                        nPointY,
                        (i + 1) * xStep + halfWidth,
                        priceToY(asks.get(i + 1).getQtyTotal())

                );

            }


            // Ask keys start at halfWidth; for example, halfWidth 539 and 3 asks give keys 539,
            // 808 and 1078.
            int $x = (int) (i * xStep + halfWidth);

            entityByX.put($x,
                    asks.get(i));
            priceYByX.put($x, nPointY);

            // Closes the ask area through the chart bottom back to the center, pulling the corner
            // curve toward the right edge with viewWidth as the control x.
            if (i == asks.size() - 1) {
                asksPath.quadTo(
                        viewWidth,
                        nPointY,
                        i * xStep + halfWidth,
                        chartHeight
                );
                asksPath.quadTo(
                        i * xStep + halfWidth,
                        chartHeight,
                        halfWidth,
                        chartHeight
                );
                asksPath.close();
            }
        }

        canvas.drawPath(asksPath, askFillPaint);

    }

    public final void drawAxisLabels(Canvas canvas) {
        for (int i = 0; i < axisLabels.length; i++) {
            String label = axisLabels[i];
            if (!TextUtils.isEmpty(label)) {
                float x = 0;

                // Slot 0 keeps x = 0. Slots 1 and 3 are offset by labelWidth because
                // drawAlignedText adds it back for right-aligned text.
                switch (i) {
                    case 1:
                        x = bounds.centerX() - labelWidth - labelOffset;
                        break;
                    case 2:
                        x = bounds.centerX() + labelOffset;
                        break;
                    case 3:
                        x = bounds.width() - labelWidth;
                        break;
                    default:
                        break;
                }

                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

                // Right-aligned slots end at the center gap and at the right edge.
                if (i == 1 || i == 3)
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                drawAlignedText(canvas, label, x, bounds.bottom, alignment);

            }
        }
        // The marker is drawn after restore, once both sides have filled the hit maps for this
        // frame.
        if (longPressed) {

            markerDrawn = false;
            // Only an exact pixel match moves the selection. With keys 0, 269 and 538, a touch at
            // 270 keeps the previous point.
            for (int index : entityByX.keySet()) {
                if (index == touchX) {
                    selectedIndex = index;
                    drawSelectedMarker(canvas, index);
                    break;
                }
            }

            // With no match, the previous selection stays on screen; at -1, nothing is drawn.
            if (!markerDrawn)
                drawSelectedMarker(canvas, selectedIndex);
        }
    }


    public final void drawYAxisLabels(Canvas canvas) {

        // Skips the quantity scale only when CollectionEmptyChecks.a holds for both sides.
        if (CollectionEmptyChecks.a(bids) && CollectionEmptyChecks.a(asks))
            return;
        for (int i = 0; i < axisLabelCount; i++) {
            // Labels run from maxQty down to one valueStep; zero itself is never labelled. For
            // example, maxQty 6.3 with 4 labels gives 6.3, 4.725, 3.15 and 1.575.
            float qtyIndex = maxQty - (valueStep * i);
            String qtyLabel = formatAxisValue(qtyIndex);
            // Integer division spaces the baselines; with chartHeight 300 and 4 labels they fall
            // at 30, 95, 170 and 245, the first pushed further down to stay inside the view.
            if (i == 0) {

                canvas.drawText(
                        qtyLabel,
                        viewWidth,
                        (chartHeight / axisLabelCount * i) + 30,
                        axisTextPaint);
            } else {
                canvas.drawText(
                        qtyLabel,
                        viewWidth,
                        (chartHeight / axisLabelCount * i) + 20,
                        axisTextPaint);
            }

        }
    }


    /**
     * Despite its parameter name, this maps a cumulative quantity to y, from 0 at the bottom to
     * maxQty at the top. For example, 6 with maxQty 6.3 and chartHeight 300 gives 300 - 285.7 =
     * 14.3.
     */
    public final float priceToY(String price) {
        return chartHeight - ((chartHeight * parseFloatSafe(price)) / maxQty);
    }

    /**
     * Empty, null or unparseable text all count as zero quantity.
     */
    public final float parseFloatSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public final String formatPrice(float value) {
        return LocalizedNumberFormatter.d(e.M(String.valueOf(value), priceScale), true);
    }

    /**
     * toPlainString keeps values without exponent notation before scaling; a null or malformed
     * price falls back to the formatted zero.
     */
    private String formatPriceText(String price) {
        try {
            return LocalizedNumberFormatter.d(e.M(new BigDecimal(price.trim()).toPlainString(), priceScale), true);
        } catch (RuntimeException ex) {
            return formatPrice(0f);
        }
    }

    @SuppressLint("DefaultLocale")
    public final String formatAxisValue(float val) {
        // The formatter is created lazily on first use and then reused.
        if (formatter == null) {
            formatter = new ChartAxisLabelFormatter();
        }
        return formatter.a(val, decimalDigits);
    }

    @SuppressLint("UseSparseArrays")
    public final void initAttributes(AttributeSet attrs) {


        labelMargin = getResources().getDimension(R.dimen.dp_30);
        bottomInset =  ((int) getResources().getDimension(R.dimen.dp_28));
        labelOffset =  (int) getResources().getDimension(R.dimen.dp_5);


        entityByX = new HashMap<>();
        priceYByX = new HashMap<>();

        axisLabels = new String[4];

        bids = new ArrayList<>();
        asks = new ArrayList<>();
        // A long press only sets the flag and redraws; the marker position comes from touchX in
        // the next draw.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
                invalidate();

            }
        });



        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Axis, legend and unit text are right-aligned, so the x passed to drawText is where the
        // text ends.
        axisTextPaint.setTextAlign(Paint.Align.RIGHT);

        fittedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        totalLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        totalLabelPaint.setTextAlign(Paint.Align.RIGHT);
        unitLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitLabelPaint.setTextAlign(Paint.Align.RIGHT);

        bidLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bidLinePaint.setStyle(Paint.Style.STROKE);
        bidLinePaint.setTextAlign(Paint.Align.CENTER);
        bidFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        askLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        askLinePaint.setStyle(Paint.Style.STROKE);
        askLinePaint.setTextAlign(Paint.Align.CENTER);
        askFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setTextAlign(Paint.Align.CENTER);

        upLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        downLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        highlightFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        highlightStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightStrokePaint.setStyle(Paint.Style.STROKE);


        minTextSize = getResources().getDimension(R.dimen.min_scale_font_size);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R$styleable.DepthMapView);
        if (a != null) {
            try {
                // Styled values are read by position in the DepthMapView styleable array; the
                // defaults apply when an attribute is absent.
                axisLabelCount = a.getInt(6, 4);

                // Uses the field initializers 2 and 8 as defaults, which are already set before
                // the constructor body runs.
                dotRadius = a.getDimensionPixelSize(5, ArmsUtils.c(getContext(), dotRadius));
                circleRadius = a.getDimensionPixelSize(3, ArmsUtils.c(getContext(), circleRadius));
                backgroundColor = a.getColor(0,
                        ContextCompat.getColor(getContext(), R.color.depth_background));

                bidLinePaint.setStrokeWidth(a.getDimensionPixelSize(7,
                        ArmsUtils.c(getContext(), 1.5F)));
                askLinePaint.setStrokeWidth(a.getDimensionPixelSize(7,
                        ArmsUtils.c(getContext(), 1.5F)));

                downLabelPaint.setColor(ArmsUtils.q(getContext(), R.attr.downColor));

                upLabelPaint.setColor(ArmsUtils.q(getContext(), R.attr.upColor));

                axisTextPaint.setColor(a.getColor(11,
                        ArmsUtils.q(getContext(), R.attr.textSecondaryColor)));
                axisTextPaint.setTextSize(a.getDimension(4,
                        getContext().getResources().getDimension(R.dimen.text_minimum)));

                fittedTextPaint.setColor(a.getColor(11,
                        ArmsUtils.q(getContext(), R.attr.textSecondaryColor)));
                fittedTextPaint.setTextSize(a.getDimension(4,
                        getContext().getResources().getDimension(R.dimen.text_minimum)));

                // The configured text size becomes the starting size for shrinkTextToFit.
                maxTextSize = fittedTextPaint.getTextSize();

                totalLabelPaint.setColor(ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
                totalLabelPaint.setTextSize(a.getDimension(4,
                        getContext().getResources().getDimension(R.dimen.text_minimum)));

                unitLabelPaint.setColor(ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
                unitLabelPaint.setTextSize(a.getDimension(4,
                        getContext().getResources().getDimension(R.dimen.text_minimum)));


                bidLinePaint.setColor(a.getColor(1,
                        ArmsUtils.q(getContext(), R.attr.upColor)));
                askLinePaint.setColor(a.getColor(9,
                        ArmsUtils.q(getContext(), R.attr.downColor)));

                bidFillPaint.setColor(a.getColor(2,
                        ArmsUtils.q(getContext(), R.attr.upColorDepth)));
                askFillPaint.setColor(a.getColor(10,
                        ArmsUtils.q(getContext(), R.attr.downColorDepth)));


                highlightFillPaint.setColor(a.getColor(8,
                        ContextCompat.getColor(getContext(), R.color.depth_selector)));
                highlightStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.depth_text_color));

            } finally {
                a.recycle();
            }


        }

        // Clicking hides the long-press marker.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                longPressed = false;
                invalidate();
            }
        });
    }

    public final void loadTypeface(Context context) {


        Typeface typeface = null;

        // A restricted context skips the font lookup; without a typeface, the paints keep their
        // default font. Only the axis and price-label paints get it.
        if (!context.isRestricted()) {
            typeface = com.microsoft.clarity.pl.AppFontStore.i(context).j();
        }
        if (null == typeface) {
            return;
        }

        axisTextPaint.setTypeface(typeface);
        fittedTextPaint.setTypeface(typeface);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bids must be drawn before asks, because drawBids clears the hit maps and asks add to
        // them. Labels and the marker come last and read those maps.
        canvas.drawColor(backgroundColor);
        canvas.save();
        drawBids(canvas);
        drawAsks(canvas);
        drawYAxisLabels(canvas);
        drawLegend(canvas);
        canvas.restore();
        drawAxisLabels(canvas);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // The extra -1 keeps bid keys, clamped below halfWidth, from meeting the first ask key.
        halfWidth = w / 2 - 1;
        chartHeight = h - bottomInset;

        bounds.set(0, 0, w, h - bottomInset);

        // The four price slots share the chart width left after labelMargin.
        labelWidth = (int) ((bounds.width() - labelMargin) / 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = (int) event.getX();


        // Every event updates touchX first, so a long press or drag redraws the marker at the
        // current finger position.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                invalidate();
                break;
            // A release within 1000 ms and 50 px of the down point counts as a tap and hides the
            // marker; a longer hold or a drag leaves it shown.
            case MotionEvent.ACTION_UP:
                //当前按住事件均小于1秒，则认定为单击
                if ((System.currentTimeMillis() - downTime < 1000)
                        && Math.abs(downX - event.getX()) <= 50) {
                    longPressed = false;
                    invalidate();
                } else {
                    invalidate();
                }
                break;
            // A cancelled gesture always hides the marker.
            case MotionEvent.ACTION_CANCEL:
                longPressed = false;
                invalidate();
                break;
        }
        // The detector sees every event after the checks above, so it can raise onLongPress during
        // a hold.
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the whole gesture coming to this view.
        return true;

    }


    /**
     * A fresh label array leaves every slot null, so sides without data show no price labels.
     */
    public final void resetData() {
        entityByX.clear();
        priceYByX.clear();
        bids.clear();
        asks.clear();
        maxQty = 0f;
        axisLabels = new String[4];
    }

    /**
     * Both lists must be non-null. Running totals are written into the caller's entries through
     * setQtyTotal.
     */
    public void setData(List<DepthEntity> buy, List<DepthEntity> sell, int priceDecimalDigits, int amountDecimalDigits) {
        resetData();
        this.priceScale = priceDecimalDigits;
        if (amountDecimalDigits != 0) {
            decimalDigits = amountDecimalDigits;
        }
        float tmpTotal = 0f;
        if (buy.size() > 0) {
            bids.clear();
            float buyTotal = 0f;
            // Bids are reversed while accumulating, so bids[0] holds the full total and is drawn
            // at the left edge. For example, quantities 1, 2, 3 give totals 1, 3, 6, stored as 6,
            // 3, 1.
            for (int i = 0; i < buy.size(); i++) {
                DepthEntity item = buy.get(i);
                buyTotal += parseFloatSafe(item.getQty());
                item.setQtyTotal(String.valueOf(buyTotal));
                bids.add(0, item);
            }

            // Slot 0 gets the price at the left edge and slot 1 the price nearest the center,
            // matching where those points are drawn.
            axisLabels[0] = formatPriceText(bids.get(0).getPrice());
            axisLabels[1] = formatPriceText(bids.get(bids.size() > 1 ? bids.size() - 1 : 0).getPrice());
            maxQty = parseFloatSafe(bids.get(0).getQtyTotal());
        }
        if (sell.size() > 0) {
            asks.clear();
            for (DepthEntity item : sell) {
                // Asks keep their order, so the total grows toward the right edge.
                tmpTotal += parseFloatSafe(item.getQty());
                item.setQtyTotal(String.valueOf(tmpTotal));
                asks.add(item);
            }

            axisLabels[2] = formatPriceText(asks.get(0).getPrice());
            axisLabels[3] = formatPriceText(asks.get(asks.size() > 1 ? asks.size() - 1 : 0).getPrice());
            // The scale covers the larger of the two side totals; for example, bids totalling 6
            // and asks totalling 4 give 6.
            maxQty = Math.max(maxQty, parseFloatSafe(asks.get(asks.size() - 1).getQtyTotal()));
        }

        // The legend uses textHeight for its vertical position.
        Paint.FontMetrics fontMetrics = axisTextPaint.getFontMetrics();
        textHeight = fontMetrics.descent - fontMetrics.ascent;


        // Adds 5% headroom, so 6 becomes 6.3.
        maxQty = maxQty * 1.05f;

        valueStep = maxQty / axisLabelCount;
        invalidate();

    }
}
