/*
 * Binds item_spot_assets_group_title, a layout whose root is itself a FontTextView with no
 * children to look up. inflate creates and optionally attaches the view, then bind casts it
 * directly, so the binding holds only root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemSpotAssetsGroupTitleBinding implements ViewBinding {
  @NonNull
  public final FontTextView root;

  public ItemSpotAssetsGroupTitleBinding(@NonNull FontTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpotAssetsGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotAssetsGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spot_assets_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotAssetsGroupTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that rootView is non-null. The cast below throws
    // ClassCastException if the root is not a FontTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpotAssetsGroupTitleBinding((FontTextView) rootView);
  }
}
