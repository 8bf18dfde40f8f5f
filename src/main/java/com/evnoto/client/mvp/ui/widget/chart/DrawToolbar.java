/*
 * Builds the drawing-tool toolbar for a candlestick chart and reports the user's choices through a
 * ToolbarCallback. Trend-line, rectangle and wave buttons each open a popup list of related
 * DrawType choices through showDrawPopup. The list's click handler stores the choice in
 * selectedDrawType and calls refreshIconTints. refreshIconTints swaps the group's glyph and
 * highlights it. Fibonacci, continuous-draw, visibility, clean, share and exit buttons act
 * directly, without a popup. selectedDrawType, continuousDraw and showDraw are the shared state
 * that every tint method reads.
 */
package com.evnoto.client.mvp.ui.widget.chart;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.jalvitra.klinechart.entity.DrawType;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.chart.DrawTypeAdapter.DrawTypeItem;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.microsoft.clarity.o3.DpConverter;

import java.util.ArrayList;
import java.util.List;

public class DrawToolbar extends ConstraintLayout {
    public ToolbarCallback listener;
    public ImageView trendLineIcon;
    public ImageView rectangleIcon;
    public AppCompatImageView wavesIcon;
    public ImageView continuousLineIcon;
    public ImageView fibonacciIcon;
    /**
     * Flipped only by toggleContinuousDraw. tintDrawable reads it to choose the continuous icon's
     * colour.
     */
    public boolean continuousDraw;
    /**
     * Null means no tool is chosen. refreshIconTints then leaves every group icon in the secondary
     * colour.
     */
    public DrawType selectedDrawType;
    public ImageView trendLineMoreIcon;
    public ImageView rectangleMoreIcon;
    public AppCompatImageView wavesMoreIcon;

    public ImageView visibilityIcon;
    public ImageView cleanIcon;
    public ImageView shareIcon;
    /**
     * Starts true, so the drawings count as shown until the user taps the visibility button or
     * setShowDraw changes it.
     */
    public boolean showDraw = true;

    public ImageView exitIcon;

