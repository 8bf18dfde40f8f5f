/*
 * Binds the item_grid_selector layout, exposing its ConstraintLayout root and the FontTextView
 * with id tvMarketName. inflate produces the tree and defers to bind. bind either finds that one
 * child and builds the holder, or throws with the child's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemGridSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvMarketName;

  public ItemGridSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvMarketName) {
    this.rootView = rootView;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater builds LayoutParams for it. Attaching happens once
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, reaching the code after this block always means tvMarketName was not
    // found inside rootView.
    missingId: {
      id = R.id.tvMarketName;
      FontTextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      return new ItemGridSelectorBinding((ConstraintLayout) rootView, tvMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
