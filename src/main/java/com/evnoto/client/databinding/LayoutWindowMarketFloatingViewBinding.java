/*
 * Binds the layout_window_market_floating_view layout: a ConstraintLayout root holding one
 * AppCompatImageView. bind finds that icon by id, then takes the root view itself as rootLayout,
 * so root and rootLayout point to the same view.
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

public final class LayoutWindowMarketFloatingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutWindowMarketFloatingViewBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView iconImg, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.iconImg = iconImg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWindowMarketFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowMarketFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, while still
    // using parent for layout params.
    View root = inflater.inflate(R.layout.layout_window_market_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowMarketFloatingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // icon_img is the only lookup, so it is the only id the error lines below can report.
    missingId: {
      id = R.id.icon_img;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById only inspects children of
      // rootView; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutWindowMarketFloatingViewBinding((ConstraintLayout) rootView, iconImg,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
