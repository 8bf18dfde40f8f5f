/*
 * Binds a RelativeLayout list row with three required TextViews and a container reference. inflate
 * creates the tree and delegates to bind, which looks up the three text views in order and throws
 * naming the first one missing. The container field is not looked up; bind fills it with the root
 * itself.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListSearchLeftCurrencySwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView marketNameTxt;

  /**
   * Refers to the very same object as rootView, because bind assigns the root here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView vcoinNameTxt;

  public ItemListSearchLeftCurrencySwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView marketNameTxt, @NonNull RelativeLayout containerLayout,
      @NonNull TextView priceTxt, @NonNull TextView vcoinNameTxt) {
    this.rootView = rootView;
    this.marketNameTxt = marketNameTxt;
    this.containerLayout = containerLayout;
    this.priceTxt = priceTxt;
    this.vcoinNameTxt = vcoinNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchLeftCurrencySwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchLeftCurrencySwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing applies the parent's layout params. The add
    // happens afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_search_left_currency_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchLeftCurrencySwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.market_name_txt;
      TextView marketNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTxt == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast straight to RelativeLayout, so a root of
      // another class fails here with ClassCastException rather than the missing-view error.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.vcoin_name_txt;
      TextView vcoinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (vcoinNameTxt == null) {
        break missingId;
      }

      return new ItemListSearchLeftCurrencySwitchBinding((RelativeLayout) rootView, marketNameTxt,
          containerLayout, priceTxt, vcoinNameTxt);
    }
    // id holds the last value assigned before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
