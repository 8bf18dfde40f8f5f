/*
 * Fills a shareable spot P&L card. It inflates a layout, caches the views, and shows the current
 * time in the timestamp row at construction. bindSpotPnl shows the rate group, hides the value
 * group and sets the title. It writes the rate and value text coloured by the sign flag, and
 * replaces the timestamp with the date range. setPnlValueGroupVisibility can show the value group
 * again afterwards.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.share.SpotPnlShareInfo;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * 现货盈亏
 */
public class SpotPnlShareView extends FrameLayout {

    public TextView timestampView;
    public TextView timestampLabelView;
    /**
     * Each Group shows or hides every view it references at once, so one call toggles a label and
     * its value together.
     */
    public Group pnlRateGroup;
    public Group pnlValueGroup;
    public TextView pnlRateLabelView;
    public TextView pnlRateView;
    public TextView pnlValueView;

    public SpotPnlShareView(Context context) {
        this(context, null);
    }

    public SpotPnlShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpotPnlShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflating with this as root attaches the layout; the fields must be set before
        // showCurrentTimestamp writes to the timestamp views.
        View view = inflate(getContext(), R.layout.view_spot_pnl_share, this);
        timestampView = view.findViewById(R.id.tv_share_timestamp);
        timestampLabelView = view.findViewById(R.id.tv_share_timestamp_label);
        pnlRateGroup = view.findViewById(R.id.group_pnl_rate);
        pnlValueGroup = view.findViewById(R.id.group_pnl_value);
        pnlRateLabelView = view.findViewById(R.id.tv_pnl_rate_label);
        pnlRateView = view.findViewById(R.id.tv_pnl_rate);
        pnlValueView = view.findViewById(R.id.tv_pnl_value);
        showCurrentTimestamp();
    }

    public final void showCurrentTimestamp() {
        timestampLabelView.setText(LocalizedTexts.fh());
        String timestamp = DateTimeHelper.t(System.currentTimeMillis());
        timestampView.setText(timestamp);
    }

    public void bindSpotPnl(final SpotPnlShareInfo sharePo) {
        pnlRateGroup.setVisibility(VISIBLE);
        // Every bind hides the value group, so a setPnlValueGroupVisibility(true) call made before
        // binding is undone and must be repeated after it.
        pnlValueGroup.setVisibility(GONE);
        pnlRateLabelView.setText(LocalizedTexts.wa());
        // A null Boolean means setRateText and setValueText write text but leave its colour
        // unchanged.
        final Boolean pnlPositive = sharePo.isValuePositive(); // whether pnl is positive
        // show pnl rate
        setRateText(sharePo.getRate(), pnlPositive);
        // show pnl value
        setValueText(sharePo.getValue(), sharePo.getCurCurrency(), pnlPositive);
        // Only the timestamp value changes; its label keeps the text set in showCurrentTimestamp.
        timestampView.setText(sharePo.getDateRange());
    }

    /**
     * A rate containing "--", e.g. "--%", is shown as just "--" and left uncoloured. Otherwise the
     * text is shown as given, e.g. "-3.2%" with FALSE is shown in downColor.
     */
    public final void setRateText(@NonNull String sourceRate, Boolean positive) {
        if (sourceRate.contains("--")) {
            pnlRateView.setText("--");
        } else {
            pnlRateView.setText(sourceRate);
            if (positive != null) {
                pnlRateView.setTextColor(getPnlColor(positive));
            }
        }
    }

    /**
     * In the "--" case the text comes from TextHelper.k("--", targetCur). Otherwise it is "value
     * currency", e.g. "8.1" and "USDT" give "8.1 USDT"; a null currency is appended as "null".
     */
    public final void setValueText(@NonNull String sourceValue, String targetCur, Boolean positive) {
        if (sourceValue.contains("--")) {
            pnlValueView.setText(TextHelper.k("--", targetCur));
        } else {
            pnlValueView.setText(new StringBuilder(sourceValue).append(" ").append(targetCur));
            if (positive != null) {
                pnlValueView.setTextColor(getPnlColor(positive));
            }
        }
    }

    /**
     * Unboxing a null isUp would throw NullPointerException; both callers check for null first.
     */
    public final @ColorInt
    int getPnlColor(@NonNull Boolean isUp) {
        if (isUp) {
            return ArmsUtils.q(getContext(), R.attr.upColor);
        } else {
            return ArmsUtils.q(getContext(), R.attr.downColor);
        }
    }

    public void setPnlValueGroupVisibility(boolean visible) {
        // Toggles the whole value group, so every view it references appears or disappears
        // together.
        pnlValueGroup.setVisibility(visible ? VISIBLE: GONE);
    }
}
