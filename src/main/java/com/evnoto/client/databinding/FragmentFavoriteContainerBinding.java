/*
 * Gives typed access to the fragment_favorite_container layout: two FrameLayouts, one for
 * fragment_container and one for recommend_collect_frame_layout, under a ConstraintLayout root.
 * Inflation goes through bind. bind resolves both frames by id in that order and throws on the
 * first missing one. Only after both are found does it return an instance.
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

public final class FragmentFavoriteContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout recommendCollectFrameLayout;

  public FragmentFavoriteContainerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout recommendCollectFrameLayout) {
    this.rootView_ = rootView_;
    this.fragmentContainer = fragmentContainer;
    this.recommendCollectFrameLayout = recommendCollectFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fragment_container is checked first. If it is absent, the recommend frame is never looked
      // up and the error names fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recommend_collect_frame_layout;
      FrameLayout recommendCollectFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendCollectFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Another root type throws
      // ClassCastException here.
      return new FragmentFavoriteContainerBinding((ConstraintLayout) rootView, fragmentContainer,
          recommendCollectFrameLayout);
    }
    // Reached only by a break. id still holds the id of the frame not found, which getResourceName
    // renders as package:id/name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
