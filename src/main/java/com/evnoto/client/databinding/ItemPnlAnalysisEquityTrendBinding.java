/*
 * Binds the child views of one layout resource to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind, which resolves each required child by id. bind either returns a filled
 * instance or throws, naming the first id it could not find. One instance stays tied to the single
 * tree it was bound to.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemPnlAnalysisEquityTrendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart assetValueChart;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final FontTextView assetValueEnd;

  @NonNull
  public final FontTextView assetValueStart;

  @NonNull
  public final FontTextView assetValueTitle;

  @NonNull
  public final FontTextView lastUpdatedTime;

  @NonNull
  public final FontTextView lastUpdatedTimeTitle;

  @NonNull
  public final DashTextView spotAssetValueTitle;

  /**
   * The parameters are assigned by position. assetValueEnd, assetValueStart, assetValueTitle,
   * lastUpdatedTime and lastUpdatedTimeTitle are all FontTextView, so swapping two of them in a
   * caller still compiles but binds the wrong views.
   */
  public ItemPnlAnalysisEquityTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart assetValueChart, @NonNull Barrier titleBarrier,
      @NonNull FontTextView assetValueEnd, @NonNull FontTextView assetValueStart,
      @NonNull FontTextView assetValueTitle, @NonNull FontTextView lastUpdatedTime,
      @NonNull FontTextView lastUpdatedTimeTitle, @NonNull DashTextView spotAssetValueTitle) {
    this.rootView = rootView;
    this.assetValueChart = assetValueChart;
    this.titleBarrier = titleBarrier;
    this.assetValueEnd = assetValueEnd;
    this.assetValueStart = assetValueStart;
    this.assetValueTitle = assetValueTitle;
    this.lastUpdatedTime = lastUpdatedTime;
    this.lastUpdatedTimeTitle = lastUpdatedTimeTitle;
    this.spotAssetValueTitle = spotAssetValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisEquityTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes that need a parent's LayoutParams are not
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisEquityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and the root is added explicitly below. When attachToParent is true, parent is
    // dereferenced, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pnl_analysis_equity_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisEquityTrendBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out of the labeled block with
    // id still holding the view that failed. Lookups run in a fixed order. For example, if the
    // chart is found but title_barrier is not, the message names title_barrier and the last six
    // ids are never searched.
    missingId: {
      id = R.id.chart_asset_value;
      LineChart assetValueChart = ViewBindings.findChildViewById(rootView, id);
      if (assetValueChart == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tv_asset_value_end;
      FontTextView assetValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (assetValueEnd == null) {
        break missingId;
      }

      id = R.id.tv_asset_value_start;
      FontTextView assetValueStart = ViewBindings.findChildViewById(rootView, id);
      if (assetValueStart == null) {
        break missingId;
      }

      id = R.id.tv_asset_value_title;
      FontTextView assetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time;
      FontTextView lastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time_title;
      FontTextView lastUpdatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_asset_value_title;
      DashTextView spotAssetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotAssetValueTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new ItemPnlAnalysisEquityTrendBinding((ConstraintLayout) rootView, assetValueChart,
          titleBarrier, assetValueEnd, assetValueStart, assetValueTitle, lastUpdatedTime,
          lastUpdatedTimeTitle, spotAssetValueTitle);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
