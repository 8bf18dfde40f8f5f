/*
 * Binds the item_recycler_title_with_image layout, a ConstraintLayout root holding a
 * ShapeableImageView group_image and a TextView tvContent. Both inflate overloads end in bind,
 * which finds both views in that order and throws an exception naming the first missing one.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class ItemRecyclerTitleWithImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView groupImage;

  @NonNull
  public final TextView tvContent;

  public ItemRecyclerTitleWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView groupImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTitleWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent; callers add getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTitleWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_recycler_title_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTitleWithImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // group_image is checked first, so if both views are absent the message names group_image.
      // If only tvContent is absent, id has already moved on to R$id.tvContent before the break.
      id = R$id.group_image;
      ShapeableImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R$id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view message.
      return new ItemRecyclerTitleWithImageBinding((ConstraintLayout) rootView, groupImage,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
