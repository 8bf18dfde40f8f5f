/*
 * Binds the activity_base_state layout: a ConstraintLayout root holding a content frame, a
 * LoadingView and a toolbar. The inflate overloads build the tree and pass it to bind. bind
 * resolves the three IDs in order and throws a NullPointerException naming the first one it does
 * not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityBaseStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameStateContent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityBaseStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameStateContent, @NonNull LoadingView loadingView,
      @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.frameStateContent = frameStateContent;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachment off so the parent only supplies layout parameters. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStateBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break reports the exact view that failed. For
    // example, a missing toolbar gives a message naming the toolbar ID, even though the frame and
    // loading view were already found.
    missingId: {
      id = R.id.frame_state_content;
      FrameLayout frameStateContent = ViewBindings.findChildViewById(rootView, id);
      if (frameStateContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBaseStateBinding((ConstraintLayout) rootView, frameStateContent,
          loadingView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
