/*
 * Renders the details of one chosen chart candle from a KLineSelectorEntity passed to setData.
 * These are open, high, low, close, change, change rate, volume and time, plus range and amount
 * for futures, and up to three order labels. Each value line is a Spanned from ArmsUtils.n, built
 * from a LocalizedTexts text, the value, two colors from theme attributes and a space separator.
 * Order labels go through bindOrderText, which styles them and routes their clicks to
 * SelectorListener.onSelected. The constructor must have looked up every text view before setData
 * runs.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.github.jalvitra.klinechart.entity.HistorySignEntity;
import com.github.jalvitra.klinechart.entity.KLineSelectorEntity;
import com.evnoto.R;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.ma.HtmlColorWriter;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.ArmsUtils;

public class KChartSelectorView extends RelativeLayout {
    /**
     * Called by any bound order label's click; while null, those clicks do nothing.
     */
    public SelectorListener listener;
    public TextView openText;
    public TextView highText;
    public TextView lowText;
    public TextView closeText;
    public TextView changeRateText;
    public TextView changeText;
    public TextView rangeText;
    public TextView amountText;
    public TextView volText;
    public TextView timeText;
    /**
     * order1Text holds the buy order when there is one and the sell order otherwise. order2Text is
     * used only when both exist.
     */
    public TextView order1Text;
    public TextView order2Text;
    public TextView liqOrderText;

    public KChartSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this RelativeLayout,
     * so the lookups below search this view's own subtree.
     */
    public KChartSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_k_line_selector_popup_window, this, true);
        setBackgroundColor(ArmsUtils.q(context, R.attr.dividerPrimary));
        openText = view.findViewById(R.id.tv_open);
        highText = view.findViewById(R.id.tv_high);
        lowText = view.findViewById(R.id.tv_low);
        closeText = view.findViewById(R.id.tv_close);
        changeRateText = view.findViewById(R.id.tv_change_rate);
        changeText = view.findViewById(R.id.tv_change);
        rangeText = view.findViewById(R.id.tv_range);
        amountText = view.findViewById(R.id.tv_amount);
        volText = view.findViewById(R.id.tv_vol);
        timeText = view.findViewById(R.id.tv_time);
        order1Text = view.findViewById(R.id.tv_order_1);
        order2Text = view.findViewById(R.id.tv_order_2);
        liqOrderText = view.findViewById(R.id.tv_liq_order);
    }

    private void onSelectorClick(View view) {
        if (listener != null) {
            listener.onSelected();
        }
    }

    /**
     * Puts an arrow drawable on the right, sized from the dp_5 and dp_8 dimensions. It then colors
     * only the entity's prefix within its display text.
     */
    public final void bindOrderText(TextView view, HistorySignEntity entity, boolean isLiqOrder) {
        Drawable orderMarkRight = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_vector_view_more5, null);
        int w = (int) getResources().getDimension(R.dimen.dp_5);
        int h = (int) getResources().getDimension(R.dimen.dp_8);
        // setCompoundDrawables needs explicit bounds. A null drawable is passed through and shows
        // no icon.
        if (orderMarkRight != null) {
            orderMarkRight.setBounds(0, 0, w, h);
        }

        view.setCompoundDrawables(null, null, orderMarkRight, null);
        SpannableString spSell = new SpannableString(entity.getDisplayInfo());
        int textColor;
        // Liquidation labels take the orange6Seed attribute on either side. Other orders take
        // upColor for buys and downColor for sells.
        if (isLiqOrder) {
            textColor = ThemeAttrResolver.a(getContext(), R.attr.orange6Seed);
        } else {
            textColor = ThemeAttrResolver.a(getContext(),
                    entity.isBuy() ? R.attr.upColor : R.attr.downColor);
        }

        // The span runs from 0 to the prefix length, so the prefix must not be longer than the
        // display text or setSpan throws. With a 4-character prefix, only the first four
        // characters take the color.
        spSell.setSpan(new ForegroundColorSpan(textColor),
                0, entity.getPrefix().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spSell);
        view.setOnClickListener(this::onSelectorClick);
    }

    /**
     * Rebuilds every label on each call. Only the three order getters are checked for null; every
     * other getter is used as returned.
     */
    public void setData(KLineSelectorEntity entity) {
        Spanned spOpen = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.o7(),
                entity.getOpen(),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        Spanned spHigh = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.Y5(),
                entity.getHigh(),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        Spanned spLow = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.A6(),
                entity.getLow(),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        Spanned spClose = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.K4(),
                entity.getClose(),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        // The color chosen by isUp is shared by the change rate and change lines, so the two lines
        // always match.
        int color;
        if (entity.isUp()) {
            color = ArmsUtils.q(getContext(), R.attr.upColor);
        } else {
            color = ArmsUtils.q(getContext(), R.attr.downColor);
        }
        Spanned spChangeRate = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.oy(),
                DisplayTextHelper.b(entity.getChangeRate()),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(color),
                " ");

        Spanned spChange = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.py(),
                DisplayTextHelper.b(entity.getChange()),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(color),
                " ");


        Spanned spVol = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.ur(),
                entity.getVol(),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        Spanned spTime = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.L8(),
                entity.getTime(),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        // Range and amount are built for every entity but are shown only in the futures branch
        // below.
        Spanned spRange = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.T7(),
                DisplayTextHelper.b(entity.getRange()),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        Spanned spAmt = ArmsUtils.n(
                com.microsoft.clarity.t8.LocalizedTexts.Fl(),
                entity.getAmount(),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textSecondaryColor)),
                HtmlColorWriter.a(ArmsUtils.q(getContext(), R.attr.textTitleColor)),
                " ");

        openText.setText(spOpen);
        highText.setText(spHigh);
        lowText.setText(spLow);
        closeText.setText(spClose);
        changeRateText.setText(spChangeRate);
        changeText.setText(spChange);
        volText.setText(spVol);
        timeText.setText(spTime);
        // Futures mode shows range and amount and aligns volume to the end. Otherwise both are set
        // to GONE and volume gravity is reset, so switching modes between calls restores the
        // matching layout.
        if (entity.isFutures()) {
            rangeText.setVisibility(VISIBLE);
            amountText.setVisibility(VISIBLE);
            rangeText.setText(spRange);
            amountText.setText(spAmt);
            volText.setGravity(Gravity.END);
        } else {
            rangeText.setVisibility(GONE);
            amountText.setVisibility(GONE);
            volText.setGravity(Gravity.NO_GRAVITY);
        }

        // Example: buy only puts the buy in order1 and hides order2. Sell only puts the sell in
        // order1. Both put the buy in order1 and the sell in order2. Neither hides both labels.
        if (entity.getBuyOrder() != null) {
            bindOrderText(order1Text, entity.getBuyOrder(), false);
        }
        if (entity.getSellOrder() != null) {
            if (entity.getBuyOrder() != null) {
                bindOrderText(order2Text, entity.getSellOrder(), false);
            } else {
                bindOrderText(order1Text, entity.getSellOrder(), false);
            }
        }
        // Visibility is decided apart from binding, so a label that is not rebound in this call is
        // hidden, not left showing old text.
        if (entity.getBuyOrder() == null && entity.getSellOrder() == null) {
            order1Text.setVisibility(GONE);
            order2Text.setVisibility(GONE);
        } else {
            if (entity.getBuyOrder() != null && entity.getSellOrder() != null) {
                order1Text.setVisibility(VISIBLE);
                order2Text.setVisibility(VISIBLE);
            } else {
                order1Text.setVisibility(VISIBLE);
                order2Text.setVisibility(GONE);
            }
        }
        // The liquidation label is bound with isLiqOrder true for its fixed color, and it is
        // hidden whenever the entity has no liquidation order.
        if (entity.getLiqOrder() != null) {
            bindOrderText(liqOrderText, entity.getLiqOrder(), true);
        }
        liqOrderText.setVisibility(entity.getLiqOrder() != null ? VISIBLE : GONE);
    }



    public void setListener(SelectorListener listener) {
        this.listener = listener;
    }

    /**
     * One callback shared by all bound order labels; it does not say which label was tapped.
     */
    public interface SelectorListener {

        void onSelected();
    }
}
