/*
 * Binds three TextView children of layout_assets_normal_item_title to fields. inflate builds the
 * tree and calls bind. bind resolves available_tv, currency_name_tv and frozen_tv in that order
 * and throws with the first missing ID's resource name. Otherwise it wraps the three views
 * together with the ConstraintLayout root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutAssetsNormalItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final TextView currencyNameTv;

  @NonNull
  public final TextView frozenTv;

  /**
   * Performs no checks of its own: every argument must be non-null, which bind ensures before
   * calling it.
   */
  public LayoutAssetsNormalItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTv, @NonNull TextView currencyNameTv,
      @NonNull TextView frozenTv) {
    this.rootView = rootView;
    this.availableTv = availableTv;
    this.currencyNameTv = currencyNameTv;
    this.frozenTv = frozenTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsNormalItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsNormalItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own root; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_assets_normal_item_title, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsNormalItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the lookup that failed. For example, a missing frozen_tv produces
    // a message ending in that ID's resource name.
    missingId: {
      id = R.id.available_tv;
      TextView availableTv = ViewBindings.findChildViewById(rootView, id);
      if (availableTv == null) {
        break missingId;
      }

      id = R.id.currency_name_tv;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      id = R.id.frozen_tv;
      TextView frozenTv = ViewBindings.findChildViewById(rootView, id);
      if (frozenTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutAssetsNormalItemTitleBinding((ConstraintLayout) rootView, availableTv,
          currencyNameTv, frozenTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
