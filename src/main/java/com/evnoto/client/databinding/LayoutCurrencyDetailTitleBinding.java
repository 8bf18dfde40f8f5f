/*
 * Binds a title layout with a name text view and an icon inside a LinearLayout root. inflate
 * builds it, and bind finds bi_name_tv then iv_icon, returning the holder or throwing with the
 * resource name of the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutCurrencyDetailTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final AppCompatImageView currencyIcon;

  /**
   * The parameter names follow the layout ids while the fields use other names: biNameTv is stored
   * as currencyName and ivIcon as currencyIcon. Callers read the fields, not the id names.
   */
  public LayoutCurrencyDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView biNameTv, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.currencyName = biNameTv;
    this.currencyIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_currency_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyDetailTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bi_name_tv;
      TextView biNameTv = ViewBindings.findChildViewById(rootView, id);
      if (biNameTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. If bi_name_tv and iv_icon were both missing, the
      // message would name bi_name_tv, because it is checked first.
      return new LayoutCurrencyDetailTitleBinding((LinearLayout) rootView, biNameTv, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
