/*
 * Binds the activity_pop_video layout, pairing an ImageView with an ExoPlayer StyledPlayerView
 * inside a ConstraintLayout root. The binding only finds and holds the views, so a caller must set
 * up playback on playerView itself. bind must succeed first, and it throws when either child id is
 * missing.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evnoto.R;

public final class ActivityPopVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * StyledPlayerView shows whatever player is set on it. This field only stores the reference and
   * attaches no player.
   */
  @NonNull
  public final StyledPlayerView playerView;

  public ActivityPopVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params. The addView call below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pop_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close is checked before player_view, so when both are missing the message names
      // iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top-level element is a ConstraintLayout.
      return new ActivityPopVideoBinding((ConstraintLayout) rootView, ivClose, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
