/*
 * Exposes the views of the activity_show_content_detail layout, a TextView, a NestedScrollView and
 * a toolbar under a LinearLayout root, as public final fields of one object. inflate creates the
 * tree and hands its root to bind, which finds each child by id and builds the binding, or throws
 * when any of the three is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityShowContentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * NestedScrollView is the androidx scrolling container with nested-scrolling support; bind
   * requires the view with id scroll to be of this class.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityShowContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull NestedScrollView scroll, @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_content_detail, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowContentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a wrong root class
      // shows up as ClassCastException here rather than as a missing-view error.
      return new ActivityShowContentDetailBinding((LinearLayout) rootView, content, scroll,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
