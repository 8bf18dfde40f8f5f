/*
 * Binds the dialog_bottom_search_list layout, a LinearLayout root holding a search field, a
 * RecyclerView and an empty-state group of an image and tip text. Both inflate overloads end in
 * bind, which resolves five required descendants by id. The binding is built only when all five
 * are present; otherwise bind throws with the first missing resource name.
 */
package com.evnoto.uicomponents.databinding;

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

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.SearchEditText;

public final class DialogBottomSearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearchKey;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmptyTips;

  /**
   * Takes views that are already resolved; the constructor performs no checks, so only bind
   * guarantees the NonNull fields are filled.
   */
  public DialogBottomSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearchKey, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recycler,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.tvEmptyTips = tvEmptyTips;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, each setting id before searching, so on failure id names the
    // first missing child: if both recycler and tv_empty_tips are absent, the block exits at
    // recycler and the message reports that one.
    missingId: {
      id = R.id.et_search_key;
      SearchEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a missing child
      // is reported before a wrongly typed root.
      return new DialogBottomSearchListBinding((LinearLayout) rootView, etSearchKey, ivEmpty,
          layoutEmpty, recycler, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
