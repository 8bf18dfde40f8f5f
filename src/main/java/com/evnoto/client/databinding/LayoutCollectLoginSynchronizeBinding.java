/*
 * Wraps the login synchronize prompt layout: a ConstraintLayout root holding a tip text view and a
 * right arrow image. inflate produces the root and bind finds both children by ID. bind throws a
 * NullPointerException with the resource name of the first child it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutCollectLoginSynchronizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required: bind fails if the layout has no login_synchronize_tip_txt.
   */
  @NonNull
  public final TextView loginSynchronizeTipTxt;

  @NonNull
  public final AppCompatImageView rightArrowImg;

  public LayoutCollectLoginSynchronizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginSynchronizeTipTxt, @NonNull AppCompatImageView rightArrowImg) {
    this.rootView = rootView;
    this.loginSynchronizeTipTxt = loginSynchronizeTipTxt;
    this.rightArrowImg = rightArrowImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectLoginSynchronizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectLoginSynchronizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.layout_collect_login_synchronize, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectLoginSynchronizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null result skips the rest and jumps to the error below.
    missingId: {
      id = R.id.login_synchronize_tip_txt;
      TextView loginSynchronizeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginSynchronizeTipTxt == null) {
        break missingId;
      }

      id = R.id.right_arrow_img;
      AppCompatImageView rightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws a ClassCastException.
      return new LayoutCollectLoginSynchronizeBinding((ConstraintLayout) rootView,
          loginSynchronizeTipTxt, rightArrowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
