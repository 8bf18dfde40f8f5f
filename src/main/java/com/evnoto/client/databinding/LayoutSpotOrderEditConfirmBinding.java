/*
 * Holds typed references to the views of the spot order confirmation layout. It has title and
 * value text pairs for symbol, last price, price, amount, estimate and total, a large-order tip, a
 * checkbox and a confirm button. It also holds ConstraintLayout helpers: seven barriers, a
 * vertical guideline and a space. The inflate methods build the root and pass it to bind, which
 * looks up all twenty-four children in a fixed order. A complete set goes to the constructor; the
 * first absent id ends the lookup and is reported in the exception.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutSpotOrderEditConfirmBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type raises
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The barriers, the guideline and the space are required by bind just like the text views, so a
   * layout lacking any one of them fails to bind as if a label were missing.
   */
  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final CheckBoxView cbNotRemind;

  @NonNull
  public final Barrier estBarrier;

  @NonNull
  public final Barrier lastPriceBarrier;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final Barrier symbolBarrier;

  @NonNull
  public final Barrier totalBarrier;

  @NonNull
  public final FontTextView tvAmountTitle;

  @NonNull
  public final FontTextView tvAmountValue;

  @NonNull
  public final FontTextView tvEstTitle;

  @NonNull
  public final FontTextView tvEstValue;

  @NonNull
  public final FontTextView tvLargeOrderTip;

  @NonNull
  public final FontTextView tvLastPriceTitle;

  @NonNull
  public final FontTextView tvLastPriceValue;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvPriceValue;

  @NonNull
  public final FontTextView tvSymbolTitle;

  @NonNull
  public final FontTextView tvSymbolValue;

  @NonNull
  public final FontTextView tvTotalTitle;

  @NonNull
  public final FontTextView tvTotalValue;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that confirms each one is
   * present before calling this.
   */
  public LayoutSpotOrderEditConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier amountBarrier, @NonNull Barrier bottomBarrier,
      @NonNull FontButton btnConfirm, @NonNull CheckBoxView cbNotRemind,
      @NonNull Barrier estBarrier, @NonNull Barrier lastPriceBarrier, @NonNull Space middleSpace,
      @NonNull Barrier priceBarrier, @NonNull Barrier symbolBarrier, @NonNull Barrier totalBarrier,
      @NonNull FontTextView tvAmountTitle, @NonNull FontTextView tvAmountValue,
      @NonNull FontTextView tvEstTitle, @NonNull FontTextView tvEstValue,
      @NonNull FontTextView tvLargeOrderTip, @NonNull FontTextView tvLastPriceTitle,
      @NonNull FontTextView tvLastPriceValue, @NonNull FontTextView tvPriceTitle,
      @NonNull FontTextView tvPriceValue, @NonNull FontTextView tvSymbolTitle,
      @NonNull FontTextView tvSymbolValue, @NonNull FontTextView tvTotalTitle,
      @NonNull FontTextView tvTotalValue, @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.amountBarrier = amountBarrier;
    this.bottomBarrier = bottomBarrier;
    this.btnConfirm = btnConfirm;
    this.cbNotRemind = cbNotRemind;
    this.estBarrier = estBarrier;
    this.lastPriceBarrier = lastPriceBarrier;
    this.middleSpace = middleSpace;
    this.priceBarrier = priceBarrier;
    this.symbolBarrier = symbolBarrier;
    this.totalBarrier = totalBarrier;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvEstTitle = tvEstTitle;
    this.tvEstValue = tvEstValue;
    this.tvLargeOrderTip = tvLargeOrderTip;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvLastPriceValue = tvLastPriceValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotOrderEditConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and its root
    // layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotOrderEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies the root's layout params and nothing is added
    // yet. Adding happens in the check below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spot_order_edit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound, not parent, so the lookups search only this layout's own
    // views.
    return bind(root);
  }

  @NonNull
  public static LayoutSpotOrderEditConfirmBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error below.
    int id;
    // Each step stores the id first, then looks it up, and breaks out of this labeled block on
    // null, so after a break id holds exactly the id that failed. The order is alphabetical by id
    // name: with amount_barrier and tv_total_value both absent, the first step breaks, the message
    // names amount_barrier, and tv_total_value is never looked up.
    missingId: {
      id = R.id.amount_barrier;
      Barrier amountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (amountBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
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

      id = R.id.est_barrier;
      Barrier estBarrier = ViewBindings.findChildViewById(rootView, id);
      if (estBarrier == null) {
        break missingId;
      }

      id = R.id.last_price_barrier;
      Barrier lastPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceBarrier == null) {
        break missingId;
      }

      id = R.id.middle_space;
      Space middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.symbol_barrier;
      Barrier symbolBarrier = ViewBindings.findChildViewById(rootView, id);
      if (symbolBarrier == null) {
        break missingId;
      }

      id = R.id.total_barrier;
      Barrier totalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBarrier == null) {
        break missingId;
      }

      // Every barrier id sorts ahead of the tv_ ids, so a missing barrier is reported before any
      // missing text view.
      id = R.id.tv_amount_title;
      FontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      FontTextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_est_title;
      FontTextView tvEstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTitle == null) {
        break missingId;
      }

      id = R.id.tv_est_value;
      FontTextView tvEstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstValue == null) {
        break missingId;
      }

      id = R.id.tv_large_order_tip;
      FontTextView tvLargeOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      FontTextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_price_value;
      FontTextView tvLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      FontTextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      FontTextView tvSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value;
      FontTextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      FontTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      FontTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The guideline is checked last; getting past this check means all twenty-four lookups found
      // a view.
      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // rootView is cast only here, after the child lookups, so a root of the wrong type that
      // still has every child fails with ClassCastException rather than the missing-view error.
      return new LayoutSpotOrderEditConfirmBinding((ConstraintLayout) rootView, amountBarrier,
          bottomBarrier, btnConfirm, cbNotRemind, estBarrier, lastPriceBarrier, middleSpace,
          priceBarrier, symbolBarrier, totalBarrier, tvAmountTitle, tvAmountValue, tvEstTitle,
          tvEstValue, tvLargeOrderTip, tvLastPriceTitle, tvLastPriceValue, tvPriceTitle,
          tvPriceValue, tvSymbolTitle, tvSymbolValue, tvTotalTitle, tvTotalValue,
          verticalGuideLine);
    }
    // getResourceName gives the full package:type/entry name of the failed id. The exception type
    // is NullPointerException, although the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
