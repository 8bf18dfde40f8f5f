/*
 * Binds the fragment_contract_pairs layout. Its LinearLayout root holds a RecyclerView, an
 * empty-state group (an icon and tip text in their own container) and an included search layout.
 * inflate creates the tree and calls bind. bind resolves the five ids in order and wraps the
 * include's root in a LayoutSearchBinding. It returns a binding only when every lookup succeeded;
 * otherwise it throws, naming the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class FragmentContractPairsBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; the cast in bind requires the layout's root to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The {@code iv_empty} field which was declared in this layout.
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * The {@code layout_empty} field which was declared in this layout.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Binding of the included {@code layout_search_module} layout.
   */
  @NonNull
  public final LayoutSearchBinding searchKey;

  /**
   * The {@code recycler_view} field which was declared in this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The {@code tv_empty_tips} field which was declared in this layout.
   */
  @NonNull
  public final TextView tvEmptyTips;

  public FragmentContractPairsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull LayoutSearchBinding searchKey,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.searchKey = searchKey;
    this.recyclerView = recyclerView;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only supplies layout params. A true
    // attachToParent then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_contract_pairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPairsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // For an include, the id on the include tag becomes the id of the included layout's root.
      // That root, not the host root, is what the nested binding receives.
      id = R.id.layout_search_module;
      View searchKeyView = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyView == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested binding never gets a null view. The
      // result is stored as searchKey and reached through this binding.
      LayoutSearchBinding searchKey = LayoutSearchBinding.bind(searchKeyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new FragmentContractPairsBinding((LinearLayout) rootView, ivEmpty, layoutEmpty,
          searchKey, recyclerView, tvEmptyTips);
    }
    // This is the resource name of whichever id was assigned last, which is the first view in
    // lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