    public DrawToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each group's main icon and its "view more" arrow share one listener, so tapping either opens
     * the same popup. The view is inflated with attach set to true, so the layout's children are
     * added to this ConstraintLayout.
     */
    public DrawToolbar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_kchart_drawing_selector, this, true);
        this.trendLineIcon = view.findViewById(R.id.iv_trend_line);
        this.rectangleIcon = view.findViewById(R.id.iv_rectangle);
        this.wavesIcon = view.findViewById(R.id.iv_waves);
        this.wavesMoreIcon = view.findViewById(R.id.iv_waves_view_more);
        this.continuousLineIcon = view.findViewById(R.id.iv_continuous_draw_line);
        this.fibonacciIcon = view.findViewById(R.id.iv_fibonacci);
        this.visibilityIcon = view.findViewById(R.id.iv_change_visible);
        this.cleanIcon = view.findViewById(R.id.iv_draw_clean);
        this.shareIcon = view.findViewById(R.id.iv_draw_share);
        this.exitIcon = view.findViewById(R.id.iv_draw_exit);

        this.trendLineMoreIcon = view.findViewById(R.id.iv_trend_line_view_more);
        this.rectangleMoreIcon = view.findViewById(R.id.iv_rectangle_view_more);

        OnClickListener trendLineClicked = v -> showTrendLinePopup();
        trendLineIcon.setOnClickListener(trendLineClicked);
        trendLineMoreIcon.setOnClickListener(trendLineClicked);

        OnClickListener rectangleClicked = v -> showRectanglePopup();
        rectangleIcon.setOnClickListener(rectangleClicked);
        rectangleMoreIcon.setOnClickListener(rectangleClicked);

        OnClickListener wavesClicked = v -> showWavesPopup();
        wavesIcon.setOnClickListener(wavesClicked);
        wavesMoreIcon.setOnClickListener(wavesClicked);

        continuousLineIcon.setOnClickListener(this::toggleContinuousDraw);
        fibonacciIcon.setOnClickListener(this::onFibonacciClick);
        visibilityIcon.setOnClickListener(this::onVisibilityClick);
        cleanIcon.setOnClickListener(this::onCleanClick);
        shareIcon.setOnClickListener(this::onShareClick);
        exitIcon.setOnClickListener(this::onExitClick);
    }

    /**
     * May stay null. Every handler checks for null before calling it, so the toolbar still updates
     * its own icons without a callback.
     */
    public void setToolbarClickListener(ToolbarCallback listener) {
        this.listener = listener;
    }

    // ── Trend line popup ──────────────────────────────────────────────────────

    public final void showTrendLinePopup() {
        // The group is highlighted before the popup opens. When the popup is dismissed, resetArrow
        // calls refreshIconTints, which clears this highlight unless the selection belongs to this
        // group.
        tintTrendLineIcons();
        // The list order is the popup order. selectDrawItem looks up the tapped position in this
        // same list, so the two must stay in step.
        List<DrawTypeItem> items = new ArrayList<>();
        items.add(new DrawTypeItem(R.drawable.ic_vector_trend_line, com.microsoft.clarity.t8.LocalizedTexts.n3(), DrawType.TREND_LINE));
        items.add(new DrawTypeItem(R.drawable.ic_vector_horizontal_line, com.microsoft.clarity.t8.LocalizedTexts.a3(), DrawType.HORIZONTAL_LINE));
        items.add(new DrawTypeItem(R.drawable.ic_vector_ray_line, com.microsoft.clarity.t8.LocalizedTexts.i3(), DrawType.RAY));
        items.add(new DrawTypeItem(R.drawable.ic_vector_vertical_line, com.microsoft.clarity.t8.LocalizedTexts.p3(), DrawType.VERTICAL_LINE));
        items.add(new DrawTypeItem(R.drawable.ic_vector_price_line, com.microsoft.clarity.t8.LocalizedTexts.g3(), DrawType.PRICE_LINE));
        items.add(new DrawTypeItem(R.drawable.ic_vector_parallel, com.microsoft.clarity.t8.LocalizedTexts.c3(), DrawType.PARALLEL));
        showDrawPopup(trendLineIcon, trendLineMoreIcon, items);
    }

    // ── Rectangle popup ───────────────────────────────────────────────────────

    public final void showRectanglePopup() {
        tintRectangleIcons();
        List<DrawTypeItem> items = new ArrayList<>();
        items.add(new DrawTypeItem(R.drawable.ic_vector_rectangle, com.microsoft.clarity.t8.LocalizedTexts.k3(), DrawType.RECTANGLE));
        items.add(new DrawTypeItem(R.drawable.ic_vector_parallelogram, com.microsoft.clarity.t8.LocalizedTexts.e3(), DrawType.PARALLELOGRAM));
        showDrawPopup(rectangleIcon, rectangleMoreIcon, items);
    }

    // ── Waves popup ───────────────────────────────────────────────────────────

    public final void showWavesPopup() {
        tintWavesIcons();
        List<DrawTypeItem> items = new ArrayList<>();
        items.add(new DrawTypeItem(R.drawable.ic_kline_drawing_waves, com.microsoft.clarity.t8.LocalizedTexts.m3(), DrawType.THREE_WAVES));
        items.add(new DrawTypeItem(R.drawable.ic_kline_drawing_five_waves, com.microsoft.clarity.t8.LocalizedTexts.Z2(), DrawType.FIVE_WAVES));
        showDrawPopup(wavesIcon, wavesMoreIcon, items);
    }

    // ── Shared popup builder ──────────────────────────────────────────────────

    public final void showDrawPopup(View popupAnchor, ImageView arrowView, List<DrawTypeItem> items) {
        // The arrow turns 180 degrees while the popup is open. The dismiss listener set below
        // turns it back.
        rotateArrow(arrowView, true);
        DrawTypeAdapter adapter = new DrawTypeAdapter(this, items);
        // Passes the current selection to the adapter. The selection may be null.
        adapter.setDrawType(selectedDrawType);
        // Each adapter gets the items list it was built from, so a position always resolves within
        // the popup that was tapped.
        adapter.setOnItemClickListener(pos -> selectDrawItem(adapter, items, pos));
        adapter.getPopup().s().setOnDismissListener(() -> resetArrow(arrowView));
        // loc[1] is the anchor's top edge in window coordinates. It becomes the popup's vertical
        // offset, so the popup lines up with the tapped row of the toolbar.
        int[] loc = new int[2];
        popupAnchor.getLocationInWindow(loc);
        int drawableHeight = loc[1];
        adapter.getPopup()
            .w(this, Gravity.END | Gravity.TOP, DpConverter.a(getContext(), 50f), drawableHeight);
    }

    public final void showNewIndicatorTips(View anchor) {
        // A one-shot tip. The flag under this key defaults to false, and once it reads true the
        // method returns at once. The flag is stored as true before the view is built, so the tip
        // is not offered again even if showing it fails.
        boolean shown = j.c().getBoolean("sf_boolean_k_line_drawing_show_new_indicator_tips_popup", false);
        if (shown) return;
        j.c().c("sf_boolean_k_line_drawing_show_new_indicator_tips_popup", true);
        View popupView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.layout_new_indicator_popup, null);
        TextView tips = popupView.findViewById(R.id.tv_tips);
        tips.setText(com.microsoft.clarity.t8.LocalizedTexts.tm());
        // measure(0, 0) uses UNSPECIFIED specs, which gives the popup's natural height before it
        // is shown. The next line needs that height to centre the popup on the anchor. Example:
        // with the anchor top at 400, anchor height 60 and popup height 40, top = 400 + 30 - 20 =
        // 410.
        popupView.measure(0, 0);
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int top = loc[1] + anchor.getHeight() / 2 - popupView.getMeasuredHeight() / 2;
        float rightMargin = anchor.getResources().getDimension(R.dimen.dp_50);
        com.example.zhouwei.library.CustomPopWindow newIndicatorTipsPopup = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(anchor.getContext())
            .h(popupView)
            .i(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .g(false)
            .e(false)
            .a()
            .w(this, Gravity.END | Gravity.TOP, (int) rightMargin, top);
        // The tip closes itself 2000 ms later, using a callback posted on the anchor view.
        anchor.postDelayed(() -> dismissPopup(newIndicatorTipsPopup), 2000L);
    }

    /**
     * Ignores a null popup, so callers can pass a reference without checking it.
     */
    public static void dismissPopup(com.example.zhouwei.library.CustomPopWindow popup) {
        if (popup != null) {
            popup.q();
        }
    }

    private void onFibonacciClick(View v) {
        // Fibonacci has no popup, so a tap selects it straight away and notifies the listener with
        // the same value.
        selectedDrawType = DrawType.FIBONACCI;
        refreshIconTints();
        if (listener != null)
            listener.onDrawTypeSelected(selectedDrawType);
    }

    private void onVisibilityClick(View v) {
        // Flips the state first, so refreshVisibilityIcon and the listener both see the new value.
        showDraw = !showDraw;
        refreshVisibilityIcon();
        if (listener != null)
            listener.onVisibilityChanged(showDraw);
    }

    private void onCleanClick(View v) {
        if (listener != null)
            listener.onCleanRequested();
    }

    private void onShareClick(View v) {
        if (listener != null)
            listener.onShareRequested();
    }

    private void onExitClick(View v) {
        if (listener != null)
            listener.onExitRequested();
    }

    private void toggleContinuousDraw(View v) {
        // The flag is flipped before tintContinuousIcon runs, because tintDrawable picks the
        // continuous icon's colour from it.
        continuousDraw = !continuousDraw;
        if (listener != null)
            listener.onContinuousChanged(continuousDraw);
        tintContinuousIcon();
    }

    private void selectDrawItem(DrawTypeAdapter adapter, List<DrawTypeItem> items, int position) {
        // The popup closes first. refreshIconTints runs only after the new type is stored, so the
        // group's glyph changes to the chosen shape and is highlighted.
        adapter.dismiss();
        DrawTypeItem selected = items.get(position);
        this.selectedDrawType = selected.getDrawType();
        refreshIconTints();
        if (listener != null)
            listener.onDrawTypeSelected(selected.getDrawType());
    }

    /**
     * Clears the selection and puts each group's default glyph back. refreshIconTints then returns
     * early because the selection is null, which leaves everything in the secondary colour.
     */
    public void resetIcons() {
        selectedDrawType = null;
        trendLineIcon.setImageResource(trendIconFor(DrawType.TREND_LINE));
        rectangleIcon.setImageResource(rectangleIconFor(DrawType.RECTANGLE));
        wavesIcon.setImageResource(wavesIconFor(DrawType.THREE_WAVES));
        refreshIconTints();
    }

    private void resetArrow(ImageView arrowView) {
        refreshIconTints();
        rotateArrow(arrowView, false);
    }

    /**
     * Any type not tested here maps to the plain trend-line glyph. This includes TREND_LINE, null
     * and types from other groups. For example, RAY gives the ray glyph, and RECTANGLE falls
     * through to the trend-line glyph.
     */
    public final int trendIconFor(DrawType type) {
        if (type == DrawType.HORIZONTAL_LINE) return R.drawable.ic_vector_horizontal_line;
        if (type == DrawType.RAY) return R.drawable.ic_vector_ray_line;
        if (type == DrawType.VERTICAL_LINE) return R.drawable.ic_vector_vertical_line;
        if (type == DrawType.PRICE_LINE) return R.drawable.ic_vector_price_line;
        if (type == DrawType.PARALLEL) return R.drawable.ic_vector_parallel;
        return R.drawable.ic_vector_trend_line;
    }

    /**
     * Only PARALLELOGRAM changes the glyph. Every other value, null included, gives the rectangle
     * glyph.
     */
    public final int rectangleIconFor(DrawType type) {
        if (type == DrawType.PARALLELOGRAM) return R.drawable.ic_vector_parallelogram;
        return R.drawable.ic_vector_rectangle;
    }

    /**
     * Only FIVE_WAVES gives the five-wave glyph. Anything else gives the three-wave glyph.
     */
    public final int wavesIconFor(DrawType type) {
        if (type == DrawType.FIVE_WAVES) return R.drawable.ic_kline_drawing_five_waves;
        return R.drawable.ic_kline_drawing_waves;
    }

    public final void tintTrendLineIcons()     { tintDrawable(trendLineIcon, trendLineMoreIcon); }
    public final void tintRectangleIcons()     { tintDrawable(rectangleIcon, rectangleMoreIcon); }
    public final void tintWavesIcons()         { tintDrawable(wavesIcon, wavesMoreIcon); }
    public final void tintContinuousIcon()     { tintDrawable(continuousLineIcon); }
    public final void tintFibonacciIcon()      { tintDrawable(fibonacciIcon); }

    // The continuous-draw icon is highlighted only while continuous drawing is on
    private void tintDrawable(ImageView... views) {
        // Each view's drawable is mutated before tinting, so the tint does not reach other users
        // of the same drawable resource. Views other than the continuous icon always get
        // textTitleColor.
        for (ImageView v : views)
            v.getDrawable().mutate().setTint(
                    ThemeAttrResolver.a(getContext(),
                            v == continuousLineIcon ? (continuousDraw ? R.attr.textTitleColor : R.attr.iconSecondaryColor) : R.attr.textTitleColor));
    }

    /**
     * Puts all seven tool icons back to iconSecondaryColor and then highlights only the group that
     * holds the selection. The visibility and continuous icons are not touched here.
     */
    public final void refreshIconTints() {
        trendLineIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(), R.attr.iconSecondaryColor));
        rectangleIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(), R.attr.iconSecondaryColor));
        wavesIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(), R.attr.iconSecondaryColor));
        trendLineMoreIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(), R.attr.iconSecondaryColor));
        rectangleMoreIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(), R.attr.iconSecondaryColor));
        wavesMoreIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(), R.attr.iconSecondaryColor));
        fibonacciIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(), R.attr.iconSecondaryColor));

        // With no selection, every icon keeps the secondary colour set above.
        if (selectedDrawType == null) return;

        // The glyph swap must come before tinting. setImageResource installs a new drawable, and
        // that drawable would lose a tint applied earlier.
        if (DrawType.FIBONACCI == selectedDrawType) {
            tintFibonacciIcon();
        } else if (DrawType.RECTANGLE == selectedDrawType || DrawType.PARALLELOGRAM == selectedDrawType) {
            rectangleIcon.setImageResource(rectangleIconFor(selectedDrawType));
            tintRectangleIcons();
        } else if (DrawType.THREE_WAVES == selectedDrawType || DrawType.FIVE_WAVES == selectedDrawType) {
            wavesIcon.setImageResource(wavesIconFor(selectedDrawType));
            tintWavesIcons();
        } else {
            trendLineIcon.setImageResource(trendIconFor(selectedDrawType));
            tintTrendLineIcons();
        }
    }

    public final void refreshVisibilityIcon() {
        // The tints invert the usual scheme. Shown drawings get the secondary colour, while hidden
        // drawings get textTitleColor, so the hidden state stands out.
        visibilityIcon.setImageResource(showDraw
                ? R.drawable.ic_vector_draw_show
                : R.drawable.ic_vector_draw_hide);
        visibilityIcon.getDrawable().mutate().setTint(
                ThemeAttrResolver.a(getContext(),
                        showDraw ? R.attr.iconSecondaryColor : R.attr.textTitleColor));
    }

    public void showTipsWhenLaidOut() {
        // The listener removes itself on its first callback, so each call to this method tries the
        // tip at most once, after the next layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The 200 ms delay gives wavesIcon time to reach its final window position before
                // showNewIndicatorTips reads its location.
                wavesIcon.postDelayed(this::showTips, 200L);
            }

            private void showTips() {
                if (wavesIcon != null)
                    showNewIndicatorTips(wavesIcon);
            }
        });
    }

    public final void rotateArrow(ImageView view, boolean rotate) {
        // A zero duration makes the "rotation" property jump straight to the target angle, with no
        // visible animation. A value of true gives 180 degrees and false gives 0.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", rotate ? 180f : 0f);
        anim.setDuration(0L);
        anim.start();
    }

    /**
     * Unlike onVisibilityClick, this updates only the icon and never notifies the listener.
     */
    public void setShowDraw(boolean show) {
        showDraw = show;
        refreshVisibilityIcon();
    }

    /**
     * The toolbar's only way to report what the user did. Each method matches one button or popup
     * action.
     */
    public interface ToolbarCallback {
        void onDrawTypeSelected(DrawType drawType);
        void onContinuousChanged(boolean continuous);
        void onVisibilityChanged(boolean showDraw);
        void onCleanRequested();
        void onShareRequested();

        void onExitRequested();
    }
}
