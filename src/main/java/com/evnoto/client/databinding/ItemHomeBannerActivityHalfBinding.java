/*
 * Holds the views of the item_home_banner_activity_half layout under a ConstraintLayout root: two
 * ImageViews, two FontTextViews and a layoutToShrink reference. inflate builds the tree and passes
 * it to bind, which resolves the four id-based children in order and throws, naming the first
 * absent one. Unlike the other children, layoutToShrink is not looked up; bind sets it to the root
 * view itself.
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

public final class ItemHomeBannerActivityHalfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityLogo;

  @NonNull
  public final ImageView ivActivityNext;

  /**
   * Same object as rootView, since bind assigns the cast root to it. Changes made through either
   * field affect the one view.
   */
  @NonNull
  public final ConstraintLayout layoutToShrink;

  @NonNull
  public final FontTextView tvActivitySubtitle;

  @NonNull
  public final FontTextView tvActivityTitle;

  public ItemHomeBannerActivityHalfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityLogo, @NonNull ImageView ivActivityNext,
      @NonNull ConstraintLayout layoutToShrink, @NonNull FontTextView tvActivitySubtitle,
      @NonNull FontTextView tvActivityTitle) {
    this.rootView = rootView;
    this.ivActivityLogo = ivActivityLogo;
    this.ivActivityNext = ivActivityNext;
    this.layoutToShrink = layoutToShrink;
    this.tvActivitySubtitle = tvActivitySubtitle;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerActivityHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerActivityHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds LayoutParams from parent but does not attach; addView below does that
    // once, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_banner_activity_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerActivityHalfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each of the four lookups. The layoutToShrink step between them does not
    // touch id, so the reported name is always one of those four.
    missingId: {
      id = R.id.iv_activity_logo;
      ImageView ivActivityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLogo == null) {
        break missingId;
      }

      id = R.id.iv_activity_next;
      ImageView ivActivityNext = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityNext == null) {
        break missingId;
      }

      // The root doubles as layoutToShrink, so no lookup and no missing-id break can come from it.
      // If the root is not a ConstraintLayout, this cast throws before the subtitle lookup runs.
      ConstraintLayout layoutToShrink = (ConstraintLayout) rootView;

      id = R.id.tv_activity_subtitle;
      FontTextView tvActivitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      FontTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new ItemHomeBannerActivityHalfBinding((ConstraintLayout) rootView, ivActivityLogo,
          ivActivityNext, layoutToShrink, tvActivitySubtitle, tvActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
