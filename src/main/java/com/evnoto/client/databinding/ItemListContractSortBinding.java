/*
 * Binds the item_list_contract_sort layout: a title, a subtitle and a LinearLayout holding an up
 * and a down sort image. inflate creates the layout and passes its root to bind. bind finds each
 * of the five children by id, in a fixed order, and throws if any is missing. The resulting
 * instance keeps final references to those views plus the ConstraintLayout root returned by
 * getRoot.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListContractSortBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so this layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView itemSubtitle;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivSortDown;

  @NonNull
  public final AppCompatImageView ivSortUp;

  /**
   * The container of ivSortUp and ivSortDown; it must be a LinearLayout or its lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutSort;

  public ItemListContractSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView itemSubtitle, @NonNull FontTextView itemTitle,
      @NonNull AppCompatImageView ivSortDown, @NonNull AppCompatImageView ivSortUp,
      @NonNull LinearLayout layoutSort) {
    this.rootView = rootView;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.ivSortDown = ivSortDown;
    this.ivSortUp = ivSortUp;
    this.layoutSort = layoutSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContractSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContractSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below so that bind receives the inflated root, not the parent
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_list_contract_sort, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContractSortBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name whichever one failed.
    int id;
    missingId: {
      id = R.id.item_subtitle;
      FontTextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // If the title and subtitle are found but iv_sort_down is absent, the break leaves id at
      // iv_sort_down, and neither iv_sort_up nor layout_sort is checked.
      id = R.id.iv_sort_down;
      AppCompatImageView ivSortDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDown == null) {
        break missingId;
      }

      id = R.id.iv_sort_up;
      AppCompatImageView ivSortUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSortUp == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      return new ItemListContractSortBinding((ConstraintLayout) rootView, itemSubtitle, itemTitle,
          ivSortDown, ivSortUp, layoutSort);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
