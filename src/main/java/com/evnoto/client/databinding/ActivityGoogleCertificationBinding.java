/*
 * Holds typed references to the five child views of the activity_google_certification layout: a
 * LinearLayout root holding a toolbar, an image, two text views and a FontButton. inflate creates
 * the layout and passes its root to bind. bind finds each child by id in order and either builds
 * the binding or throws an exception naming the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityGoogleCertificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final FontButton nextStepBtn;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvDownload;

  /**
   * Assigns the given views unchanged; it checks nothing, so only bind guarantees they come from
   * this layout.
   */
  public ActivityGoogleCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTv, @NonNull ImageView ivGoogle, @NonNull FontButton nextStepBtn,
      @NonNull KcexToolbar toolbar, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.firstTv = firstTv;
    this.ivGoogle = ivGoogle;
    this.nextStepBtn = nextStepBtn;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, so passing true with a null parent
   * is not supported.
   */
  @NonNull
  public static ActivityGoogleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child. For example, if toolbar is absent, firstTv, ivGoogle and
   * nextStepBtn are found, id stays R.id.toolbar, and that name is reported.
   */
  @NonNull
  public static ActivityGoogleCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_tv;
      TextView firstTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      FontButton nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityGoogleCertificationBinding((LinearLayout) rootView, firstTv, ivGoogle,
          nextStepBtn, toolbar, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
