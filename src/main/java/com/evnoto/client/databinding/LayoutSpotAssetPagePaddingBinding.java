/*
 * Wraps a layout with no child views looked up by id. inflate builds the tree, optionally attaches
 * it, then passes it to bind. bind only checks the root for null and casts it to ConstraintLayout,
 * so getRoot is the only handle it gives.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class LayoutSpotAssetPagePaddingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSpotAssetPagePaddingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotAssetPagePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotAssetPagePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spot_asset_page_padding, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotAssetPagePaddingBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a null root, since no id lookup would touch
    // it. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LayoutSpotAssetPagePaddingBinding((ConstraintLayout) rootView);
  }
}
