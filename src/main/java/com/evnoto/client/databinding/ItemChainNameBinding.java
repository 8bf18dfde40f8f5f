/*
 * Wraps the item_chain_name layout, whose root is a single FontButton, so rootView and button
 * refer to the same view. bind needs no child lookups; it only checks for null and casts.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class ItemChainNameBinding implements ViewBinding {
  @NonNull
  public final FontButton rootView;

  @NonNull
  public final FontButton button;

  public ItemChainNameBinding(@NonNull FontButton rootView, @NonNull FontButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chain_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainNameBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FontButton.
    FontButton button = (FontButton) rootView;

    return new ItemChainNameBinding((FontButton) rootView, button);
  }
}
