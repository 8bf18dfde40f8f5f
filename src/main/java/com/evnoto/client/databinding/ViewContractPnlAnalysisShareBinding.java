/*
 * Binds the views of the profit-and-loss analysis share layout to typed fields, so callers can
 * reach the charts, rate, value and timestamp views without repeated lookups. There are two ways
 * to get an instance. The inflate methods inflate the layout and pass its root to bind. Callers
 * can also call bind directly on a root that is already inflated. bind finds each required child
 * by id and builds the object only when every one is found. Every field is final and set once in
 * the constructor, so a binding refers to a single inflated hierarchy for its whole life.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.PnlEquityTrendView;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.PnlPortfolioView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewContractPnlAnalysisShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final PnlEquityTrendView chartEquityTrend;

  @NonNull
  public final PnlPortfolioView chartPortfolioView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than finding it as a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView pnlCalenderImage;

  @NonNull
  public final Guideline titleLabelGuideline;

  @NonNull
  public final FontTextView tvPnlRate;

  @NonNull
  public final FontTextView tvPnlRateLabel;

  @NonNull
  public final FontTextView tvPnlValue;

  @NonNull
  public final TextView tvShareTimestamp;

  @NonNull
  public final FontTextView tvShareTimestampLabel;

  /**
   * Only stores references and does no lookup or check, so bind is the path that guarantees every
   * argument was actually found.
   */
  public ViewContractPnlAnalysisShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInfo, @NonNull PnlEquityTrendView chartEquityTrend,
      @NonNull PnlPortfolioView chartPortfolioView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView pnlCalenderImage, @NonNull Guideline titleLabelGuideline,
      @NonNull FontTextView tvPnlRate, @NonNull FontTextView tvPnlRateLabel,
      @NonNull FontTextView tvPnlValue, @NonNull TextView tvShareTimestamp,
      @NonNull FontTextView tvShareTimestampLabel) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.chartEquityTrend = chartEquityTrend;
    this.chartPortfolioView = chartPortfolioView;
    this.contentLayout = contentLayout;
    this.pnlCalenderImage = pnlCalenderImage;
    this.titleLabelGuideline = titleLabelGuideline;
    this.tvPnlRate = tvPnlRate;
    this.tvPnlRateLabel = tvPnlRateLabel;
    this.tvPnlValue = tvPnlValue;
    this.tvShareTimestamp = tvShareTimestamp;
    this.tvShareTimestampLabel = tvShareTimestampLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractPnlAnalysisShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractPnlAnalysisShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies matching layout params; attaching happens just below if asked for.
    View root = inflater.inflate(R.layout.view_contract_pnl_analysis_share, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the root is already in parent at the
    // moment bind throws.
    return bind(root);
  }

  @NonNull
  public static ViewContractPnlAnalysisShareBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it by name.
    int id;
    // Lookups run in field order, and id always holds the last id tried, which is the one that
    // failed when the block is left by break.
    missingId: {
      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.chart_equity_trend;
      PnlEquityTrendView chartEquityTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartEquityTrend == null) {
        break missingId;
      }

      id = R.id.chart_portfolio_view;
      PnlPortfolioView chartPortfolioView = ViewBindings.findChildViewById(rootView, id);
      if (chartPortfolioView == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root itself is used; the cast throws
      // ClassCastException before pnl_calender_image is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pnl_calender_image;
      ImageView pnlCalenderImage = ViewBindings.findChildViewById(rootView, id);
      if (pnlCalenderImage == null) {
        break missingId;
      }

      id = R.id.title_label_guideline;
      Guideline titleLabelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelGuideline == null) {
        break missingId;
      }

      id = R.id.tv_pnl_rate;
      FontTextView tvPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlRate == null) {
        break missingId;
      }

      id = R.id.tv_pnl_rate_label;
      FontTextView tvPnlRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_pnl_value;
      FontTextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp;
      TextView tvShareTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_share_timestamp_label;
      FontTextView tvShareTimestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimestampLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is passed twice, as rootView and as
      // contentLayout.
      return new ViewContractPnlAnalysisShareBinding((ConstraintLayout) rootView, barrierInfo,
          chartEquityTrend, chartPortfolioView, contentLayout, pnlCalenderImage,
          titleLabelGuideline, tvPnlRate, tvPnlRateLabel, tvPnlValue, tvShareTimestamp,
          tvShareTimestampLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_pnl_value
    // gives a message ending in id/tv_pnl_value.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it also passes out of both inflate methods without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
