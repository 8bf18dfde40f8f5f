/*
 * Binds the symbol search layout, whose LinearLayout root holds a back ImageView, a
 * SearchEditText, a cancel TextView and a FrameLayout container. It follows the same
 * inflate-then-bind path as the other bindings. inflate never lets the inflater attach the view,
 * and bind finds each child by id and throws with the resource name of the first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;

public final class ActivitySymbolSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final SearchEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * This binding looks up nothing inside the container; it only holds the container itself.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  public ActivitySymbolSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancelTv, @NonNull SearchEditText editSearch, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutContainer) {
    this.rootLayout = rootLayout;
    this.cancelTv = cancelTv;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySymbolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_symbol_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      // The cast to SearchEditText happens at assignment. An element of another class under
      // edit_search throws ClassCastException here instead of breaking out.
      SearchEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root passed to bind must be a
      // LinearLayout.
      return new ActivitySymbolSearchBinding((LinearLayout) rootView, cancelTv, editSearch, ivBack,
          layoutContainer);
    }
    // For instance, a missing cancel_tv leaves id at R.id.cancel_tv, the first id tried, so the
    // message names it even if the other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
