/*
 * Binds the kcex_i18n_input_text layout by inflating it straight into a required parent, so the
 * parent itself becomes the binding's root. bind then finds the numberInput view among the
 * parent's descendants and throws if it is absent.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

public final class KcexI18nInputTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NumberInputTextV2 numberInput;

  public KcexI18nInputTextBinding(@NonNull View rootView,
      @NonNull NumberInputTextV2 numberInput) {
    this.rootView = rootView;
    this.numberInput = numberInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KcexI18nInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the layout's views are added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than the view this call returns.
    inflater.inflate(R$layout.kcex_i18n_input_text, parent);
    return bind(parent);
  }

  @NonNull
  public static KcexI18nInputTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.numberInput;
      NumberInputTextV2 numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new KcexI18nInputTextBinding(rootView, numberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
