/*
 * Gives typed references to the views of the layout_assets_currency_detail_head resource. The
 * inflate overloads inflate the resource and pass the root to bind, which looks up fourteen child
 * views and passes them, with the root, to the constructor. The constructor's parameter names
 * follow the layout ids, but it stores each view under a different field name, so the link between
 * a field and its id is set only by argument position. A missing id ends binding with a
 * NullPointerException that names it, and no field except rootView refers to the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAssetsCurrencyDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only layout-only helper bound here; bind still requires it.
   */
  @NonNull
  public final Barrier balanceCutLine;

  /**
   * Filled from the view with id costPrice. Field names in this class do not match the layout ids,
   * so the constructor's assignments are the reference for which id backs each field.
   */
  @NonNull
  public final NumericalTextView costPriceValue;

  @NonNull
  public final UnderlineTextView costPriceLabel;

  /**
   * Holds the view with id currency_balance_cny_tv.
   */
  @NonNull
  public final NumericalTextView valuationView;

  @NonNull
  public final TextView frozenLabel;

  @NonNull
  public final NumericalTextView frozenView;

  /**
   * Holds the view with id currency_balance_title_tv.
   */
  @NonNull
  public final TextView valuationLabel;

  /**
   * Holds the view with id currency_balance_tv.
   */
  @NonNull
  public final NumericalTextView availableView;

  @NonNull
  public final View divider;

  @NonNull
  public final NumericalTextView incomeView;

  @NonNull
  public final NumericalTextView incomeRateView;

  /**
   * Holds the view with id incomeTitle.
   */
  @NonNull
  public final TextView pnlShareLabel;

  @NonNull
  public final FontTextView totalLabel;

  @NonNull
  public final BoldNumericalTextView totalView;

  /**
   * Parameters keep the layout-id names and are copied into renamed fields, with no null checks
   * here. Six NumericalTextView and three TextView arguments share types, so bind's argument order
   * alone decides which view lands in which field; reordering it would compile and silently
   * mislabel views.
   */
  public LayoutAssetsCurrencyDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier balanceCutLine, @NonNull NumericalTextView costPrice,
      @NonNull UnderlineTextView costPriceTitle, @NonNull NumericalTextView currencyBalanceCnyTv,
      @NonNull TextView currencyBalanceFreezeTitleTv,
      @NonNull NumericalTextView currencyBalanceFreezeTv,
      @NonNull TextView currencyBalanceTitleTv, @NonNull NumericalTextView currencyBalanceTv,
      @NonNull View divider, @NonNull NumericalTextView income,
      @NonNull NumericalTextView incomeRate, @NonNull TextView incomeTitle,
      @NonNull FontTextView totalAmountHintTxt, @NonNull BoldNumericalTextView totalAmountTxt) {
    this.rootView = rootView;
    this.balanceCutLine = balanceCutLine;
    this.costPriceValue = costPrice;
    this.costPriceLabel = costPriceTitle;
    this.valuationView = currencyBalanceCnyTv;
    this.frozenLabel = currencyBalanceFreezeTitleTv;
    this.frozenView = currencyBalanceFreezeTv;
    this.valuationLabel = currencyBalanceTitleTv;
    this.availableView = currencyBalanceTv;
    this.divider = divider;
    this.incomeView = income;
    this.incomeRateView = incomeRate;
    this.pnlShareLabel = incomeTitle;
    this.totalLabel = totalAmountHintTxt;
    this.totalView = totalAmountTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsCurrencyDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsCurrencyDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root instead of the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_assets_currency_detail_head, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsCurrencyDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block means the lookup for the id currently in id returned null;
    // success leaves only through the return.
    missingId: {
      // Lookups stop at the first miss, so if both costPrice and incomeRate were absent, the
      // message would name only costPrice.
      id = R.id.balance_cut_line;
      Barrier balanceCutLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceCutLine == null) {
        break missingId;
      }

      id = R.id.costPrice;
      NumericalTextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.costPriceTitle;
      UnderlineTextView costPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (costPriceTitle == null) {
        break missingId;
      }

      id = R.id.currency_balance_cny_tv;
      NumericalTextView currencyBalanceCnyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyBalanceCnyTv == null) {
        break missingId;
      }

      id = R.id.currency_balance_freeze_title_tv;
      TextView currencyBalanceFreezeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyBalanceFreezeTitleTv == null) {
        break missingId;
      }

      id = R.id.currency_balance_freeze_tv;
      NumericalTextView currencyBalanceFreezeTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyBalanceFreezeTv == null) {
        break missingId;
      }

      id = R.id.currency_balance_title_tv;
      TextView currencyBalanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyBalanceTitleTv == null) {
        break missingId;
      }

      id = R.id.currency_balance_tv;
      NumericalTextView currencyBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyBalanceTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.income;
      NumericalTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeRate;
      NumericalTextView incomeRate = ViewBindings.findChildViewById(rootView, id);
      if (incomeRate == null) {
        break missingId;
      }

      id = R.id.incomeTitle;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.total_amount_hint_txt;
      FontTextView totalAmountHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountHintTxt == null) {
        break missingId;
      }

      id = R.id.total_amount_txt;
      BoldNumericalTextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this cast runs
      // only after all fourteen lookups succeed.
      return new LayoutAssetsCurrencyDetailHeadBinding((ConstraintLayout) rootView, balanceCutLine,
          costPrice, costPriceTitle, currencyBalanceCnyTv, currencyBalanceFreezeTitleTv,
          currencyBalanceFreezeTv, currencyBalanceTitleTv, currencyBalanceTv, divider, income,
          incomeRate, incomeTitle, totalAmountHintTxt, totalAmountTxt);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
