/*
 * Binds the currency search title item layout: a ConstraintLayout root with an image view, a
 * divider and a title text view, each required. inflate builds the tree detached, adds it to the
 * parent only on request, and passes it to bind. bind looks up delete_img, divider_view and
 * tv_title in that order and stops at the first one missing, throwing a NullPointerException that
 * names it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutCurrencySearchTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView deleteImg;

  /**
   * Typed as plain View, so any kind of view carrying the divider_view ID satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvTitle;

  public LayoutCurrencySearchTitleItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView deleteImg, @NonNull View dividerView,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.deleteImg = deleteImg;
    this.dividerView = dividerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCurrencySearchTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencySearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so this returns the item's own root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_currency_search_title_item, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException; pass a parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencySearchTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both divider_view and tv_title are absent, only divider_view is reported, because the
    // block exits at the first failed lookup.
    missingId: {
      id = R.id.delete_img;
      AppCompatImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Looked up as a TextView, so any TextView subclass with this ID is accepted.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new LayoutCurrencySearchTitleItemBinding((ConstraintLayout) rootView, deleteImg,
          dividerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
