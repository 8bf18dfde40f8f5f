/*
 * Gives typed access to the views of layout_mobile_edit_text: a LinearLayout root holding a
 * divider View, a FontEditText, four ImageViews and a code TextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all seven children by id in a fixed
 * order and builds the holder only when every one is found. If one is missing, bind throws, naming
 * the first missing view.
 */
package com.evnoto.uicomponents.databinding;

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

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.FontEditText;

public final class LayoutMobileEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so bind places no type requirement on the divider beyond it being found
   * by id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCountrySelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final TextView tvCode;

  public LayoutMobileEditTextBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FontEditText editText, @NonNull ImageView ivCountry,
      @NonNull ImageView ivCountrySelect, @NonNull ImageView ivDelete,
      @NonNull ImageView ivViewMore, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.editText = editText;
    this.ivCountry = ivCountry;
    this.ivCountrySelect = ivCountrySelect;
    this.ivDelete = ivDelete;
    this.ivViewMore = ivViewMore;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens afterwards, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_mobile_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileEditTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // The order is divider, edit_text, iv_country, iv_country_select, iv_delete, iv_view_more,
    // tv_code. For example, if iv_country and tv_code are both absent, the search stops at
    // iv_country, so the error names only that one and tv_code is never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text;
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_country_select;
      ImageView ivCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySelect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout; this happens
      // only after all seven lookups succeed.
      return new LayoutMobileEditTextBinding((LinearLayout) rootView, divider, editText, ivCountry,
          ivCountrySelect, ivDelete, ivViewMore, tvCode);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
