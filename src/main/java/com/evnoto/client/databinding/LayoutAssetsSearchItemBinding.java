/*
 * Wraps a list item layout whose root view is itself an AssetsSearchViewItem, exposing that view
 * through a binding object. The inflate overloads build the view from the layout resource and pass
 * it to bind, which casts the root and stores it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;

public final class LayoutAssetsSearchItemBinding implements ViewBinding {
  @NonNull
  public final AssetsSearchViewItem rootView;

  @NonNull
  public final AssetsSearchViewItem item;

  public LayoutAssetsSearchItemBinding(@NonNull AssetsSearchViewItem rootView,
      @NonNull AssetsSearchViewItem item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public AssetsSearchViewItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; when attachToParent is true, the view is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_assets_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsSearchItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up because the root is the item, so rootView and item end
    // up as the same object.
    AssetsSearchViewItem item = (AssetsSearchViewItem) rootView;

    return new LayoutAssetsSearchItemBinding((AssetsSearchViewItem) rootView, item);
  }
}
