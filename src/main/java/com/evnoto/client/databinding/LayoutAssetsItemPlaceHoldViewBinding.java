/*
 * Wraps the root of layout_assets_item_place_hold_view and binds no child views, so bind only
 * checks the root for null and stores it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

import java.util.Objects;

public final class LayoutAssetsItemPlaceHoldViewBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts any root widget class without a cast.
   */
  @NonNull
  public final View rootView;

  public LayoutAssetsItemPlaceHoldViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsItemPlaceHoldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsItemPlaceHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assets_item_place_hold_view, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsItemPlaceHoldViewBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws NullPointerException with the message
    // rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutAssetsItemPlaceHoldViewBinding(rootView);
  }
}
