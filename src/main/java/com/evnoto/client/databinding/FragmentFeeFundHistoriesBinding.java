/*
 * Holds typed references to the views of the fragment_fee_fund_histories layout so callers need no
 * findViewById calls of their own. Both inflate overloads build that layout and hand the new root
 * to bind. bind looks up each of the twelve required child views by id, in a fixed order, and
 * passes them with the root to the constructor. The first id that cannot be found stops the
 * lookups and is named in a NullPointerException, so any object bind returns has all thirteen
 * final fields set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.view.FeeFundHistoryItemView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class FragmentFeeFundHistoriesBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object that was given to bind, cast to ConstraintLayout;
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView currentFeeFund;

  @NonNull
  public final View divider;

  @NonNull
  public final FeeFundHistoryItemView feeFundHistoryLabels;

  @NonNull
  public final TextView feeFundMaxMin;

  @NonNull
  public final TextView feeFundMaxMinLabel;

  /**
   * Looked up under hide_small_assets_checkbox, the only snake-case id in this layout, so a rename
   * on either side must keep the id in bind matching.
   */
  @NonNull
  public final CheckBoxView hideSmallAssetsCheckbox;

  @NonNull
  public final RecyclerView listing;

  @NonNull
  public final TextView nextSettlement;

  @NonNull
  public final TextView nextSettlementLabel;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final TextView timeRangeLabel;

  public FragmentFeeFundHistoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull TextView currentFeeFund, @NonNull View divider,
      @NonNull FeeFundHistoryItemView feeFundHistoryLabels, @NonNull TextView feeFundMaxMin,
      @NonNull TextView feeFundMaxMinLabel, @NonNull CheckBoxView hideSmallAssetsCheckbox,
      @NonNull RecyclerView listing, @NonNull TextView nextSettlement,
      @NonNull TextView nextSettlementLabel, @NonNull TextView timeRange,
      @NonNull TextView timeRangeLabel) {
    this.rootView = rootView;
    this.chart = chart;
    this.currentFeeFund = currentFeeFund;
    this.divider = divider;
    this.feeFundHistoryLabels = feeFundHistoryLabels;
    this.feeFundMaxMin = feeFundMaxMin;
    this.feeFundMaxMinLabel = feeFundMaxMinLabel;
    this.hideSmallAssetsCheckbox = hideSmallAssetsCheckbox;
    this.listing = listing;
    this.nextSettlement = nextSettlement;
    this.nextSettlementLabel = nextSettlementLabel;
    this.timeRange = timeRange;
    this.timeRangeLabel = timeRangeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentFeeFundHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeeFundHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so this call returns the layout root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_fee_fund_histories, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeeFundHistoriesBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // missing. Finishing the block returns, so the code after it runs only on failure.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Example: if chart is found but currentFeeFund is not, id is R.id.currentFeeFund at the
      // break and none of the later ten ids are checked.
      id = R.id.currentFeeFund;
      TextView currentFeeFund = ViewBindings.findChildViewById(rootView, id);
      if (currentFeeFund == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feeFundHistoryLabels;
      FeeFundHistoryItemView feeFundHistoryLabels = ViewBindings.findChildViewById(rootView, id);
      if (feeFundHistoryLabels == null) {
        break missingId;
      }

      id = R.id.feeFundMaxMin;
      TextView feeFundMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (feeFundMaxMin == null) {
        break missingId;
      }

      id = R.id.feeFundMaxMinLabel;
      TextView feeFundMaxMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeFundMaxMinLabel == null) {
        break missingId;
      }

      id = R.id.hide_small_assets_checkbox;
      CheckBoxView hideSmallAssetsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hideSmallAssetsCheckbox == null) {
        break missingId;
      }

      id = R.id.listing;
      RecyclerView listing = ViewBindings.findChildViewById(rootView, id);
      if (listing == null) {
        break missingId;
      }

      id = R.id.nextSettlement;
      TextView nextSettlement = ViewBindings.findChildViewById(rootView, id);
      if (nextSettlement == null) {
        break missingId;
      }

      id = R.id.nextSettlementLabel;
      TextView nextSettlementLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextSettlementLabel == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.timeRangeLabel;
      TextView timeRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeLabel == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentFeeFundHistoriesBinding((ConstraintLayout) rootView, chart,
          currentFeeFund, divider, feeFundHistoryLabels, feeFundMaxMin, feeFundMaxMinLabel,
          hideSmallAssetsCheckbox, listing, nextSettlement, nextSettlementLabel, timeRange,
          timeRangeLabel);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the example above
    // reports an entry of currentFeeFund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
