/*
 * Holds typed references into the item_skeleton_home_rank layout: a ConstraintLayout Guideline and
 * three ShapeableImageViews for change, last price and pair. inflate builds the tree and hands it
 * to bind. bind locates each child in order and either throws for the first missing ID or returns
 * an instance with all four fields set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.R;

public final class ItemSkeletonHomeRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Named guideline but bound from R.id.guidelinePercent, so renaming that layout ID must be
   * matched in bind, not in this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView imageChange;

  @NonNull
  public final ShapeableImageView imageLastPrice;

  @NonNull
  public final ShapeableImageView imagePair;

  public ItemSkeletonHomeRankBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull ShapeableImageView imageChange, @NonNull ShapeableImageView imageLastPrice,
      @NonNull ShapeableImageView imagePair) {
    this.root = root;
    this.guideline = guideline;
    this.imageChange = imageChange;
    this.imageLastPrice = imageLastPrice;
    this.imagePair = imagePair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSkeletonHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets inflate return the ConstraintLayout root for bind to cast. When
    // attachToParent is true, the view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_skeleton_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonHomeRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is guideline, image_change, image_last_price, image_pair. If the first two
      // resolve and image_last_price is missing, id is left at R.id.image_last_price, the thrown
      // message names it, and image_pair is never checked.
      id = R.id.guidelinePercent;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_change;
      ShapeableImageView imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      id = R.id.image_last_price;
      ShapeableImageView imageLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageLastPrice == null) {
        break missingId;
      }

      id = R.id.image_pair;
      ShapeableImageView imagePair = ViewBindings.findChildViewById(rootView, id);
      if (imagePair == null) {
        break missingId;
      }

      return new ItemSkeletonHomeRankBinding((ConstraintLayout) rootView, guideline, imageChange,
          imageLastPrice, imagePair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
