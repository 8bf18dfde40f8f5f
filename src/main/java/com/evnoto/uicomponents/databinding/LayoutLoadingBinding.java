/*
 * Gives typed access to the views of layout_loading: a FrameLayout root containing a
 * LoadingAnimView. The inflate overloads inflate the layout and hand the root to bind, which finds
 * the animation view by id. If that view is absent, bind throws, so a returned holder always has
 * every field set.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.widget.LoadingAnimView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LoadingAnimView loadingAnimView;

  public LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull LoadingAnimView loadingAnimView) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.loadingAnimView = loadingAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException before any id search runs.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.loading_anim_view;
      LoadingAnimView loadingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimView == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((FrameLayout) rootView, rootFrame, loadingAnimView);
    }
    // The only id that can reach this point is loading_anim_view, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
