/*
 * Binds the contract assets header, a ConstraintLayout with a total assets title and value, plus
 * three pairs each made of a KcexIconTextView hint and a TextView value: available total, profit
 * and loss total, and position margin total. inflate creates the tree and passes it to bind. bind
 * looks up all eight children in the order the fields are declared and builds the instance only
 * when none is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class LayoutContractAssetsHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KcexIconTextView availableTotalHintTxt;

  @NonNull
  public final TextView availableTotalTxt;

  @NonNull
  public final KcexIconTextView contractProfitAndLossTotalHintTxt;

  @NonNull
  public final TextView contractProfitAndLossTotalTxt;

  @NonNull
  public final KcexIconTextView positionMarginTotalHintTxt;

  @NonNull
  public final TextView positionMarginTotalTxt;

  @NonNull
  public final TextView totalAssetsTitleTv;

  @NonNull
  public final TextView totalAssetsValueTv;

  public LayoutContractAssetsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull KcexIconTextView availableTotalHintTxt, @NonNull TextView availableTotalTxt,
      @NonNull KcexIconTextView contractProfitAndLossTotalHintTxt,
      @NonNull TextView contractProfitAndLossTotalTxt,
      @NonNull KcexIconTextView positionMarginTotalHintTxt,
      @NonNull TextView positionMarginTotalTxt, @NonNull TextView totalAssetsTitleTv,
      @NonNull TextView totalAssetsValueTv) {
    this.rootView = rootView;
    this.availableTotalHintTxt = availableTotalHintTxt;
    this.availableTotalTxt = availableTotalTxt;
    this.contractProfitAndLossTotalHintTxt = contractProfitAndLossTotalHintTxt;
    this.contractProfitAndLossTotalTxt = contractProfitAndLossTotalTxt;
    this.positionMarginTotalHintTxt = positionMarginTotalHintTxt;
    this.positionMarginTotalTxt = positionMarginTotalTxt;
    this.totalAssetsTitleTv = totalAssetsTitleTv;
    this.totalAssetsValueTv = totalAssetsValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractAssetsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractAssetsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false, so the returned root is the inflated layout
    // itself rather than the parent; when attaching is requested, it happens through addView.
    View root = inflater.inflate(R.layout.layout_contract_assets_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractAssetsHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are absent only the first one, starting
    // from available_total_hint_txt, is reported, and the remaining lookups are not attempted.
    missingId: {
      id = R.id.available_total_hint_txt;
      KcexIconTextView availableTotalHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTotalHintTxt == null) {
        break missingId;
      }

      id = R.id.available_total_txt;
      TextView availableTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTotalTxt == null) {
        break missingId;
      }

      // Hints are declared as KcexIconTextView and values as plain TextView, and the declared type
      // is what the found view is cast to, so a layout view of a different class under one of
      // these IDs throws ClassCastException at its assignment.
      id = R.id.contract_profit_and_loss_total_hint_txt;
      KcexIconTextView contractProfitAndLossTotalHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (contractProfitAndLossTotalHintTxt == null) {
        break missingId;
      }

      id = R.id.contract_profit_and_loss_total_txt;
      TextView contractProfitAndLossTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (contractProfitAndLossTotalTxt == null) {
        break missingId;
      }

      id = R.id.position_margin_total_hint_txt;
      KcexIconTextView positionMarginTotalHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionMarginTotalHintTxt == null) {
        break missingId;
      }

      id = R.id.position_margin_total_txt;
      TextView positionMarginTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionMarginTotalTxt == null) {
        break missingId;
      }

      id = R.id.total_assets_title_tv;
      TextView totalAssetsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetsTitleTv == null) {
        break missingId;
      }

      id = R.id.total_assets_value_tv;
      TextView totalAssetsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetsValueTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight children were found, so a root that is
      // not a ConstraintLayout shows up as ClassCastException rather than as a missing-view error.
      return new LayoutContractAssetsHeadBinding((ConstraintLayout) rootView, availableTotalHintTxt,
          availableTotalTxt, contractProfitAndLossTotalHintTxt, contractProfitAndLossTotalTxt,
          positionMarginTotalHintTxt, positionMarginTotalTxt, totalAssetsTitleTv,
          totalAssetsValueTv);
    }
    // Example: if total_assets_value_tv were absent, id still holds R.id.total_assets_value_tv
    // after the break, and the thrown message ends with :id/total_assets_value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
