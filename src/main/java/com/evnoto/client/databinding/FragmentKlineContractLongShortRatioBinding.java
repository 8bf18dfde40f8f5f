/*
 * Gives typed access to the fifteen child views of the fragment_kline_contract_long_short_ratio
 * layout. They are two LineChart fields, four LongShortRatioView fields, two time filters, four
 * title and overview labels, a data update date, a placeholder and a tips text. The inflate
 * overloads create the tree and pass the root to bind. bind resolves each child in a fixed order
 * and either returns a complete binding or throws, naming the first ID it could not find. The
 * constructor only stores what bind found, and every field is final.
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
import com.evnoto.client.mvvm.biz.kline.view.LongShortRatioView;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentKlineContractLongShortRatioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView bigUserHoldingLongShortRatio;

  @NonNull
  public final FontTextView bigUsersLongShortRatioTitle;

  @NonNull
  public final TextView buyOrSellCountRatioTitle;

  /**
   * chart1 and chart2 share the LineChart type but have separate IDs, so each must exist on its
   * own for bind to succeed.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final FontTextView dataUpdateDate;

  @NonNull
  public final LongShortRatioView longPercent12h;

  @NonNull
  public final LongShortRatioView longPercent1h;

  @NonNull
  public final LongShortRatioView longPercent24h;

  @NonNull
  public final LongShortRatioView longPercent4h;

  @NonNull
  public final FontTextView openInterestOverview;

  /**
   * Plain View type, so any view class under R.id.placeholder passes the lookup.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView timeFilter1;

  @NonNull
  public final TextView timeFilter2;

  @NonNull
  public final TextView tips;

  /**
   * Takes the root and the fifteen children in bind's lookup order; no argument is checked here.
   */
  public FragmentKlineContractLongShortRatioBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bigUserHoldingLongShortRatio,
      @NonNull FontTextView bigUsersLongShortRatioTitle,
      @NonNull TextView buyOrSellCountRatioTitle, @NonNull LineChart chart1,
      @NonNull LineChart chart2, @NonNull FontTextView dataUpdateDate,
      @NonNull LongShortRatioView longPercent12h, @NonNull LongShortRatioView longPercent1h,
      @NonNull LongShortRatioView longPercent24h, @NonNull LongShortRatioView longPercent4h,
      @NonNull FontTextView openInterestOverview, @NonNull View placeholder,
      @NonNull TextView timeFilter1, @NonNull TextView timeFilter2, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bigUserHoldingLongShortRatio = bigUserHoldingLongShortRatio;
    this.bigUsersLongShortRatioTitle = bigUsersLongShortRatioTitle;
    this.buyOrSellCountRatioTitle = buyOrSellCountRatioTitle;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.dataUpdateDate = dataUpdateDate;
    this.longPercent12h = longPercent12h;
    this.longPercent1h = longPercent1h;
    this.longPercent24h = longPercent24h;
    this.longPercent4h = longPercent4h;
    this.openInterestOverview = openInterestOverview;
    this.placeholder = placeholder;
    this.timeFilter1 = timeFilter1;
    this.timeFilter2 = timeFilter2;
    this.tips = tips;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineContractLongShortRatioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach false the parent only supplies layout params; attachToParent true adds the root
   * through addView and so needs a non-null parent.
   */
  @NonNull
  public static FragmentKlineContractLongShortRatioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kline_contract_long_short_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineContractLongShortRatioBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that returned null.
      // For example, if only chart2 is absent, id stays R.id.chart2 and the lookups after it never
      // run.
      id = R.id.bigUserHoldingLongShortRatio;
      FontTextView bigUserHoldingLongShortRatio = ViewBindings.findChildViewById(rootView, id);
      if (bigUserHoldingLongShortRatio == null) {
        break missingId;
      }

      // This check runs after bigUserHoldingLongShortRatio, so if both are absent the message
      // names that one.
      id = R.id.bigUsersLongShortRatioTitle;
      FontTextView bigUsersLongShortRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigUsersLongShortRatioTitle == null) {
        break missingId;
      }

      id = R.id.buyOrSellCountRatioTitle;
      TextView buyOrSellCountRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyOrSellCountRatioTitle == null) {
        break missingId;
      }

      id = R.id.chart1;
      // The generic lookup result is cast to LineChart at this assignment; a view of another class
      // with this ID throws ClassCastException rather than the missing-view exception.
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.dataUpdateDate;
      FontTextView dataUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (dataUpdateDate == null) {
        break missingId;
      }

      // The four longPercent views are checked in the order 12h, 1h, 24h, 4h, so with 1h and 4h
      // both absent the message names 1h.
      id = R.id.longPercent12h;
      LongShortRatioView longPercent12h = ViewBindings.findChildViewById(rootView, id);
      if (longPercent12h == null) {
        break missingId;
      }

      id = R.id.longPercent1h;
      LongShortRatioView longPercent1h = ViewBindings.findChildViewById(rootView, id);
      if (longPercent1h == null) {
        break missingId;
      }

      id = R.id.longPercent24h;
      LongShortRatioView longPercent24h = ViewBindings.findChildViewById(rootView, id);
      if (longPercent24h == null) {
        break missingId;
      }

      id = R.id.longPercent4h;
      LongShortRatioView longPercent4h = ViewBindings.findChildViewById(rootView, id);
      if (longPercent4h == null) {
        break missingId;
      }

      id = R.id.openInterestOverview;
      FontTextView openInterestOverview = ViewBindings.findChildViewById(rootView, id);
      if (openInterestOverview == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.timeFilter1;
      TextView timeFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter1 == null) {
        break missingId;
      }

      id = R.id.timeFilter2;
      TextView timeFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter2 == null) {
        break missingId;
      }

      // tips is checked last, only once the fourteen earlier views were all found.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children exist; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentKlineContractLongShortRatioBinding((LinearLayout) rootView,
          bigUserHoldingLongShortRatio, bigUsersLongShortRatioTitle, buyOrSellCountRatioTitle,
          chart1, chart2, dataUpdateDate, longPercent12h, longPercent1h, longPercent24h,
          longPercent4h, openInterestOverview, placeholder, timeFilter1, timeFilter2, tips);
    }
    // Only reachable by a break; getResourceName yields the package:type/entry form of the ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
