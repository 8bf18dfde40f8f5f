/*
 * Binds a FrameLayout root holding one SideBar widget. inflate creates the root and attaches it
 * only if asked. bind then finds the SideBar by ID and throws with the ID's resource name if it is
 * absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.bravirel.utolibs.widget.SideBar;

public final class LayoutSidebarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SideBar sideBar;

  public LayoutSidebarBinding(@NonNull FrameLayout rootView, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here but is not attached to. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSidebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required. If it is null, id stays R.id.side_bar and the exception names
      // it.
      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutSidebarBinding((FrameLayout) rootView, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
