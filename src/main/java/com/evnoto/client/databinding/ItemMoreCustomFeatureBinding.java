/*
 * Binds the item_more_custom_feature layout, a FrameLayout root holding an ImageView, to typed
 * fields. inflate inflates the layout and calls bind, which either finds iv_feature and returns
 * the binding or throws naming that id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemMoreCustomFeatureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  /**
   * This is the same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final FrameLayout root;

  public ItemMoreCustomFeatureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFeature, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCustomFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreCustomFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; addView attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more_custom_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCustomFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      // This runs only after iv_feature is found. A non-FrameLayout root throws ClassCastException
      // here.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemMoreCustomFeatureBinding((FrameLayout) rootView, ivFeature, root);
    }
    // iv_feature is the only id that can reach this line, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
