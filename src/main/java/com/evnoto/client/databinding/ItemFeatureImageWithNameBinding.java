/*
 * Holds the three views of the item_feature_image_with_name layout, an ImageView and two
 * FontTextViews under a ConstraintLayout root. inflate creates the tree from the layout and
 * delegates to bind. bind resolves iv_feature, tv_feature and tv_tag in that order, and builds the
 * holder only once all three are found.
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

public final class ItemFeatureImageWithNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final FontTextView tvFeature;

  @NonNull
  public final FontTextView tvTag;

  public ItemFeatureImageWithNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeature, @NonNull FontTextView tvFeature, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.tvFeature = tvFeature;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureImageWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureImageWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; attachment happens below, once, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_feature_image_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureImageWithNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so it always names the view being searched. For
    // example, if tv_feature is missing, the break leaves id at R.id.tv_feature and tv_tag is
    // never checked.
    missingId: {
      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      FontTextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemFeatureImageWithNameBinding((ConstraintLayout) rootView, ivFeature, tvFeature,
          tvTag);
    }
    // Reached only through a break. The NullPointerException message carries the resource name of
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
