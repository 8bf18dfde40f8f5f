/*
 * Gives typed handles to the item_home_banner_activity_full layout: two ImageViews and two
 * FontTextViews under a ConstraintLayout root. Both inflate overloads produce the tree and call
 * bind, which looks up the four children in order. bind stops at the first missing one with a
 * NullPointerException naming it; otherwise it returns the holder, whose fields callers then use
 * directly.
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

public final class ItemHomeBannerActivityFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityLogo;

  @NonNull
  public final ImageView ivActivityNext;

  @NonNull
  public final FontTextView tvActivitySubtitle;

  @NonNull
  public final FontTextView tvActivityTitle;

  /**
   * No checks run here. The non-null guarantee on the fields comes from bind, so direct
   * construction must supply views that were found.
   */
  public ItemHomeBannerActivityFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityLogo, @NonNull ImageView ivActivityNext,
      @NonNull FontTextView tvActivitySubtitle, @NonNull FontTextView tvActivityTitle) {
    this.rootView = rootView;
    this.ivActivityLogo = ivActivityLogo;
    this.ivActivityNext = ivActivityNext;
    this.tvActivitySubtitle = tvActivitySubtitle;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerActivityFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no parent-derived LayoutParams
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerActivityFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner_activity_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerActivityFullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is logo, next, subtitle, title. For example, a layout missing only
    // tv_activity_title passes three lookups and breaks with id set to R.id.tv_activity_title.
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

      return new ItemHomeBannerActivityFullBinding((ConstraintLayout) rootView, ivActivityLogo,
          ivActivityNext, tvActivitySubtitle, tvActivityTitle);
    }
    // Runs only after a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
