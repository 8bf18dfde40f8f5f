/*
 * Binds a pricing-coin list item: a RelativeLayout root holding a KcexIconTextView and a TextView.
 * inflate builds the tree and calls bind, which looks up icon_selected then tv_currency_name and
 * throws a NullPointerException naming the first one absent. itemLayout is the root itself, so the
 * binding refers to the root under two fields.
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
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class ItemListPricingCoinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final KcexIconTextView selectedIcon;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView currencyNameText;

  public ItemListPricingCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull KcexIconTextView selectedIcon, @NonNull RelativeLayout itemLayout,
      @NonNull TextView currencyNameText) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.itemLayout = itemLayout;
    this.currencyNameText = currencyNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPricingCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPricingCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the addView below, while parent still shapes the
    // root's layout params; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_pricing_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPricingCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If icon_selected exists but tv_currency_name does not, id still holds tv_currency_name when
    // the block exits, so that name appears in the message.
    missingId: {
      id = R.id.icon_selected;
      KcexIconTextView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // Needs no lookup and cannot trigger the break; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tv_currency_name;
      TextView currencyNameText = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameText == null) {
        break missingId;
      }

      return new ItemListPricingCoinBinding((RelativeLayout) rootView, selectedIcon, itemLayout,
          currencyNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
