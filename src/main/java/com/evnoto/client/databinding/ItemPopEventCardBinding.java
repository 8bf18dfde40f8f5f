/*
 * Holds typed references to the views of the item_pop_event_card layout, whose root is a CardView
 * containing a countdown picker, content image and texts, a mask view and two video images.
 * inflate builds the layout and hands it to bind, which finds each of the 11 children by ID and
 * throws with the first missing ID's resource name. The resulting object only stores references
 * for callers to configure.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CountdownPicker;

public final class ItemPopEventCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CountdownPicker countdown;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so those views can be shown or hidden together through this field.
   */
  @NonNull
  public final Group groupCountdown;

  /**
   * Also a Group, so its visibility likewise propagates to the views it references.
   */
  @NonNull
  public final Group groupVideo;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivVideoPlayer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View maskView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvCountdownTip;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ImageView videoPlayerPreview;

  public ItemPopEventCardBinding(@NonNull CardView rootView,
      @NonNull CountdownPicker countdown, @NonNull Group groupCountdown, @NonNull Group groupVideo,
      @NonNull ImageView ivContent, @NonNull ImageView ivVideoPlayer,
      @NonNull ConstraintLayout layoutContent, @NonNull View maskView,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvCountdownTip,
      @NonNull FontTextView tvTitle, @NonNull ImageView videoPlayerPreview) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.groupCountdown = groupCountdown;
    this.groupVideo = groupVideo;
    this.ivContent = ivContent;
    this.ivVideoPlayer = ivVideoPlayer;
    this.layoutContent = layoutContent;
    this.maskView = maskView;
    this.tvContent = tvContent;
    this.tvCountdownTip = tvCountdownTip;
    this.tvTitle = tvTitle;
    this.videoPlayerPreview = videoPlayerPreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately so that bind
    // receives the new root and not the parent that inflate would return with attach set to true.
    View root = inflater.inflate(R.layout.item_pop_event_card, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopEventCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and leaves id holding the ID of the first child that was
    // not found.
    missingId: {
      id = R.id.countdown;
      CountdownPicker countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.group_countdown;
      // A Group draws nothing but is still a View with an ID, so it is looked up and required like
      // any other child.
      Group groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_video_player;
      ImageView ivVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tip;
      FontTextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player_preview;
      ImageView videoPlayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerPreview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; another root class fails
      // with ClassCastException.
      return new ItemPopEventCardBinding((CardView) rootView, countdown, groupCountdown, groupVideo,
          ivContent, ivVideoPlayer, layoutContent, maskView, tvContent, tvCountdownTip, tvTitle,
          videoPlayerPreview);
    }
    // The resource name, in package:type/entry form, identifies which of the 11 lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
