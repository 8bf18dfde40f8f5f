/*
 * Wraps the view tree of the dialog_market_order_partially_deal layout so that callers get typed
 * references to its child views instead of looking them up by id. Control runs one way: either
 * inflate method builds the layout, attaches it to a parent if asked, and hands the root to bind.
 * bind finds each required child by id and passes all of them to the constructor. If any child is
 * absent, bind stops at that point and throws, so a binding object exists only when every field
 * has been filled.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogMarketOrderPartiallyDealBinding implements ViewBinding {
  /**
   * The layout's root, cast from the View that bind receives; getRoot returns this same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * bind looks up the barriers like every other view and fails if one is absent, so removing a
   * barrier from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final CheckBoxView cbNotRemind;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final FontTextView tvContinueContent;

  @NonNull
  public final FontTextView tvContinueTitle;

  @NonNull
  public final FontTextView tvFilledTitle;

  @NonNull
  public final FontTextView tvFilledValue;

  @NonNull
  public final FontTextView tvQtyTitle;

  @NonNull
  public final FontTextView tvQtyValue;

  @NonNull
  public final FontTextView tvUnfilledTitle;

  @NonNull
  public final FontTextView tvUnfilledValue;

  @NonNull
  public final FontTextView tvWarning;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Stores the references without checking them. Values reach this constructor non-null only
   * through bind; a direct caller must supply every view itself.
   */
  public DialogMarketOrderPartiallyDealBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull FontButton btnConfirm, @NonNull CheckBoxView cbNotRemind,
      @NonNull Space middleSpace, @NonNull LinearLayout tipLayout,
      @NonNull FontTextView tvContinueContent, @NonNull FontTextView tvContinueTitle,
      @NonNull FontTextView tvFilledTitle, @NonNull FontTextView tvFilledValue,
      @NonNull FontTextView tvQtyTitle, @NonNull FontTextView tvQtyValue,
      @NonNull FontTextView tvUnfilledTitle, @NonNull FontTextView tvUnfilledValue,
      @NonNull FontTextView tvWarning, @NonNull ConstraintLayout valueLayout) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.btnConfirm = btnConfirm;
    this.cbNotRemind = cbNotRemind;
    this.middleSpace = middleSpace;
    this.tipLayout = tipLayout;
    this.tvContinueContent = tvContinueContent;
    this.tvContinueTitle = tvContinueTitle;
    this.tvFilledTitle = tvFilledTitle;
    this.tvFilledValue = tvFilledValue;
    this.tvQtyTitle = tvQtyTitle;
    this.tvQtyValue = tvQtyValue;
    this.tvUnfilledTitle = tvUnfilledTitle;
    this.tvUnfilledValue = tvUnfilledValue;
    this.tvWarning = tvWarning;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's own
   * layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static DialogMarketOrderPartiallyDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketOrderPartiallyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent. That root is what bind needs, while parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_market_order_partially_deal, parent, false);
    // Asking to attach with a null parent fails at addView, so callers must pass a parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketOrderPartiallyDealBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. Checks run in the order written, so when several views are
    // missing, only the first one checked is reported, for example barrier_1 before tv_warning.
    missingId: {
      id = R.id.barrier_1;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The generic result is cast to Barrier on assignment, so a view of another class
      // under this id fails here with ClassCastException.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_not_remind;
      CheckBoxView cbNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.middle_space;
      Space middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue_content;
      FontTextView tvContinueContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueContent == null) {
        break missingId;
      }

      id = R.id.tv_continue_title;
      FontTextView tvContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTitle == null) {
        break missingId;
      }

      id = R.id.tv_filled_title;
      FontTextView tvFilledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledTitle == null) {
        break missingId;
      }

      id = R.id.tv_filled_value;
      FontTextView tvFilledValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledValue == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      FontTextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTitle == null) {
        break missingId;
      }

      id = R.id.tv_qty_value;
      FontTextView tvQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_unfilled_title;
      FontTextView tvUnfilledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfilledTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfilled_value;
      FontTextView tvUnfilledValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfilledValue == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      FontTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.value_layout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout root to be
      // a NestedScrollView; any other root type throws ClassCastException here.
      return new DialogMarketOrderPartiallyDealBinding((NestedScrollView) rootView, barrier1,
          barrier2, barrier3, btnConfirm, cbNotRemind, middleSpace, tipLayout, tvContinueContent,
          tvContinueTitle, tvFilledTitle, tvFilledValue, tvQtyTitle, tvQtyValue, tvUnfilledTitle,
          tvUnfilledValue, tvWarning, valueLayout);
    }
    // getResourceName turns the failed id into its full resource name. For example, a missing
    // tv_warning yields "Missing required view with ID: <package>:id/tv_warning".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
