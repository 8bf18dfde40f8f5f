/*
 * Binds the dialog_dealy_discover layout to typed fields: an ImageView, a KcexIconTextView, a
 * FontTextView, and the ConstraintLayout root, which is exposed a second time as rootLayout.
 * inflate builds the tree and passes its root to bind. bind resolves three child IDs in order and
 * throws a NullPointerException naming the first one missing.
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

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogDealyDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHint;

  /**
   * rootLayout and rootView are the same object, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final KcexIconTextView tvIconClose;

  @NonNull
  public final FontTextView tvNetworkErr;

  public DialogDealyDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHint,
      @NonNull ConstraintLayout rootLayout, @NonNull KcexIconTextView tvIconClose,
      @NonNull FontTextView tvNetworkErr) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.rootLayout = rootLayout;
    this.tvIconClose = tvIconClose;
    this.tvNetworkErr = tvNetworkErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealyDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealyDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.dialog_dealy_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealyDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      // The root view itself is also exposed as a named layout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_icon_close;
      KcexIconTextView tvIconClose = ViewBindings.findChildViewById(rootView, id);
      if (tvIconClose == null) {
        break missingId;
      }

      id = R.id.tv_network_err;
      FontTextView tvNetworkErr = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErr == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so both fields refer to the one view.
      return new DialogDealyDiscoverBinding((ConstraintLayout) rootView, ivHint, rootLayout,
          tvIconClose, tvNetworkErr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
