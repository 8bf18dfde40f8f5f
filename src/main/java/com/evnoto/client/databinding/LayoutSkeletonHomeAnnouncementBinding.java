/*
 * Binds a LinearLayout root that has no child views referenced by ID, so the binding exposes only
 * the root. bind does no lookups: it checks rootView for null and casts it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class LayoutSkeletonHomeAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSkeletonHomeAnnouncementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent's layout params. addView
    // attaches the root only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_skeleton_home_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonHomeAnnouncementBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only null handling. A root
    // that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSkeletonHomeAnnouncementBinding((LinearLayout) rootView);
  }
}
