/*
 * Binds the share-image background layout, whose ConstraintLayout root holds a single
 * ShapeableImageView. inflate creates the view tree and hands its root to bind, which looks up the
 * image view. bind either returns the binding or throws an exception that names the missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.R;

public final class LayoutShareImageBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivShareImage;

  public LayoutShareImageBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivShareImage) {
    this.rootView = rootView;
    this.ivShareImage = ivShareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent fails at addView, because that call is the only
    // way the view gets attached.
    View root = inflater.inflate(R.layout.layout_share_image_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareImageBgBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the block has a single exit. A null ivShareImage breaks out, leaving
    // id as R.id.iv_share_image for the message.
    missingId: {
      id = R.id.iv_share_image;
      ShapeableImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutShareImageBgBinding((ConstraintLayout) rootView, ivShareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
