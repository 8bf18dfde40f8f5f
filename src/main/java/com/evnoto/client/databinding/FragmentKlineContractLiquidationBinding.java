/*
 * Gives typed access to the fourteen child views of the fragment_kline_contract_liquidation
 * layout. They are a CombinedChart, three chartDemo text views, four LiquidationOverviewView
 * fields, three FontTextView labels, a placeholder, a time filter and a tips text. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the children one by one in a
 * fixed order and either returns the binding or throws, naming the first ID it could not find. All
 * fields are final and set once by the constructor, so a binding never holds a partial set of
 * views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.view.LiquidationOverviewView;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentKlineContractLiquidationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final TextView chartDemoLongSide;

  @NonNull
  public final TextView chartDemoPrice;

  @NonNull
  public final TextView chartDemoShortSide;

  @NonNull
  public final FontTextView dataUpdateDate;

  @NonNull
  public final LiquidationOverviewView liquidation12h;

  @NonNull
  public final LiquidationOverviewView liquidation1h;

  @NonNull
  public final LiquidationOverviewView liquidation24h;

  @NonNull
  public final LiquidationOverviewView liquidation4h;

  @NonNull
  public final FontTextView liquidationHistoryChartLabel;

  @NonNull
  public final FontTextView liquidationOverview;

  /**
   * Typed as plain View, so any view class under R.id.placeholder satisfies the lookup.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView timeFilter;

  @NonNull
  public final TextView tips;

  /**
   * Receives the root plus the fourteen children in bind's lookup order and stores them without
   * checks.
   */
  public FragmentKlineContractLiquidationBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart chart, @NonNull TextView chartDemoLongSide,
      @NonNull TextView chartDemoPrice, @NonNull TextView chartDemoShortSide,
      @NonNull FontTextView dataUpdateDate, @NonNull LiquidationOverviewView liquidation12h,
      @NonNull LiquidationOverviewView liquidation1h,
      @NonNull LiquidationOverviewView liquidation24h,
      @NonNull LiquidationOverviewView liquidation4h,
      @NonNull FontTextView liquidationHistoryChartLabel,
      @NonNull FontTextView liquidationOverview, @NonNull View placeholder,
      @NonNull TextView timeFilter, @NonNull TextView tips) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartDemoLongSide = chartDemoLongSide;
    this.chartDemoPrice = chartDemoPrice;
    this.chartDemoShortSide = chartDemoShortSide;
    this.dataUpdateDate = dataUpdateDate;
    this.liquidation12h = liquidation12h;
    this.liquidation1h = liquidation1h;
    this.liquidation24h = liquidation24h;
    this.liquidation4h = liquidation4h;
    this.liquidationHistoryChartLabel = liquidationHistoryChartLabel;
    this.liquidationOverview = liquidationOverview;
    this.placeholder = placeholder;
    this.timeFilter = timeFilter;
    this.tips = tips;
  }

  /**
   * Returns the root typed as LinearLayout; it is the same view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineContractLiquidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach false the inflater uses parent only for layout params; attachToParent true then
   * calls addView and so needs a non-null parent.
   */
  @NonNull
  public static FragmentKlineContractLiquidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kline_contract_liquidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineContractLiquidationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it on the view that returned null. For
      // example, with timeFilter and tips both absent, the break at timeFilter leaves id =
      // R.id.timeFilter and tips is never checked.
      id = R.id.chart;
      // The generic result is cast to CombinedChart at this assignment, so a view of another class
      // under this ID throws ClassCastException instead of the missing-view exception.
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartDemoLongSide;
      TextView chartDemoLongSide = ViewBindings.findChildViewById(rootView, id);
      if (chartDemoLongSide == null) {
        break missingId;
      }

      id = R.id.chartDemoPrice;
      TextView chartDemoPrice = ViewBindings.findChildViewById(rootView, id);
      if (chartDemoPrice == null) {
        break missingId;
      }

      id = R.id.chartDemoShortSide;
      TextView chartDemoShortSide = ViewBindings.findChildViewById(rootView, id);
      if (chartDemoShortSide == null) {
        break missingId;
      }

      id = R.id.dataUpdateDate;
      FontTextView dataUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (dataUpdateDate == null) {
        break missingId;
      }

      // The four liquidation views are checked in the order 12h, 1h, 24h, 4h, which decides the
      // reported ID when more than one is absent.
      id = R.id.liquidation12h;
      LiquidationOverviewView liquidation12h = ViewBindings.findChildViewById(rootView, id);
      if (liquidation12h == null) {
        break missingId;
      }

      id = R.id.liquidation1h;
      LiquidationOverviewView liquidation1h = ViewBindings.findChildViewById(rootView, id);
      if (liquidation1h == null) {
        break missingId;
      }

      id = R.id.liquidation24h;
      LiquidationOverviewView liquidation24h = ViewBindings.findChildViewById(rootView, id);
      if (liquidation24h == null) {
        break missingId;
      }

      id = R.id.liquidation4h;
      LiquidationOverviewView liquidation4h = ViewBindings.findChildViewById(rootView, id);
      if (liquidation4h == null) {
        break missingId;
      }

      id = R.id.liquidationHistoryChartLabel;
      FontTextView liquidationHistoryChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (liquidationHistoryChartLabel == null) {
        break missingId;
      }

      id = R.id.liquidationOverview;
      FontTextView liquidationOverview = ViewBindings.findChildViewById(rootView, id);
      if (liquidationOverview == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.timeFilter;
      TextView timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }

      // tips is the last lookup, so it is checked only when the thirteen views before it all
      // exist.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentKlineContractLiquidationBinding((LinearLayout) rootView, chart,
          chartDemoLongSide, chartDemoPrice, chartDemoShortSide, dataUpdateDate, liquidation12h,
          liquidation1h, liquidation24h, liquidation4h, liquidationHistoryChartLabel,
          liquidationOverview, placeholder, timeFilter, tips);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
