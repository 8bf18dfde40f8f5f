/*
 * Exposes the four AssetsMenuItem children of layout_assets_item_module as fields. inflate builds
 * the tree and delegates to bind. bind requires module_item1 through module_item4 in that order
 * and throws, naming the first one that is absent.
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
import com.evnoto.client.mvp.ui.widget.item.AssetsMenuItem;

public final class LayoutAssetsItemModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field numbers follow the ID suffixes: moduleItem1 is bound from module_item1, and so on up
   * to 4.
   */
  @NonNull
  public final AssetsMenuItem moduleItem1;

  @NonNull
  public final AssetsMenuItem moduleItem2;

  @NonNull
  public final AssetsMenuItem moduleItem3;

  @NonNull
  public final AssetsMenuItem moduleItem4;

  public LayoutAssetsItemModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetsMenuItem moduleItem1, @NonNull AssetsMenuItem moduleItem2,
      @NonNull AssetsMenuItem moduleItem3, @NonNull AssetsMenuItem moduleItem4) {
    this.rootView = rootView;
    this.moduleItem1 = moduleItem1;
    this.moduleItem2 = moduleItem2;
    this.moduleItem3 = moduleItem3;
    this.moduleItem4 = moduleItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only decides the root's LayoutParams. Attachment is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_assets_item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsItemModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the throw after the block reports which cell was
    // missing.
    missingId: {
      id = R.id.module_item1;
      AssetsMenuItem moduleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem1 == null) {
        break missingId;
      }

      id = R.id.module_item2;
      AssetsMenuItem moduleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem2 == null) {
        break missingId;
      }

      id = R.id.module_item3;
      AssetsMenuItem moduleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem3 == null) {
        break missingId;
      }

      id = R.id.module_item4;
      AssetsMenuItem moduleItem4 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem4 == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutAssetsItemModuleBinding((ConstraintLayout) rootView, moduleItem1,
          moduleItem2, moduleItem3, moduleItem4);
    }
    // Reached only through a break, so id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
