/*
 * Binds a calculator layout that is inflated straight into a caller-supplied container and exposes
 * eleven required children as final fields: two input widgets and nine text views. inflate adds
 * the layout's views to the parent and then runs bind on that same parent, so the binding's root
 * is the container itself, not a new view. bind looks the children up in a fixed order and either
 * constructs the binding or throws on the first absent one.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class LayoutCalculateMaxOpenBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or whatever view was passed to bind. No cast is applied, so
   * any View is accepted here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ErrEditTextV2 etEntryPrice;

  @NonNull
  public final UnitEditTextV2 etMarginBalance;

  @NonNull
  public final FontTextView tvAvlDeposit;

  @NonNull
  public final FontTextView tvAvlDepositLebal;

  @NonNull
  public final FontTextView tvCalculatorResult;

  @NonNull
  public final TextView tvCalculatorResultTips;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvMarginBalance;

  @NonNull
  public final TextView tvMaxOpen;

  @NonNull
  public final TextView tvMaxOpenCoin;

  @NonNull
  public final TextView tvMaxOpenUsdt;

  public LayoutCalculateMaxOpenBinding(@NonNull View rootView, @NonNull ErrEditTextV2 etEntryPrice,
      @NonNull UnitEditTextV2 etMarginBalance, @NonNull FontTextView tvAvlDeposit,
      @NonNull FontTextView tvAvlDepositLebal, @NonNull FontTextView tvCalculatorResult,
      @NonNull TextView tvCalculatorResultTips, @NonNull TextView tvEntryPrice,
      @NonNull TextView tvMarginBalance, @NonNull TextView tvMaxOpen,
      @NonNull TextView tvMaxOpenCoin, @NonNull TextView tvMaxOpenUsdt) {
    this.rootView = rootView;
    this.etEntryPrice = etEntryPrice;
    this.etMarginBalance = etMarginBalance;
    this.tvAvlDeposit = tvAvlDeposit;
    this.tvAvlDepositLebal = tvAvlDepositLebal;
    this.tvCalculatorResult = tvCalculatorResult;
    this.tvCalculatorResultTips = tvCalculatorResultTips;
    this.tvEntryPrice = tvEntryPrice;
    this.tvMarginBalance = tvMarginBalance;
    this.tvMaxOpen = tvMaxOpen;
    this.tvMaxOpenCoin = tvMaxOpenCoin;
    this.tvMaxOpenUsdt = tvMaxOpenUsdt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalculateMaxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to its root argument, so a parent is mandatory. A null
    // parent fails here with a message naming it, instead of failing deeper inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored because the new views now live inside parent, and bind finds
    // them from there.
    inflater.inflate(R.layout.layout_calculate_max_open, parent);
    // Because the whole parent is searched, any child it already held is searched too. A view
    // carrying one of these ids is matched wherever the search reaches it first.
    return bind(parent);
  }

  @NonNull
  public static LayoutCalculateMaxOpenBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_entry_price;
      // Lookups search only below rootView. If rootView is not a ViewGroup, no lookup can succeed,
      // and et_entry_price is the id reported.
      ErrEditTextV2 etEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEntryPrice == null) {
        break missingId;
      }

      id = R.id.et_margin_balance;
      // The result type comes from the variable. A child that has this id but is not a
      // UnitEditTextV2 makes the assignment throw ClassCastException rather than break out.
      UnitEditTextV2 etMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMarginBalance == null) {
        break missingId;
      }

      id = R.id.tvAvlDeposit;
      FontTextView tvAvlDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlDeposit == null) {
        break missingId;
      }

      id = R.id.tvAvlDepositLebal;
      FontTextView tvAvlDepositLebal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlDepositLebal == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result;
      FontTextView tvCalculatorResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorResult == null) {
        break missingId;
      }

      id = R.id.tv_calculator_result_tips;
      TextView tvCalculatorResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatorResultTips == null) {
        break missingId;
      }

      id = R.id.tv_entry_price;
      TextView tvEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPrice == null) {
        break missingId;
      }

      id = R.id.tv_margin_balance;
      TextView tvMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginBalance == null) {
        break missingId;
      }

      id = R.id.tv_max_open;
      TextView tvMaxOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOpen == null) {
        break missingId;
      }

      id = R.id.tv_max_open_coin;
      TextView tvMaxOpenCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOpenCoin == null) {
        break missingId;
      }

      id = R.id.tv_max_open_usdt;
      TextView tvMaxOpenUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOpenUsdt == null) {
        break missingId;
      }

      return new LayoutCalculateMaxOpenBinding(rootView, etEntryPrice, etMarginBalance,
          tvAvlDeposit, tvAvlDepositLebal, tvCalculatorResult, tvCalculatorResultTips, tvEntryPrice,
          tvMarginBalance, tvMaxOpen, tvMaxOpenCoin, tvMaxOpenUsdt);
    }
    // Example: when only tv_max_open_coin is absent, the nine earlier lookups succeed and id is
    // left at R.id.tv_max_open_coin. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
