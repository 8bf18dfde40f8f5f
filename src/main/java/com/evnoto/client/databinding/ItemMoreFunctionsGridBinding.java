/*
 * Binds the item_more_functions_grid layout. inflate builds the view tree, optionally attaches it
 * to a parent, and passes the root to bind. bind looks up five required child views and stores
 * them with the root in final fields. The first absent id stops the search and is named in a
 * NullPointerException.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemMoreFunctionsGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final FontTextView countText;

  @NonNull
  public final FontTextView nameText;

  public ItemMoreFunctionsGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView addIcon,
      @NonNull ImageView iconImage, @NonNull ImageView tagImage, @NonNull FontTextView countText,
      @NonNull FontTextView nameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.addIcon = addIcon;
    this.iconImage = iconImage;
    this.tagImage = tagImage;
    this.countText = countText;
    this.nameText = nameText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFunctionsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFunctionsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true the root is added explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_functions_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFunctionsGridBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being searched.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      // findChildViewById searches the views inside rootView for the id and returns null when none
      // matches.
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemMoreFunctionsGridBinding((ConstraintLayout) rootView, contentLayout, addIcon,
          iconImage, tagImage, countText, nameText);
    }
    // Example: if iv_add and iv_icon are found but iv_tag is not, id was last set to R.id.iv_tag.
    // The message names that resource, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
