/*
 * Gives typed access to the activity_init layout: two ConstraintLayout Groups, two ImageViews and
 * two TextViews under a ConstraintLayout root. bind resolves all six ids in declaration order, and
 * the first one not found aborts the labelled block and is reported by resource name. Otherwise
 * the root is cast and every view is handed to the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ActivityInitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references, and the same holds for normalGroup below.
   */
  @NonNull
  public final Group advertiseGroup;

  @NonNull
  public final Group normalGroup;

  @NonNull
  public final ImageView advertiseImage;

  @NonNull
  public final ImageView logoTextImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView tipText;

  public ActivityInitBinding(@NonNull ConstraintLayout rootView, @NonNull Group advertiseGroup,
      @NonNull Group normalGroup, @NonNull ImageView advertiseImage,
      @NonNull ImageView logoTextImage, @NonNull TextView countdownText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.advertiseGroup = advertiseGroup;
    this.normalGroup = normalGroup;
    this.advertiseImage = advertiseImage;
    this.logoTextImage = logoTextImage;
    this.countdownText = countdownText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, so bind receives the
    // ConstraintLayout; parent then only provides layout params unless attachToParent adds the
    // view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a break leaves the failing id behind; with six
      // lookups, a layout lacking only tv_tip passes five checks and reports tv_tip.
      id = R.id.group_advertise;
      Group advertiseGroup = ViewBindings.findChildViewById(rootView, id);
      if (advertiseGroup == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.iv_advertise_img;
      ImageView advertiseImage = ViewBindings.findChildViewById(rootView, id);
      if (advertiseImage == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView logoTextImage = ViewBindings.findChildViewById(rootView, id);
      if (logoTextImage == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all six views resolved; a root of another type fails this cast with
      // ClassCastException.
      return new ActivityInitBinding((ConstraintLayout) rootView, advertiseGroup, normalGroup,
          advertiseImage, logoTextImage, countdownText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
