/*
 * Holds typed references to the root ConstraintLayout of dialog_contain_menu_with_favorite and to
 * its close button, divider, RecyclerView and two FontTextView children. Both inflate overloads
 * create the view tree and hand it to bind. bind finds each child by id in a fixed order and
 * builds the binding only if all of them are present. Otherwise it throws, naming the first id
 * that was absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogContainMenuWithFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Declared as plain View, so the lookup accepts whatever concrete view type the layout uses
   * under divider.
   */
  @NonNull
  public final View divider;

  /**
   * Bound as a bare RecyclerView; no adapter or layout manager is set here, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvFavorites;

  @NonNull
  public final FontTextView tvTitle;

  public DialogContainMenuWithFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView tvFavorites, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvFavorites = tvFavorites;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContainMenuWithFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContainMenuWithFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contain_menu_with_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContainMenuWithFavoriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // If btn_close, divider and recycler_view are found but tv_favorites is absent, id is
    // R.id.tv_favorites at the break, tv_title is never looked up, and the tv_favorites name is
    // reported.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      FontTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogContainMenuWithFavoriteBinding((ConstraintLayout) rootView, btnClose,
          divider, recyclerView, tvFavorites, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
