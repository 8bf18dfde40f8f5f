/*
 * Binds the dialog_bottom_adjust_advance_leverage layout: a LinearLayout root holding a checkbox
 * view, two text views, a list, a confirm button and an included layout that is wrapped in its own
 * binding. inflate builds the tree and hands its root to bind, which checks the six ids in order
 * and throws naming the first one missing. The included layout is passed to
 * ViewAdvanceLeverageTopBinding.bind, and its inner views are reached through that nested binding
 * rather than through fields here.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogBottomAdjustAdvanceLeverageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView cbvApplyAllContract;

  @NonNull
  public final TextView holdPositionChangedDescTv;

  @NonNull
  public final TextView isolatedMarginChangeTipsTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontButton tvConfirm;

  /**
   * A nested binding rather than a view, built from the view with id view_advance_leverage_top;
   * reach the included layout's views through it.
   */
  @NonNull
  public final ViewAdvanceLeverageTopBinding viewAdvanceLeverageTop;

  public DialogBottomAdjustAdvanceLeverageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView cbvApplyAllContract, @NonNull TextView holdPositionChangedDescTv,
      @NonNull TextView isolatedMarginChangeTipsTv, @NonNull RecyclerView recyclerView,
      @NonNull FontButton tvConfirm, @NonNull ViewAdvanceLeverageTopBinding viewAdvanceLeverageTop) {
    this.rootView = rootView;
    this.cbvApplyAllContract = cbvApplyAllContract;
    this.holdPositionChangedDescTv = holdPositionChangedDescTv;
    this.isolatedMarginChangeTipsTv = isolatedMarginChangeTipsTv;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.viewAdvanceLeverageTop = viewAdvanceLeverageTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAdjustAdvanceLeverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAdjustAdvanceLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_adjust_advance_leverage, parent, false);
    // parent must be non-null when attachToParent is true, and it is added before bind, so a
    // missing id throws after the attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAdjustAdvanceLeverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbv_apply_all_contract;
      CheckBoxView cbvApplyAllContract = ViewBindings.findChildViewById(rootView, id);
      if (cbvApplyAllContract == null) {
        break missingId;
      }

      id = R.id.hold_position_changed_desc_tv;
      TextView holdPositionChangedDescTv = ViewBindings.findChildViewById(rootView, id);
      if (holdPositionChangedDescTv == null) {
        break missingId;
      }

      id = R.id.isolated_margin_change_tips_tv;
      TextView isolatedMarginChangeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (isolatedMarginChangeTipsTv == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this is the same recycler_view id used in other
      // bindings; the lookup still only searches under this root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_advance_leverage_top;
      // Taken as a plain View because it is the root of an included layout; its content goes to
      // the nested bind below.
      View viewAdvanceLeverageTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvanceLeverageTop == null) {
        break missingId;
      }
      // Runs only after all six lookups have succeeded, so every view of this layout exists before
      // the nested binding is created.
      ViewAdvanceLeverageTopBinding binding__viewAdvanceLeverageTop = ViewAdvanceLeverageTopBinding.bind(viewAdvanceLeverageTop);

      return new DialogBottomAdjustAdvanceLeverageBinding((LinearLayout) rootView, cbvApplyAllContract,
          holdPositionChangedDescTv, isolatedMarginChangeTipsTv, recyclerView, tvConfirm,
          binding__viewAdvanceLeverageTop);
    }
    // id names the last lookup tried; an exception thrown inside the nested bind propagates from
    // that call and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
