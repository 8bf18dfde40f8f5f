/*
 * Gives typed access to the fragment_edit_favorite_list layout under a ConstraintLayout root. Its
 * children are a select-all CheckBoxView, a divider, a delete image and a delete text, a
 * RecyclerView and three title texts. Both inflate paths end in bind, which looks up all eight
 * children in a fixed order and stops with an exception naming the first one it cannot find. Only
 * when every lookup succeeds does bind build an instance, so a caller never receives a partially
 * bound object from it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class FragmentEditFavoriteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final CheckBoxView checkBoxAll;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final AppCompatTextView tvDragTitle;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final AppCompatTextView txtDelete;

  public FragmentEditFavoriteListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CheckBoxView checkBoxAll, @NonNull View dividerView1,
      @NonNull AppCompatImageView imgDelete, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCurrencyTitle, @NonNull AppCompatTextView tvDragTitle,
      @NonNull AppCompatTextView tvTopTitle, @NonNull AppCompatTextView txtDelete) {
    this.rootView_ = rootView_;
    this.checkBoxAll = checkBoxAll;
    this.dividerView1 = dividerView1;
    this.imgDelete = imgDelete;
    this.recyclerView = recyclerView;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvDragTitle = tvDragTitle;
    this.tvTopTitle = tvTopTitle;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEditFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens below only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. A break skips the remaining
    // lookups and the constructor call and falls through to the error path, with id left at the
    // view that was missing.
    missingId: {
      id = R.id.check_box_all;
      CheckBoxView checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_drag_title;
      AppCompatTextView tvDragTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one. A
      // different root type fails here with ClassCastException even after every child was found.
      return new FragmentEditFavoriteListBinding((ConstraintLayout) rootView, checkBoxAll,
          dividerView1, imgDelete, recyclerView, tvCurrencyTitle, tvDragTitle, tvTopTitle,
          txtDelete);
    }
    // Example: if the first seven lookups succeed and txt_delete is absent, id equals
    // R.id.txt_delete when the block exits. getResourceName turns it into a package:id/txt_delete
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
