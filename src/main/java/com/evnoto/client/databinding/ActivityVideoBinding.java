/*
 * Binds the activity_video layout to typed fields: a control image, a toolbar, a title text, a
 * progress bar and a VideoView under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which resolves the five children in order. The binding is built only when all five
 * exist; otherwise the first missing id is named in a NullPointerException.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * Final fields are set once by the constructor, and bind is the only caller in this class.
 */
@SuppressWarnings("all")
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView videoControlImage;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView noviceTitleText;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Looked up last in bind, so it is reported missing only when every other view was found.
   */
  @NonNull
  public final VideoView contentVideo;

  public ActivityVideoBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView videoControlImage, @NonNull KcexToolbar toolbar,
      @NonNull TextView noviceTitleText, @NonNull ProgressBar loadingProgress,
      @NonNull VideoView contentVideo) {
    this.rootLayout = rootLayout;
    this.videoControlImage = videoControlImage;
    this.toolbar = toolbar;
    this.noviceTitleText = noviceTitleText;
    this.loadingProgress = loadingProgress;
    this.contentVideo = contentVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The root is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If img_video_control and vv_content
      // are both missing, vv_content is never checked and img_video_control is reported.
      id = R.id.img_video_control;
      ImageView videoControlImage = ViewBindings.findChildViewById(rootView, id);
      if (videoControlImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_novice_title;
      TextView noviceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (noviceTitleText == null) {
        break missingId;
      }

      id = R.id.view_loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.vv_content;
      VideoView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to LinearLayout, which throws a
      // ClassCastException for any other root type.
      return new ActivityVideoBinding((LinearLayout) rootView, videoControlImage, toolbar,
          noviceTitleText, loadingProgress, contentVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
