/*
 * Binds the three views of a balance layout, an add icon and the balance text with its title, to
 * typed fields. inflate creates the view tree and bind looks up each child by ID. It returns the
 * holder only when all three exist and otherwise throws a NullPointerException that names the
 * first absent ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

@SuppressWarnings("warnings")
public final class LayoutCoinExchangeContentLeftBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceTitle;

  public LayoutCoinExchangeContentLeftBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableBalanceTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeContentLeftBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeContentLeftBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false, inflate returns the
    // layout's own root, which the next lines add to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coin_exchange_content_left_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeContentLeftBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_add, tv_available_balance, tv_available_balance_title; a null at any of them
    // breaks here with id set to that entry, so a missing title after both others were found
    // reports tv_available_balance_title.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_title;
      TextView tvAvailableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the root of the view passed to bind.
      return new LayoutCoinExchangeContentLeftBalanceBinding((LinearLayout) rootView, ivAdd,
          tvAvailableBalance, tvAvailableBalanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
