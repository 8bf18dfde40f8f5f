/*
 * Holds typed references to eighteen views of the fragment_spot_market_order_confirm layout under
 * a ConstraintLayout root. They are nine FontTextViews, a FontButton, a CheckBoxView and seven
 * ConstraintLayout helpers: five Barriers, one Group and one Guideline. inflate builds the tree
 * and passes its root to bind. bind resolves every ID in a fixed order, treating helpers the same
 * as visible views, and either constructs the binding or throws NullPointerException naming the
 * first ID it could not find. All fields are final and assigned once in the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class FragmentSpotMarketOrderConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers and the Guideline take part in layout only and draw nothing. They must still exist
   * under the root, or bind fails.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final CheckBoxView cbNoReminder;

  @NonNull
  public final Barrier pnlBarrier;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field can show or hide several views at once.
   */
  @NonNull
  public final Group pnlGroup;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final Barrier symbolBarrier;

  @NonNull
  public final Barrier totalBarrier;

  @NonNull
  public final FontTextView tvLargeOrderTip;

  @NonNull
  public final FontTextView tvPnl;

  @NonNull
  public final FontTextView tvPnlValue;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceValue;

  @NonNull
  public final FontTextView tvSymbol;

  @NonNull
  public final FontTextView tvSymbolValue;

  @NonNull
  public final FontTextView tvTotal;

  @NonNull
  public final FontTextView tvTotalValue;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Takes every view explicitly and checks none of them. bind is the path that guarantees they are
   * all non-null.
   */
  public FragmentSpotMarketOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull FontButton btnConfirm,
      @NonNull CheckBoxView cbNoReminder, @NonNull Barrier pnlBarrier, @NonNull Group pnlGroup,
      @NonNull Barrier priceBarrier, @NonNull Barrier symbolBarrier, @NonNull Barrier totalBarrier,
      @NonNull FontTextView tvLargeOrderTip, @NonNull FontTextView tvPnl,
      @NonNull FontTextView tvPnlValue, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceValue, @NonNull FontTextView tvSymbol,
      @NonNull FontTextView tvSymbolValue, @NonNull FontTextView tvTotal,
      @NonNull FontTextView tvTotalValue, @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnConfirm = btnConfirm;
    this.cbNoReminder = cbNoReminder;
    this.pnlBarrier = pnlBarrier;
    this.pnlGroup = pnlGroup;
    this.priceBarrier = priceBarrier;
    this.symbolBarrier = symbolBarrier;
    this.totalBarrier = totalBarrier;
    this.tvLargeOrderTip = tvLargeOrderTip;
    this.tvPnl = tvPnl;
    this.tvPnlValue = tvPnlValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvSymbol = tvSymbol;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotMarketOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotMarketOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the returned View is the layout
    // root. Attaching is done by addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_spot_market_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotMarketOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Any failed lookup jumps past the return to the
    // throw, carrying the current value of id.
    missingId: {
      id = R.id.bottom_barrier;
      // Helpers such as this Barrier are looked up like any other view. findChildViewById searches
      // the root's descendants and casts the match to Barrier, so a different class under this ID
      // throws ClassCastException.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_no_reminder;
      CheckBoxView cbNoReminder = ViewBindings.findChildViewById(rootView, id);
      if (cbNoReminder == null) {
        break missingId;
      }

      id = R.id.pnl_barrier;
      Barrier pnlBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pnlBarrier == null) {
        break missingId;
      }

      id = R.id.pnl_group;
      // Removing this Group from the layout makes bind fail here, even though the Group itself
      // draws nothing.
      Group pnlGroup = ViewBindings.findChildViewById(rootView, id);
      if (pnlGroup == null) {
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

      id = R.id.tv_large_order_tip;
      FontTextView tvLargeOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_pnl;
      FontTextView tvPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.id.tv_pnl_value;
      FontTextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      FontTextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value;
      FontTextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      id = R.id.tv_total;
      FontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      FontTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The arguments must follow the constructor's parameter
      // order, because many parameters share a type and a swapped pair would still compile.
      return new FragmentSpotMarketOrderConfirmBinding((ConstraintLayout) rootView, bottomBarrier,
          btnConfirm, cbNoReminder, pnlBarrier, pnlGroup, priceBarrier, symbolBarrier, totalBarrier,
          tvLargeOrderTip, tvPnl, tvPnlValue, tvPrice, tvPriceValue, tvSymbol, tvSymbolValue,
          tvTotal, tvTotalValue, verticalGuideLine);
    }
    // id points at the first view that was not found. getResourceName builds a readable name from
    // it, and the NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
