/*
 * A draggable toolbar for a selected chart drawing, showing previews of its color, line width and
 * dash style, plus lock and delete icons. setDrawingBean loads a drawing's values into the
 * previews without notifying anyone. Tapping a preview opens a small popup above or below it. The
 * popup's items share one listener, which maps the tapped view id to a value, updates the preview
 * and reports the value through PointToolsListener. Lock and delete taps report directly, and
 * dragging the bar moves it while clamping keeps it edgeMargin from the screen edges.
 */
package com.evnoto.client.mvp.ui.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.github.jalvitra.klinechart.entity.ChartPoint;
import com.github.jalvitra.klinechart.entity.DrawingBean;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.uicomponents.widget.DashLineHView;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.jess.arms.utils.ArmsUtils;

/**
 * 划线点击的工具条
 */
public class DrawPointTools extends LinearLayout {

    public View colorItem;
    public View lineSizeItem;
    public View lineStyleItem;

    /**
     * The previews mirror the current drawing's settings. Each *More icon is highlighted while its
     * popup is open and reset when that popup is dismissed.
     */
    public ImageView colorPreview;
    public View lineSizePreview;
    public DashLineHView lineStylePreview;
    public ImageView colorPreviewMore;
    public ImageView lineSizePreviewMore;
    public ImageView lineStylePreviewMore;

    public ImageView lockIcon;
    public ImageView deleteIcon;

    public PointToolsListener pointToolsListener;

    /**
     * Only setLocked writes this, which keeps the lock icon in step with it.
     */
    public boolean locked = false;

    /**
     * clampX and clampY keep the bar at least this far from the screen edges. lastTouchX and
     * lastTouchY hold the previous raw pointer position between move events.
     */
    public final int edgeMargin;
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Read once during construction, so the drag bounds do not follow later changes to the screen
     * size.
     */
    public final int screenWidth;
    public final int screenHeight;

