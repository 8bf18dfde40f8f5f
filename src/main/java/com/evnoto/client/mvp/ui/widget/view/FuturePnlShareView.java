/*
 * Builds a shareable P&L card with five modes: futures P&L, a monthly calendar image, an equity
 * trend chart, a portfolio chart, or a profit ranking image. The constructor chain inflates one
 * layout, caches its child views and fills the timestamp row from the current time. Each bind
 * method sets the title, re-anchors the title's top constraint, and toggles which of the rate,
 * value, image, trend and portfolio views are visible. The last bind call therefore decides what
 * the card shows. Chart heights are adjusted in runnables posted after binding.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.share.CalendarPnlInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePnlShareInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.PortfolioInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.ProfitRankInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.TrendInfo;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.PnlEquityTrendView;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.PnlPortfolioView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.wo.AppPictureHelper;

import java.math.RoundingMode;
import java.util.Calendar;
import java.util.TimeZone;

public class FuturePnlShareView extends FrameLayout {

    public ConstraintLayout shareInfoLayout;
    public TextView timestampView;
    public TextView timestampLabelView;
    public TextView pnlRateLabelView;
    public TextView pnlRateView;
    public TextView pnlValueView;
    public PnlEquityTrendView equityTrendView;
    public PnlPortfolioView portfolioView;

    public ImageView calendarImageView;

    public FuturePnlShareView(Context context) {
        this(context, null);
    }

    public FuturePnlShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FuturePnlShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflating with this as root attaches the layout. Every field must be assigned before
     * showCurrentTimestamp runs, because that method writes to the timestamp views.
     */
    public final void initViews() {
        View view = inflate(getContext(), R.layout.view_contract_pnl_analysis_share, this);
        shareInfoLayout = view.findViewById(R.id.layout_share_info);
        timestampView = view.findViewById(R.id.tv_share_timestamp);
        timestampLabelView = view.findViewById(R.id.tv_share_timestamp_label);
        pnlRateLabelView = view.findViewById(R.id.tv_pnl_rate_label);
        pnlRateView = view.findViewById(R.id.tv_pnl_rate);
        pnlValueView = view.findViewById(R.id.tv_pnl_value);
        equityTrendView = view.findViewById(R.id.chart_equity_trend);
        calendarImageView = view.findViewById(R.id.pnl_calender_image);
        portfolioView = view.findViewById(R.id.chart_portfolio_view);

        showCurrentTimestamp();
    }

    /**
     * Shows the text DateTimeHelper.t gives for System.currentTimeMillis(). The futures, trend and
     * portfolio binds overwrite it with a date range.
     */
    public final void showCurrentTimestamp() {
        timestampLabelView.setText(LocalizedTexts.fh());
        String timestamp = DateTimeHelper.t(System.currentTimeMillis());
        timestampView.setText(timestamp);
    }

    public void bindFuturePnl(final FuturePnlShareInfo sharePo, final String calenderTitle) {
        // title
        pnlRateLabelView.setText(calenderTitle);
        // Clones the current constraints, changes one connection and applies them back. Futures
        // mode hangs the title below title_label_guideline, while every other bind pins it to the
        // parent top, so switching modes always restores the placement for that mode.
        ConstraintSet set = new ConstraintSet();
        set.clone(shareInfoLayout);
        set.connect(R.id.tv_pnl_rate_label, ConstraintSet.TOP, R.id.title_label_guideline, ConstraintSet.BOTTOM);
        set.applyTo(shareInfoLayout);

        // Only the rate view is forced visible here; pnlValueView keeps whatever visibility an
        // earlier bind or setPnlValueGroupVisibility gave it.
        calendarImageView.setVisibility(GONE);
        // pnl
        equityTrendView.setVisibility(GONE);
        portfolioView.setVisibility(GONE);
        pnlRateView.setVisibility(VISIBLE);
        // A null Boolean means setRateText and setValueText write text but leave its colour
        // unchanged.
        final Boolean pnlPositive = sharePo.isValuePositive(); // whether pnl is positive
        // show pnl rate
        setRateText(sharePo.getRate(), pnlPositive);
        // show pnl value
        setValueText(sharePo.getValue(), sharePo.getCurCurrency(), pnlPositive);

        // show date range
        timestampLabelView.setText(LocalizedTexts.fh());
        timestampView.setText(sharePo.getDateRange());
        // The colour is reset because bindCalendarPnl may have left the timestamp coloured up or
        // down.
        timestampView.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
    }

    public void bindCalendarPnl(final CalendarPnlInfo sharePo) {
        // title
        final long selectMonth = sharePo.getSelectMonth();
        String calendarYear = "--";
        String calendarMonth = "--";
        // A negative selectMonth keeps the "--" placeholders; zero or above is read as epoch
        // milliseconds in UTC. For example, 0 gives year 1970 and month 1.
        if (selectMonth >= 0) {
            Calendar selectDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            selectDate.setTimeInMillis(sharePo.getSelectMonth());
            calendarYear = String.valueOf(selectDate.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so January (0) is shown as 1.
            calendarMonth = String.valueOf(selectDate.get(Calendar.MONTH) + 1);
        }
        pnlRateLabelView.setText(LocalizedTexts.Ga(calendarYear, calendarMonth));
        ConstraintSet titleSet = new ConstraintSet();
        titleSet.clone(shareInfoLayout);
        titleSet.connect(R.id.tv_pnl_rate_label, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        titleSet.applyTo(shareInfoLayout);

        // 没有盈亏曲线
        equityTrendView.setVisibility(GONE);
        portfolioView.setVisibility(GONE);
        pnlRateView.setVisibility(GONE);
        pnlValueView.setVisibility(GONE);
        // 显示日历
        calendarImageView.setVisibility(GONE);
        // The image is hidden just above, so it stays hidden when no share image is present or no
        // bitmap comes back.
        if (sharePo.getShareImage() != null) {
            final Bitmap bitmap = AppPictureHelper.f(getContext(), sharePo.getShareImage());
            if (bitmap != null) {
                calendarImageView.setImageBitmap(bitmap);
                calendarImageView.setVisibility(VISIBLE);
            }
        }

        // 当前月份收益
        timestampLabelView.setText(LocalizedTexts.Ba());
        String monthPnl = e.N(sharePo.getSelectedMonthPnl(), 2, RoundingMode.DOWN);
        // The text from e.N is shown with " USDT" appended, and the same text is compared with "0"
        // to pick the colour.
        timestampView.setText(monthPnl + " USDT");
        int compare = e.e(monthPnl, "0");
        // A result of 0 uses the tertiary colour, a positive result upColor, and a negative result
        // downColor.
        if (compare == 0) {
            timestampView.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
        } else if (compare > 0) {
            timestampView.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
        } else {
            timestampView.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
        }
    }

    public void bindTrend(final TrendInfo sharePo) {
        // title
        pnlRateLabelView.setText(LocalizedTexts.qa());
        ConstraintSet titleSet = new ConstraintSet();
        titleSet.clone(shareInfoLayout);
        titleSet.connect(R.id.tv_pnl_rate_label, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        titleSet.applyTo(shareInfoLayout);

        // 没有日历
        calendarImageView.setVisibility(GONE);
        // 显示盈亏曲线
        equityTrendView.setVisibility(VISIBLE);
        portfolioView.setVisibility(GONE);
        equityTrendView.setShareMode(true);
        equityTrendView.bindData(sharePo.getTrendData());
        pnlRateView.setVisibility(GONE);
        pnlValueView.setVisibility(GONE);

        // timestampLabel timestamp
        timestampLabelView.setText(LocalizedTexts.fh());
        timestampView.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
        timestampView.setText(sharePo.getDateRange());

        // estimate chart view height
        equityTrendView.post(() -> refreshTrendChart());
    }

    public void bindPortfolio(final PortfolioInfo sharePo) {
        // title
        pnlRateLabelView.setText(LocalizedTexts.Qt());
        ConstraintSet set = new ConstraintSet();
        set.clone(shareInfoLayout);
        set.connect(R.id.tv_pnl_rate_label, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.applyTo(shareInfoLayout);

        // 没有日历
        calendarImageView.setVisibility(GONE);
        // 显示资产组合图
        equityTrendView.setVisibility(GONE);
        portfolioView.setVisibility(VISIBLE);
        // getPortfolioData() is called twice on the same info object, once for the chart data and
        // once for the legend data.
        portfolioView.fillData(sharePo.getPortfolioData().getPortfolioData(), sharePo.getPortfolioData().getPortfolioLegendData(), true);
        pnlRateView.setVisibility(GONE);
        pnlValueView.setVisibility(GONE);

        // timestampLabel timestamp
        timestampLabelView.setText(LocalizedTexts.fh());
        timestampView.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
        timestampView.setText(sharePo.getDateRange());

        // estimate chart view height
        portfolioView.post(()-> refreshPortfolioChart());
    }

    /**
     * Works like bindCalendarPnl except it never touches the timestamp row, which keeps the text
     * of the previous bind or the construction-time clock.
     */
    public void bindProfitRank(final ProfitRankInfo sharePo) {
        // title
        pnlRateLabelView.setText(LocalizedTexts.I());
        ConstraintSet titleSet = new ConstraintSet();
        titleSet.clone(shareInfoLayout);
        titleSet.connect(R.id.tv_pnl_rate_label, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        titleSet.applyTo(shareInfoLayout);

        // 没有盈亏曲线
        equityTrendView.setVisibility(GONE);
        portfolioView.setVisibility(GONE);
        pnlRateView.setVisibility(GONE);
        pnlValueView.setVisibility(GONE);
        // 显示分享图片
        calendarImageView.setVisibility(GONE);
        if (sharePo.getShareImage() != null) {
            final Bitmap bitmap = AppPictureHelper.f(getContext(), sharePo.getShareImage());
            if (bitmap != null) {
                calendarImageView.setImageBitmap(bitmap);
                calendarImageView.setVisibility(VISIBLE);
            }
        }
    }


    private void refreshTrendChart() {
        equityTrendView.setChartHeight(equityTrendView.getHeight(), true);
    }

    private void refreshPortfolioChart() {
        portfolioView.adjustChartHeight();
    }

    /**
     * Any rate containing "--", such as "--" or "--%", shows just "--" with its colour unchanged.
     * Otherwise the text is shown as given, e.g. "+12.5%" with TRUE is shown in upColor.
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
     * currency", e.g. "120.5" and "USDT" give "120.5 USDT"; a null targetCur is appended as "null"
     * by StringBuilder.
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
     * Unboxing a null isUp would throw NullPointerException, which is why both callers check for
     * null before calling.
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
        // GONE removes the view from layout entirely instead of just hiding it.
        pnlValueView.setVisibility(visible ? VISIBLE : GONE);
    }
}
