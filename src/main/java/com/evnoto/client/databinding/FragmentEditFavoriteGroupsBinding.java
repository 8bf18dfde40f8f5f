/*
 * Gives typed access to the children of the fragment_edit_favorite_groups layout: one RecyclerView
 * and four title text views under a ConstraintLayout root. The inflate methods build the view tree
 * and pass it to bind. bind resolves every required child by id and throws if any is absent, so an
 * instance returned by bind holds all five children. bind can also be called on a view inflated
 * elsewhere.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class FragmentEditFavoriteGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDragTitle;

  @NonNull
  public final AppCompatTextView tvEditTitle;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  public FragmentEditFavoriteGroupsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvDragTitle,
      @NonNull AppCompatTextView tvEditTitle, @NonNull TextView tvGroupTitle,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.tvDragTitle = tvDragTitle;
    this.tvEditTitle = tvEditTitle;
    this.tvGroupTitle = tvGroupTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEditFavoriteGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFavoriteGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater still take layout params from
    // parent, while attachment follows attachToParent alone. When that flag is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_favorite_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFavoriteGroupsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id at the first child not found.
    // Lookups run top to bottom and stop at that first miss.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_drag_title;
      AppCompatTextView tvDragTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      AppCompatTextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new FragmentEditFavoriteGroupsBinding((ConstraintLayout) rootView, recyclerView,
          tvDragTitle, tvEditTitle, tvGroupTitle, tvTopTitle);
    }
    // Example: if recycler_view and tv_drag_title are found but tv_edit_title is not, id still
    // holds R.id.tv_edit_title, and the message ends with its name in the package:id/tv_edit_title
    // form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