    public DrawPointTools(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPointTools(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // 屏幕宽
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        // The height comes from ArmsUtils.g on the application's current activity, while the width
        // comes from display metrics.
        screenHeight = ArmsUtils.g(MyApplication.getApplicationInstance().getCurrentActivity());

        // 靠边间距
        edgeMargin = ArmsUtils.c(context, 15f);

        // Order matters: initViews fills the fields that bindClickListeners attaches listeners to.
        setAttr(context);
        initViews(context);
        bindClickListeners();

    }


    private void setAttr(Context context) {
        final int bgRes = ArmsUtils.s(context, R.attr.chartDrawToolsPopupBackground);
        setBackgroundResource(bgRes);
        setGravity(Gravity.CENTER);
        setPadding(ArmsUtils.c(context, 2f), 0, ArmsUtils.c(context, 2f), 0);
        setOrientation(HORIZONTAL);

    }

    public final void initViews(Context context) {
        final View contianer = LayoutInflater.from(context).inflate(R.layout.layout_draw_point_tools, this, true);
        colorItem = contianer.findViewById(R.id.color_item);
        lineSizeItem = contianer.findViewById(R.id.line_size_item);
        lineStyleItem = contianer.findViewById(R.id.line_style_item);

        colorPreview = contianer.findViewById(R.id.color_preview);
        lineSizePreview = contianer.findViewById(R.id.line_size_preview);
        lineStylePreview = contianer.findViewById(R.id.line_style_preview);

        colorPreviewMore = contianer.findViewById(R.id.color_preview_more);
        lineSizePreviewMore = contianer.findViewById(R.id.line_size_preview_more);
        lineStylePreviewMore = contianer.findViewById(R.id.line_style_preview_more);

        lockIcon = contianer.findViewById(R.id.iv_lock);
        deleteIcon = contianer.findViewById(R.id.iv_del);

        // The first previews use COLOR_1 and STYLE_3, the same values the popup handlers fall back
        // to for unmatched ids. mutate() stops the tint from being shared with other users of the
        // same drawable.
        colorPreview.getDrawable().mutate().setTint(Color.parseColor(ChartPoint.Color.COLOR_1.getColor()));
        applyLineStyle(lineStylePreview, ChartPoint.LineStyle.STYLE_3);

    }


    public final void bindClickListeners() {
        // Color item opens the color popup
        colorItem.setOnClickListener(view -> {
            showColorPopup(this.colorItem);
        });
        // Line size item opens the line width popup
        lineSizeItem.setOnClickListener(view -> {
            showLineWidthPopup(this.lineSizeItem);
        });
        // line style item opens popup
        lineStyleItem.setOnClickListener(view -> {
            showLineStylePopup(this.lineStyleItem);
        });

        lockIcon.setOnClickListener(this::onLockClick);
        deleteIcon.setOnClickListener(this::onDeleteClick);

    }


    /**
     * The line width popup has four items, named item0 to item3, passed to ArmsUtils.e by name.
     * They all share one listener that picks the width by view id in onLineWidthSelected, and the
     * popup is handed along with it.
     */
    public final void setupLineWidthItems(View anchor, View container, com.example.zhouwei.library.CustomPopWindow popup) {
        // item0..item3 select a line width
        final OnClickListener listener = v -> onLineWidthSelected(popup, v);

        for (int i = 0; i < 4; i++) {
            ArmsUtils.e(anchor.getContext(), container, "item" + i)
                    .setOnClickListener(listener);
        }

    }

    public final void setupLineStyleItems(View anchor, View container, com.example.zhouwei.library.CustomPopWindow popup) {
        // item and style have the same index
        final OnClickListener listener = v -> onLineStyleSelected(popup, v);

        // There is one row per LineStyle constant, so the layout must provide style and item views
        // for every index. Each row's preview is drawn with the style at the same index, and the
        // cast needs style views to be DashLineHView.
        ChartPoint.LineStyle[] styles = ChartPoint.LineStyle.values();
        for (int i = 0; i < styles.length; i++) {

            DashLineHView styleView = (DashLineHView) ArmsUtils.e(anchor.getContext(), container, "style" + i);
            View         item  = ArmsUtils.e(anchor.getContext(), container, "item"  + i);

            applyLineStyle(styleView, styles[i]);
            item.setOnClickListener(listener);
        }
    }


    /**
     * Dash width and gap each pass through ArmsUtils.c before being set, then invalidate()
     * requests a redraw with the new values.
     */
    public final void applyLineStyle(DashLineHView v, ChartPoint.LineStyle style) {
        v.setDashWidth(ArmsUtils.c(getContext(), style.getDashWidth()));
        v.setDashGap(ArmsUtils.c(getContext(), style.getDashGap()));
        v.invalidate();
    }

    /**
     * The swatch count follows ChartPoint.Color.values(), and swatch i is tinted with constant i.
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
     */
    public final void setupColorItems(View anchor, View container, com.example.zhouwei.library.CustomPopWindow popup) {
        final OnClickListener listener = v -> onColorSelected(popup, v);

        // color# is tinted with ChartPoint.Color.COLOR_#.getColor()
        ChartPoint.Color[] colors = ChartPoint.Color.values();
        for (int i = 0; i < colors.length; i++) {

            ImageView swatch = (ImageView) ArmsUtils.e(anchor.getContext(), container, "color" + i);
            swatch.getDrawable().mutate().setTint(Color.parseColor(colors[i].getColor()));
            swatch.setOnClickListener(listener);
        }
    }

    /**
     * When locked, shows the locked icon tinted with textTitleColor. When unlocked, shows the
     * unlock icon tinted with iconSecondaryColor.
     */
    public final void updateLockIcon() {

        int     res   = locked ? R.drawable.ic_vector_draw_tools_locked : R.drawable.ic_vector_draw_tools_unlock;
        int color = ArmsUtils.q(getContext(), locked ? R.attr.textTitleColor : R.attr.iconSecondaryColor);

        lockIcon.setImageResource(res);
        lockIcon.getDrawable().mutate().setTint(color);
    }

    /**
     * true applies textTitleColor, used when a popup opens. false applies iconSecondaryColor, used
     * on dismissal. The same flag then goes to ContractDisplayHelper.u.
     */
    public final void tintIcon(boolean isDark, ImageView img) {

        if (isDark) {
            img.getDrawable().setTint(ArmsUtils.q(img.getContext(), R.attr.textTitleColor));
        }
        else {
            img.getDrawable().setTint(ArmsUtils.q(img.getContext(), R.attr.iconSecondaryColor));
        }

        ContractDisplayHelper.u(img, isDark, 0);
    }



    /**
     * A null bean leaves the toolbar unchanged. Unlike the popup handlers, this only updates the
     * previews and lock icon and reports nothing to pointToolsListener.
     */
    public void setDrawingBean(DrawingBean drawingBean) {
        if (drawingBean == null) {
            return;
        }

        colorPreview.getDrawable().setTint(Color.parseColor(drawingBean.getPointColor()));
        setPointLineWidth(drawingBean.getLineWidth());
        applyLineStyle(lineStylePreview, drawingBean.getLineStyle());

        setLocked(drawingBean.isLocked());
    }

    /**
     * Shows a width by setting the preview's height to ArmsUtils.c of the value. The cast needs
     * the preview's parent to be a LinearLayout.
     */
    private void setPointLineWidth(float lineWidth) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)lineSizePreview.getLayoutParams();
        params.height = ArmsUtils.c(getContext(), lineWidth);

