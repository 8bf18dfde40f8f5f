/*
 * Gives typed access to a layout made of a LinearLayout root with a divider view, two ImageViews
 * and a FontTextView for the country code. inflate builds the tree and passes it to bind. bind
 * resolves the four children in order and throws with the resource name of the first one missing.
 * The constructor itself performs no checks; bind is where null children are rejected.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCountryCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCountrySelect;

  @NonNull
  public final FontTextView tvCountryCode;

  /**
   * Stores the references as given. Only bind checks them against null, so code that calls this
   * constructor directly must supply found views.
   */
  public LayoutCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCountry, @NonNull ImageView ivCountrySelect,
      @NonNull FontTextView tvCountryCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCountry = ivCountry;
    this.ivCountrySelect = ivCountrySelect;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params that fit the
    // parent without adding it. The root is added below only when asked.
    View root = inflater.inflate(R$layout.layout_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryCodeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is divider, iv_country, iv_country_select, tv_country_code. For example, a
      // layout lacking iv_country_select fails after two successful lookups, and the message names
      // iv_country_select.
      id = R$id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R$id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R$id.iv_country_select;
      ImageView ivCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySelect == null) {
        break missingId;
      }

      id = R$id.tv_country_code;
      FontTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutCountryCodeBinding((LinearLayout) rootView, divider, ivCountry,
          ivCountrySelect, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
