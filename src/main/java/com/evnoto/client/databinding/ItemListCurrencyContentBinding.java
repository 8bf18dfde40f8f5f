/*
 * Binds the item_list_currency_content layout: a currency-name text and a check image under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind requires both
 * children and throws, naming the first one missing, otherwise returning an instance whose final
 * fields point at them.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListCurrencyContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final FontTextView tvCurrencyName;

  /**
   * Stores the three views unchecked; only bind verifies that they exist.
   */
  public ItemListCurrencyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull FontTextView tvCurrencyName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCurrencyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCurrencyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_list_currency_content, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCurrencyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_checked is looked up first, so if both views are missing, the message names
      // img_checked.
      id = R.id.img_checked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // The id is resolved only under this root, and the view found must be a FontTextView, or the
      // assignment throws a ClassCastException.
      id = R.id.tvCurrencyName;
      FontTextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      return new ItemListCurrencyContentBinding((ConstraintLayout) rootView, imgChecked,
          tvCurrencyName);
    }
    // Reached only after a break; id then holds the failed lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
