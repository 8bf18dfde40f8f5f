/*
 * Gives typed access to the thirteen child views of the fragment_kline_contract_open_interest
 * layout. They are a LineChart, two chartDemo text views, five CommonRadiusBorderTileView fields,
 * three FontTextView labels, a time filter and a tips text. The inflate overloads create the tree
 * and pass the root to bind. bind checks each child in a fixed order and either returns a complete
 * binding or throws, naming the first ID it could not find. Unlike the liquidation and long/short
 * ratio bindings, it holds no placeholder view.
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

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.view.CommonRadiusBorderTileView;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentKlineContractOpenInterestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView chartDemoHoldingCount;

  @NonNull
  public final TextView chartDemoPrice;

  @NonNull
  public final FontTextView dataUpdateDate;

  @NonNull
  public final FontTextView historyContractHoldingCount;

  /**
   * openInterest has no hour suffix and is a separate view from the four suffixed tiles, with its
   * own ID that bind also requires.
   */
  @NonNull
  public final CommonRadiusBorderTileView openInterest;

  @NonNull
  public final CommonRadiusBorderTileView openInterest12h;

  @NonNull
  public final CommonRadiusBorderTileView openInterest1h;

  @NonNull
  public final CommonRadiusBorderTileView openInterest24h;

  @NonNull
  public final CommonRadiusBorderTileView openInterest4h;

  @NonNull
  public final FontTextView openInterestOverview;

  @NonNull
  public final TextView timeFilter;

  @NonNull
  public final TextView tips;

  /**
   * Receives the root and the thirteen children in bind's lookup order and stores them unchecked.
   */
  public FragmentKlineContractOpenInterestBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart, @NonNull TextView chartDemoHoldingCount,
      @NonNull TextView chartDemoPrice, @NonNull FontTextView dataUpdateDate,
      @NonNull FontTextView historyContractHoldingCount,
      @NonNull CommonRadiusBorderTileView openInterest,
      @NonNull CommonRadiusBorderTileView openInterest12h,
      @NonNull CommonRadiusBorderTileView openInterest1h,
      @NonNull CommonRadiusBorderTileView openInterest24h,
      @NonNull CommonRadiusBorderTileView openInterest4h,
      @NonNull FontTextView openInterestOverview, @NonNull TextView timeFilter,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartDemoHoldingCount = chartDemoHoldingCount;
    this.chartDemoPrice = chartDemoPrice;
    this.dataUpdateDate = dataUpdateDate;
    this.historyContractHoldingCount = historyContractHoldingCount;
    this.openInterest = openInterest;
    this.openInterest12h = openInterest12h;
    this.openInterest1h = openInterest1h;
    this.openInterest24h = openInterest24h;
    this.openInterest4h = openInterest4h;
    this.openInterestOverview = openInterestOverview;
    this.timeFilter = timeFilter;
    this.tips = tips;
  }

  /**
   * Returns the view bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineContractOpenInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach false the inflater takes only layout params from parent; attachToParent true adds
   * the root with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentKlineContractOpenInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kline_contract_open_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineContractOpenInterestBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the failing ID. For example, with
      // chart present and dataUpdateDate absent, the break leaves id = R.id.dataUpdateDate.
      id = R.id.chart;
      // The generic result is cast to LineChart at this assignment; a view of another class under
      // R.id.chart throws ClassCastException, not the missing-view exception.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartDemoHoldingCount;
      TextView chartDemoHoldingCount = ViewBindings.findChildViewById(rootView, id);
      if (chartDemoHoldingCount == null) {
        break missingId;
      }

      id = R.id.chartDemoPrice;
      TextView chartDemoPrice = ViewBindings.findChildViewById(rootView, id);
      if (chartDemoPrice == null) {
        break missingId;
      }

      id = R.id.dataUpdateDate;
      FontTextView dataUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (dataUpdateDate == null) {
        break missingId;
      }

      id = R.id.historyContractHoldingCount;
      FontTextView historyContractHoldingCount = ViewBindings.findChildViewById(rootView, id);
      if (historyContractHoldingCount == null) {
        break missingId;
      }

      // The tile lookups run openInterest, then 12h, 1h, 24h, 4h, so with openInterest and
      // openInterest4h both absent the message names openInterest.
      id = R.id.openInterest;
      CommonRadiusBorderTileView openInterest = ViewBindings.findChildViewById(rootView, id);
      if (openInterest == null) {
        break missingId;
      }

      id = R.id.openInterest12h;
      CommonRadiusBorderTileView openInterest12h = ViewBindings.findChildViewById(rootView, id);
      if (openInterest12h == null) {
        break missingId;
      }

      id = R.id.openInterest1h;
      CommonRadiusBorderTileView openInterest1h = ViewBindings.findChildViewById(rootView, id);
      if (openInterest1h == null) {
        break missingId;
      }

      id = R.id.openInterest24h;
      CommonRadiusBorderTileView openInterest24h = ViewBindings.findChildViewById(rootView, id);
      if (openInterest24h == null) {
        break missingId;
      }

      id = R.id.openInterest4h;
      CommonRadiusBorderTileView openInterest4h = ViewBindings.findChildViewById(rootView, id);
      if (openInterest4h == null) {
        break missingId;
      }

      id = R.id.openInterestOverview;
      FontTextView openInterestOverview = ViewBindings.findChildViewById(rootView, id);
      if (openInterestOverview == null) {
        break missingId;
      }

      id = R.id.timeFilter;
      TextView timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }

      // tips is checked last, only once the twelve views before it were found.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentKlineContractOpenInterestBinding((LinearLayout) rootView, chart,
          chartDemoHoldingCount, chartDemoPrice, dataUpdateDate, historyContractHoldingCount,
          openInterest, openInterest12h, openInterest1h, openInterest24h, openInterest4h,
          openInterestOverview, timeFilter, tips);
    }
    // Reached only through a break; getResourceName returns the package:type/entry name of the ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
