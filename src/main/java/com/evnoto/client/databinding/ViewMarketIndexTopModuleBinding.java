/*
 * Binds the market index top module, a layout inflated directly into a caller-supplied parent,
 * which then serves as the binding's root. inflate adds the layout's views to that parent and
 * binds the parent itself, so bind searches everything under it for 22 required children. These
 * are four BTC-ratio views, four section ConstraintLayouts, eight liquidation texts, a sentiment
 * label and dashboard, and four total-market-value views. An absent child ends bind with a
 * NullPointerException naming the first ID not found; otherwise every view goes to the
 * constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SentimentDashboardView;

public final class ViewMarketIndexTopModuleBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so any view passed to bind, typically the parent given to
   * inflate, becomes the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView btcRatioLabelText;

  @NonNull
  public final FontTextView btcRatioRateText;

  /**
   * btcRatioTrendChart and totalMarketValueTrendChart are LineChart instances from the
   * MPAndroidChart library, looked up like any other child view.
   */
  @NonNull
  public final LineChart btcRatioTrendChart;

  @NonNull
  public final FontTextView btcRatioValueText;

  /**
   * The four section layouts are found independently of the texts and charts; bind does not check
   * that each text sits inside its section.
   */
  @NonNull
  public final ConstraintLayout btcRatioLayout;

  @NonNull
  public final ConstraintLayout liquidationLayout;

  @NonNull
  public final ConstraintLayout marketSentimentLayout;

  @NonNull
  public final ConstraintLayout totalMarketValueLayout;

  @NonNull
  public final FontTextView liquidation24HLabelText;

  @NonNull
  public final FontTextView liquidation24HValueText;

  @NonNull
  public final FontTextView liquidationCoinSelectText;

  @NonNull
  public final FontTextView liquidationLabelText;

  @NonNull
  public final FontTextView liquidationLongLabelText;

  @NonNull
  public final FontTextView liquidationLongValueText;

  @NonNull
  public final FontTextView liquidationShortLabelText;

  @NonNull
  public final FontTextView liquidationShortValueText;

  @NonNull
  public final FontTextView marketSentimentLabelText;

  /**
   * SentimentDashboardView is looked up by ID like the text views; bind applies no settings to it.
   */
  @NonNull
  public final SentimentDashboardView sentimentDashboardView;

  @NonNull
  public final FontTextView totalMarketValueText;

  @NonNull
  public final FontTextView totalMarketValueLabelText;

  @NonNull
  public final FontTextView totalMarketValueRateText;

  @NonNull
  public final LineChart totalMarketValueTrendChart;

  /**
   * Stores all 22 views and the root as given, without checks; bind is the path that verifies each
   * view exists first.
   */
  public ViewMarketIndexTopModuleBinding(@NonNull View rootView,
      @NonNull FontTextView btcRatioLabelText, @NonNull FontTextView btcRatioRateText,
      @NonNull LineChart btcRatioTrendChart, @NonNull FontTextView btcRatioValueText,
      @NonNull ConstraintLayout btcRatioLayout, @NonNull ConstraintLayout liquidationLayout,
      @NonNull ConstraintLayout marketSentimentLayout,
      @NonNull ConstraintLayout totalMarketValueLayout,
      @NonNull FontTextView liquidation24HLabelText,
      @NonNull FontTextView liquidation24HValueText,
      @NonNull FontTextView liquidationCoinSelectText,
      @NonNull FontTextView liquidationLabelText,
      @NonNull FontTextView liquidationLongLabelText,
      @NonNull FontTextView liquidationLongValueText,
      @NonNull FontTextView liquidationShortLabelText,
      @NonNull FontTextView liquidationShortValueText,
      @NonNull FontTextView marketSentimentLabelText,
      @NonNull SentimentDashboardView sentimentDashboardView,
      @NonNull FontTextView totalMarketValueText,
      @NonNull FontTextView totalMarketValueLabelText,
      @NonNull FontTextView totalMarketValueRateText,
      @NonNull LineChart totalMarketValueTrendChart) {
    this.rootView = rootView;
    this.btcRatioLabelText = btcRatioLabelText;
    this.btcRatioRateText = btcRatioRateText;
    this.btcRatioTrendChart = btcRatioTrendChart;
    this.btcRatioValueText = btcRatioValueText;
    this.btcRatioLayout = btcRatioLayout;
    this.liquidationLayout = liquidationLayout;
    this.marketSentimentLayout = marketSentimentLayout;
    this.totalMarketValueLayout = totalMarketValueLayout;
    this.liquidation24HLabelText = liquidation24HLabelText;
    this.liquidation24HValueText = liquidation24HValueText;
    this.liquidationCoinSelectText = liquidationCoinSelectText;
    this.liquidationLabelText = liquidationLabelText;
    this.liquidationLongLabelText = liquidationLongLabelText;
    this.liquidationLongValueText = liquidationLongValueText;
    this.liquidationShortLabelText = liquidationShortLabelText;
    this.liquidationShortValueText = liquidationShortValueText;
    this.marketSentimentLabelText = marketSentimentLabelText;
    this.sentimentDashboardView = sentimentDashboardView;
    this.totalMarketValueText = totalMarketValueText;
    this.totalMarketValueLabelText = totalMarketValueLabelText;
    this.totalMarketValueRateText = totalMarketValueRateText;
    this.totalMarketValueTrendChart = totalMarketValueTrendChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent that inflate bound, not a view of this layout, so detaching the root
    // removes the parent along with any views it held before inflation.
    return rootView;
  }

  /**
   * There is no single-argument overload and no attachToParent flag, because this layout's views
   * can only be added into an existing parent.
   */
  @NonNull
  public static ViewMarketIndexTopModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check throws a
    // NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's content to it; the
    // returned view is ignored because the binding is built over parent.
    inflater.inflate(R.layout.view_market_index_top_module, parent);
    // Because bind runs over parent, lookups can also match views that parent held before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static ViewMarketIndexTopModuleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the 22 lookups, so the first null breaks out with that view's
    // ID; for example, an absent totalMarketValueTrend is reported only after the other 21 lookups
    // succeed.
    missingId: {
      id = R.id.btcRatioLabel;
      FontTextView btcRatioLabelText = ViewBindings.findChildViewById(rootView, id);
      if (btcRatioLabelText == null) {
        break missingId;
      }

      id = R.id.btcRatioRate;
      FontTextView btcRatioRateText = ViewBindings.findChildViewById(rootView, id);
      if (btcRatioRateText == null) {
        break missingId;
      }

      id = R.id.btcRatioTrend;
      LineChart btcRatioTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (btcRatioTrendChart == null) {
        break missingId;
      }

      id = R.id.btcRatioValue;
      FontTextView btcRatioValueText = ViewBindings.findChildViewById(rootView, id);
      if (btcRatioValueText == null) {
        break missingId;
      }

      id = R.id.layoutBtcRatio;
      ConstraintLayout btcRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (btcRatioLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiquidation;
      ConstraintLayout liquidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (liquidationLayout == null) {
        break missingId;
      }

      id = R.id.layoutMarketSentiment;
      ConstraintLayout marketSentimentLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketSentimentLayout == null) {
        break missingId;
      }

      id = R.id.layoutTotalMarketValue;
      ConstraintLayout totalMarketValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalMarketValueLayout == null) {
        break missingId;
      }

      id = R.id.liquidation24HLabel;
      FontTextView liquidation24HLabelText = ViewBindings.findChildViewById(rootView, id);
      if (liquidation24HLabelText == null) {
        break missingId;
      }

      id = R.id.liquidation24HValue;
      FontTextView liquidation24HValueText = ViewBindings.findChildViewById(rootView, id);
      if (liquidation24HValueText == null) {
        break missingId;
      }

      id = R.id.liquidationCoinSelect;
      FontTextView liquidationCoinSelectText = ViewBindings.findChildViewById(rootView, id);
      if (liquidationCoinSelectText == null) {
        break missingId;
      }

      id = R.id.liquidationLabel;
      FontTextView liquidationLabelText = ViewBindings.findChildViewById(rootView, id);
      if (liquidationLabelText == null) {
        break missingId;
      }

      id = R.id.liquidationLongLabel;
      FontTextView liquidationLongLabelText = ViewBindings.findChildViewById(rootView, id);
      if (liquidationLongLabelText == null) {
        break missingId;
      }

      id = R.id.liquidationLongValue;
      FontTextView liquidationLongValueText = ViewBindings.findChildViewById(rootView, id);
      if (liquidationLongValueText == null) {
        break missingId;
      }

      id = R.id.liquidationShortLabel;
      FontTextView liquidationShortLabelText = ViewBindings.findChildViewById(rootView, id);
      if (liquidationShortLabelText == null) {
        break missingId;
      }

      id = R.id.liquidationShortValue;
      FontTextView liquidationShortValueText = ViewBindings.findChildViewById(rootView, id);
      if (liquidationShortValueText == null) {
        break missingId;
      }

      id = R.id.marketSentimentLabel;
      FontTextView marketSentimentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (marketSentimentLabelText == null) {
        break missingId;
      }

      id = R.id.sentimentDashboard;
      SentimentDashboardView sentimentDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (sentimentDashboardView == null) {
        break missingId;
      }

      id = R.id.totalMarketValue;
      FontTextView totalMarketValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalMarketValueText == null) {
        break missingId;
      }

      id = R.id.totalMarketValueLabel;
      FontTextView totalMarketValueLabelText = ViewBindings.findChildViewById(rootView, id);
      if (totalMarketValueLabelText == null) {
        break missingId;
      }

      id = R.id.totalMarketValueRate;
      FontTextView totalMarketValueRateText = ViewBindings.findChildViewById(rootView, id);
      if (totalMarketValueRateText == null) {
        break missingId;
      }

      id = R.id.totalMarketValueTrend;
      LineChart totalMarketValueTrendChart = ViewBindings.findChildViewById(rootView, id);
      if (totalMarketValueTrendChart == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike the other bindings, so no ClassCastException can
      // come from the root's type.
      return new ViewMarketIndexTopModuleBinding(rootView, btcRatioLabelText, btcRatioRateText,
          btcRatioTrendChart, btcRatioValueText, btcRatioLayout, liquidationLayout,
          marketSentimentLayout, totalMarketValueLayout, liquidation24HLabelText,
          liquidation24HValueText, liquidationCoinSelectText, liquidationLabelText,
          liquidationLongLabelText, liquidationLongValueText, liquidationShortLabelText,
          liquidationShortValueText, marketSentimentLabelText, sentimentDashboardView,
          totalMarketValueText, totalMarketValueLabelText, totalMarketValueRateText,
          totalMarketValueTrendChart);
    }
    // Only the first absent ID is named, so a layout lacking several views reports them one at a
    // time across successive runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