        lineSizePreview.setLayoutParams(params);
    }

    /**
     * Updates the state and icon without notifying anyone; onLockClick adds the callback.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;

        updateLockIcon();
    }

    /**
     * While continuous drawing is on, delete and lock are disabled, but the three setting previews
     * stay usable.
     */
    public void setContinuousDraw(boolean isContinuous) {
        if (isContinuous) {
            deleteIcon.setEnabled(false);
            lockIcon.setEnabled(false);
        }
        else {
            deleteIcon.setEnabled(true);
            lockIcon.setEnabled(true);
        }
    }

    /**
     * Moves the bar by the change in raw screen coordinates, which are not affected by the view's
     * own movement. Returning true for every event consumes the gesture, so the bar keeps getting
     * move events. Actions other than down and move change nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float rawXVal = event.getRawX();
        final float rawYVal = event.getRawY();
        float curX;
        float curY;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = rawXVal;
                lastTouchY = rawYVal;

                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaX = rawXVal - lastTouchX;
                final float deltaY = rawYVal - lastTouchY;
                curX = getX() + deltaX;
                curY = getY() + deltaY;
                // Clamping happens before setX and setY, so even a fast move cannot place the bar
                // outside the allowed area.
                curX = clampX(curX);
                curY = clampY(curY);
                setX(curX);
                setY(curY);

                timber.log.Timber.tag("DrawPointTools").d("curX = " + curX );
                timber.log.Timber.tag("DrawPointTools").d("curY = " + curY );

                // The anchor stores the raw position, not the clamped one. So after the pointer is
                // dragged past an edge, the bar moves again as soon as the pointer heads back.
                lastTouchX = rawXVal;
                lastTouchY = rawYVal;

                break;
        }


        return true;
    }

    /**
     * The lower bound is checked first. Otherwise the value is capped so the right edge stays
     * edgeMargin inside the screen width. For example, with screenWidth 1080, measured width 600
     * and edgeMargin 45: 20 gives 45, 300 stays 300, and 500 gives 435.
     */
    public final float clampX(float value) {
        if (value < edgeMargin) {
            return edgeMargin;
        }

        return Math.min(value, screenWidth - getMeasuredWidth() - edgeMargin);
    }

    /**
     * Applies the same rule vertically, using screenHeight and the measured height.
     */
    public final float clampY(float value) {

        if (value < edgeMargin) {
            return edgeMargin;
        }

        return Math.min(value, screenHeight - getMeasuredHeight() - edgeMargin);
    }


    // <editor-fold defaultstate="collapsed" desc="Action callbacks">

    private void onColorSelected(com.example.zhouwei.library.CustomPopWindow popup, View colorItem) {
        final String rawColor;
        final int id = colorItem.getId();

        // Ids color0 and color2 to color5 map to their own constants. color1 and any other id fall
        // back to COLOR_1.
        switch (id) {
            case R.id.color0: rawColor = ChartPoint.Color.COLOR_0.getColor(); break;
            case R.id.color2: rawColor = ChartPoint.Color.COLOR_2.getColor(); break;
            case R.id.color3: rawColor = ChartPoint.Color.COLOR_3.getColor(); break;
            case R.id.color4: rawColor = ChartPoint.Color.COLOR_4.getColor(); break;
            case R.id.color5: rawColor = ChartPoint.Color.COLOR_5.getColor(); break;
            default:          rawColor = ChartPoint.Color.COLOR_1.getColor();
        }

        // popup.q() runs before the preview is tinted and before the listener gets the raw color
        // string.
        popup.q();
        colorPreview.getDrawable().setTint(Color.parseColor(rawColor));

        if (pointToolsListener != null) {
            pointToolsListener.onColorChanged(rawColor);
        }

    }

    private void onLineWidthSelected(com.example.zhouwei.library.CustomPopWindow popup, View lineSizeItem) {
        final float lineWidthDp;
        final int id = lineSizeItem.getId();

        // item1 and any unlisted id fall back to WIDTH_1. The same value is shown in the preview
        // and reported to the listener.
        switch (id) {
            case R.id.item0: lineWidthDp = ChartPoint.LineWidth.WIDTH_0.getWidth(); break;
            case R.id.item2: lineWidthDp = ChartPoint.LineWidth.WIDTH_2.getWidth(); break;
            case R.id.item3: lineWidthDp = ChartPoint.LineWidth.WIDTH_3.getWidth(); break;
            default:         lineWidthDp = ChartPoint.LineWidth.WIDTH_1.getWidth();
        }

        popup.q();
        setPointLineWidth(lineWidthDp);

        if (pointToolsListener != null) {
            pointToolsListener.onLineWidthChanged(lineWidthDp);
        }
    }

    private void onLineStyleSelected(com.example.zhouwei.library.CustomPopWindow popup, View lineStyleItem) {
        final ChartPoint.LineStyle style;
        final int id = lineStyleItem.getId();

        // item3 and any other id give STYLE_3. Here the preview is restyled before popup.q(), not
        // after it.
        switch (id) {
            case R.id.item0: style = ChartPoint.LineStyle.STYLE_0; break;
            case R.id.item1: style = ChartPoint.LineStyle.STYLE_1; break;
            case R.id.item2: style = ChartPoint.LineStyle.STYLE_2; break;
            default:         style = ChartPoint.LineStyle.STYLE_3;
        }

        applyLineStyle(lineStylePreview, style);
        popup.q();

        if (pointToolsListener != null) {
            pointToolsListener.onLineStyleChanged(style);
        }
    }


    /**
     * Both popup sizes are ArmsUtils.c of fixed values, and showPopupAt reuses them to place the
     * popup. The content is inflated with no parent, and the OnDismissListener restores the arrow
     * tint that was raised when the popup opened.
     */
    public final void showColorPopup(View anchor) {
        final int popupWidth  = ArmsUtils.c(anchor.getContext(), 108f);
        final int popupHeight = ArmsUtils.c(anchor.getContext(), 78f);

        View contianer = LayoutInflater.from(anchor.getContext()).inflate(R.layout.layout_draw_point_color_select, null);

        final com.example.zhouwei.library.CustomPopWindow popup = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(anchor.getContext())
                .h(contianer)
                .i(popupWidth, popupHeight)
                .g(true)
                .e(false)
                .f(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tintIcon(false, colorPreviewMore);
                    }
                }).a();

        tintIcon(true, colorPreviewMore);
        setupColorItems(anchor, contianer, popup);
        showPopupAt(popup, anchor, popupWidth, popupHeight);

    }

    /**
     * Works like the color popup. While it is open, the line size preview is also filled with
     * textTitleColor, and its dismiss listener puts back iconSecondaryColor.
     */
    public final void showLineWidthPopup(View anchor) {

        final int popupWidth  = ArmsUtils.c(anchor.getContext(), 58f);
        final int popupHeight = ArmsUtils.c(anchor.getContext(), 112f);

        View container = LayoutInflater.from(anchor.getContext()).inflate(R.layout.layout_draw_point_size_select,null);

        final com.example.zhouwei.library.CustomPopWindow popup =  new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(anchor.getContext())
                .h(container)
                .i(popupWidth, popupHeight)
                .g(true)
                .e(false)
                .f(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tintIcon(false, lineSizePreviewMore);
                        lineSizePreview.setBackgroundColor(ArmsUtils.q(anchor.getContext(), R.attr.iconSecondaryColor));
                    }
                }).a();

        tintIcon(true, lineSizePreviewMore);
        lineSizePreview.setBackgroundColor(ArmsUtils.q(anchor.getContext(), R.attr.textTitleColor));
        setupLineWidthItems(anchor, container, popup);
        showPopupAt(popup, anchor, popupWidth, popupHeight);

    }

    /**
     * Same pattern for dash styles. The style preview's line color rises to textTitleColor while
     * the popup is open and returns on dismissal, and each change is followed by invalidate() so
     * the preview repaints.
     */
    public final void showLineStylePopup(View anchor) {
        final int popupWidth  = ArmsUtils.c(anchor.getContext(), 58f);
        final int popupHeight = ArmsUtils.c(anchor.getContext(), 112f);

        View container = LayoutInflater.from(anchor.getContext()).inflate(R.layout.layout_draw_point_style_select, null);

        final com.example.zhouwei.library.CustomPopWindow popup = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(anchor.getContext())
                .h(container)
                .i(popupWidth, popupHeight)
                .g(true)
                .e(false)
                .f(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tintIcon(false, lineStylePreviewMore);
                        lineStylePreview.setLineColor(ArmsUtils.q(anchor.getContext(), R.attr.iconSecondaryColor));
                        lineStylePreview.invalidate();
                    }
                }).a();

        tintIcon(true, lineStylePreviewMore);
        lineStylePreview.setLineColor(ArmsUtils.q(anchor.getContext(), R.attr.textTitleColor));
        lineStylePreview.invalidate();
        setupLineStyleItems(anchor, container, popup);
        showPopupAt(popup, anchor, popupWidth, popupHeight);

    }

    /**
     * Centers the popup horizontally on the anchor and places it just above it, using window
     * coordinates from getLocationInWindow. Integer division truncates. For example, an anchor at
     * x 200 with width 100 and a popup width of 160 gives x = 200 + 50 - 80 = 170.
     */
    public final void showPopupAt(com.example.zhouwei.library.CustomPopWindow popup, View anchor, int popupWidth, int popupHeight) {
        int xOnScreen = 0;
        int yOnScreen = 0;
        int[] location = new int[2];

        anchor.getLocationInWindow(location);
        xOnScreen = location[0] + anchor.getWidth() / 2   -  popupWidth / 2;
        yOnScreen = location[1] - popupHeight;

        // If there is no space on the top show it on the bottom
        if (location[1] < popupHeight) {
            // For example, an anchor at y 120 with popup height 234: since 120 < 234, the popup
            // goes to 120 plus the anchor height, just below the anchor.
            yOnScreen = location[1] + anchor.getHeight();
        }

        popup.w(anchor, Gravity.NO_GRAVITY, xOnScreen, yOnScreen);
    }

    /**
     * Toggles first, so the listener receives the new state.
     */
    private void onLockClick(View view) {
        setLocked(!locked);

        if (pointToolsListener != null) {
            pointToolsListener.onLockChanged(locked);
        }
    }

    /**
     * Only reports the tap and leaves any removal to the listener. With no listener set, the tap
     * does nothing.
     */
    private void onDeleteClick(View view) {
        if (pointToolsListener != null) {
            pointToolsListener.onDelete();
        }
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="Public Callback">

    public void setPointToolsClickListener(PointToolsListener listener) {
        // Holds a single listener; a later call replaces it, and null stops all callbacks.
        this.pointToolsListener = listener;
    }

    /**
     * These callbacks fire only from user choices on this toolbar, never from setDrawingBean or
     * setLocked.
     */
    public interface PointToolsListener {

        void onDelete();

        void onLineStyleChanged(ChartPoint.LineStyle lineStyle);
        void onColorChanged(String color);
        void onLineWidthChanged(float width);

        void onLockChanged(boolean isLocked);

    }

    // </editor-fold>

}
