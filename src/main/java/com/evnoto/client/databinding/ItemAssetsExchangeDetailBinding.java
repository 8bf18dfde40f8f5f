/*
 * Binds the item_assets_exchange_detail layout, whose nine children are two Barriers and seven
 * FontTextViews. inflate creates the view tree and delegates to bind. bind fetches the children
 * one by one and stops with a NullPointerException naming the first absent id; otherwise it builds
 * the binding with the root cast to ConstraintLayout. Instances hold final references and no other
 * state.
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

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemAssetsExchangeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier takes its position from the farthest edge of the views it references; it is bound
   * here so code can reach it, though it draws nothing.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Barrier barrierValue;

  @NonNull
  public final FontTextView tvCurrencyName;

  @NonNull
  public final FontTextView tvExchangeFees;

  @NonNull
  public final FontTextView tvExchangeFeesTitle;

  @NonNull
  public final FontTextView tvExchangeKcexNum;

  @NonNull
  public final FontTextView tvExchangeKcexNumTitle;

  @NonNull
  public final FontTextView tvExchangeWorth;

  @NonNull
  public final FontTextView tvExchangeWorthTitle;

  /**
   * Assigns each field once; the final fields keep these references fixed for the life of the
   * binding.
   */
  public ItemAssetsExchangeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull Barrier barrierValue,
      @NonNull FontTextView tvCurrencyName, @NonNull FontTextView tvExchangeFees,
      @NonNull FontTextView tvExchangeFeesTitle, @NonNull FontTextView tvExchangeKcexNum,
      @NonNull FontTextView tvExchangeKcexNumTitle, @NonNull FontTextView tvExchangeWorth,
      @NonNull FontTextView tvExchangeWorthTitle) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.barrierValue = barrierValue;
    this.tvCurrencyName = tvCurrencyName;
    this.tvExchangeFees = tvExchangeFees;
    this.tvExchangeFeesTitle = tvExchangeFeesTitle;
    this.tvExchangeKcexNum = tvExchangeKcexNum;
    this.tvExchangeKcexNumTitle = tvExchangeKcexNumTitle;
    this.tvExchangeWorth = tvExchangeWorth;
    this.tvExchangeWorthTitle = tvExchangeWorthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller is left to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching waits for the check
    // below so that inflate returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_assets_exchange_detail, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsExchangeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written. If both barrier_value and tv_exchange_fees were missing,
    // only barrier_value is reported, because the first break leaves the block and id stops
    // changing.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.barrier_value;
      Barrier barrierValue = ViewBindings.findChildViewById(rootView, id);
      if (barrierValue == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      FontTextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_fees;
      FontTextView tvExchangeFees = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeFees == null) {
        break missingId;
      }

      id = R.id.tv_exchange_fees_title;
      FontTextView tvExchangeFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeFeesTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_kcex_num;
      FontTextView tvExchangeKcexNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeKcexNum == null) {
        break missingId;
      }

      id = R.id.tv_exchange_kcex_num_title;
      FontTextView tvExchangeKcexNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeKcexNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_worth;
      FontTextView tvExchangeWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeWorth == null) {
        break missingId;
      }

      id = R.id.tv_exchange_worth_title;
      FontTextView tvExchangeWorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeWorthTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast is the last point at which bind
      // can fail.
      return new ItemAssetsExchangeDetailBinding((ConstraintLayout) rootView, barrierTitle,
          barrierValue, tvCurrencyName, tvExchangeFees, tvExchangeFeesTitle, tvExchangeKcexNum,
          tvExchangeKcexNumTitle, tvExchangeWorth, tvExchangeWorthTitle);
    }
    // Runs only after a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
