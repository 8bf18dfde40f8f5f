/*
 * Wraps the stop-limit order confirmation layout. inflate builds the tree from
 * R.layout.fragment_spot_stop_limit_order_confirm and passes its root to bind. bind resolves
 * twenty-five child views by id and stores them with the root in final fields for callers to fill
 * in and observe. The required views are fourteen text views, a button and a check box, plus
 * ConstraintLayout helpers: seven Barriers, a Group and a Guideline. Removing any helper from the
 * layout makes bind throw just as removing a visible widget would.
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

public final class FragmentSpotStopLimitOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed ConstraintLayout because bind casts to it; the barriers,
   * group and guideline below act only inside this parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier sits at the edge of whichever views it references, so rows placed against it move as
   * those views grow; which views it references is set in the layout, not here.
   */
  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Found under R.id.btn_confirm, so the id and the field name differ and a layout edit must keep
   * the id.
   */
  @NonNull
  public final FontButton confirmButton;

  /**
   * Found under R.id.cb_no_reminder; CheckBoxView is a project widget whose behaviour is not
   * defined in this class.
   */
  @NonNull
  public final CheckBoxView noReminderCheckBox;

  @NonNull
  public final Barrier pnlBarrier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this one shows or hides that whole set at once.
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
  public final Barrier triggerPriceBarrier;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvAmountValue;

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
  public final FontTextView tvTips;

  @NonNull
  public final FontTextView tvTotal;

  @NonNull
  public final FontTextView tvTotalValue;

  @NonNull
  public final FontTextView tvTriggerPrice;

  @NonNull
  public final FontTextView tvTriggerPriceValue;

  /**
   * A Guideline is a layout helper too, yet bind still requires it, so it cannot be dropped from
   * the layout without breaking this binding.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  public FragmentSpotStopLimitOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier amountBarrier, @NonNull Barrier bottomBarrier,
      @NonNull FontButton confirmButton, @NonNull CheckBoxView noReminderCheckBox,
      @NonNull Barrier pnlBarrier, @NonNull Group pnlGroup, @NonNull Barrier priceBarrier,
      @NonNull Barrier symbolBarrier, @NonNull Barrier totalBarrier,
      @NonNull Barrier triggerPriceBarrier, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvAmountValue, @NonNull FontTextView tvLargeOrderTip,
      @NonNull FontTextView tvPnl, @NonNull FontTextView tvPnlValue,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceValue,
      @NonNull FontTextView tvSymbol, @NonNull FontTextView tvSymbolValue,
      @NonNull FontTextView tvTips, @NonNull FontTextView tvTotal,
      @NonNull FontTextView tvTotalValue, @NonNull FontTextView tvTriggerPrice,
      @NonNull FontTextView tvTriggerPriceValue, @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.amountBarrier = amountBarrier;
    this.bottomBarrier = bottomBarrier;
    this.confirmButton = confirmButton;
    this.noReminderCheckBox = noReminderCheckBox;
    this.pnlBarrier = pnlBarrier;
    this.pnlGroup = pnlGroup;
    this.priceBarrier = priceBarrier;
    this.symbolBarrier = symbolBarrier;
    this.totalBarrier = totalBarrier;
    this.triggerPriceBarrier = triggerPriceBarrier;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvLargeOrderTip = tvLargeOrderTip;
    this.tvPnl = tvPnl;
    this.tvPnlValue = tvPnlValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvSymbol = tvSymbol;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvTriggerPriceValue = tvTriggerPriceValue;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: no parent layout params and no attachment.
   */
  @NonNull
  public static FragmentSpotStopLimitOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotStopLimitOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout's own root rather than the
    // parent; bind needs that root to find the children and for its cast.
    View root = inflater.inflate(R.layout.fragment_spot_stop_limit_order_confirm, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null; for example, if cb_no_reminder is
   * missing, the lookups for amount_barrier, bottom_barrier and btn_confirm succeed, id ends as
   * R.id.cb_no_reminder, and the other twenty-one are never tried.
   */
  @NonNull
  public static FragmentSpotStopLimitOrderConfirmBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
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
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cb_no_reminder;
      CheckBoxView noReminderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noReminderCheckBox == null) {
        break missingId;
      }

      id = R.id.pnl_barrier;
      Barrier pnlBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pnlBarrier == null) {
        break missingId;
      }

      id = R.id.pnl_group;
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

      id = R.id.trigger_price_barrier;
      Barrier triggerPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceBarrier == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      FontTextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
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

      id = R.id.tv_tips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      id = R.id.tv_trigger_price;
      FontTextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price_value;
      FontTextView tvTriggerPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPriceValue == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new FragmentSpotStopLimitOrderConfirmBinding((ConstraintLayout) rootView, amountBarrier,
          bottomBarrier, confirmButton, noReminderCheckBox, pnlBarrier, pnlGroup, priceBarrier,
          symbolBarrier, totalBarrier, triggerPriceBarrier, tvAmount, tvAmountValue,
          tvLargeOrderTip, tvPnl, tvPnlValue, tvPrice, tvPriceValue, tvSymbol, tvSymbolValue,
          tvTips, tvTotal, tvTotalValue, tvTriggerPrice, tvTriggerPriceValue, verticalGuideLine);
    }
    // id holds the value of the lookup that failed, so the message names exactly one view, the
    // first missing one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
