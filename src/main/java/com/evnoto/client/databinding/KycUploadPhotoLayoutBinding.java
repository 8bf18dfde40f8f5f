/*
 * Binds the KYC photo-upload layout: a ConstraintLayout root with a hint container, an add-button
 * image, two photo images and a tips text. bind resolves the five children by ID in a fixed order
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class KycUploadPhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hintLayout;

  /**
   * The field name kycAddButton differs from its ID, kycAdd; only bind links the two, so renaming
   * the ID in the layout means changing that lookup.
   */
  @NonNull
  public final ImageView kycAddButton;

  @NonNull
  public final ImageView phPhoto;

  @NonNull
  public final ImageView realPhoto;

  @NonNull
  public final TextView tips;

  public KycUploadPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hintLayout, @NonNull ImageView kycAddButton,
      @NonNull ImageView phPhoto, @NonNull ImageView realPhoto, @NonNull TextView tips) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.kycAddButton = kycAddButton;
    this.phPhoto = phPhoto;
    this.realPhoto = realPhoto;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycUploadPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycUploadPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a true attachToParent is handled by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_upload_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycUploadPhotoLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; on any break it still holds that value, which is then turned
    // into the resource name for the error.
    int id;
    missingId: {
      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.kycAdd;
      ImageView kycAddButton = ViewBindings.findChildViewById(rootView, id);
      if (kycAddButton == null) {
        break missingId;
      }

      id = R.id.phPhoto;
      ImageView phPhoto = ViewBindings.findChildViewById(rootView, id);
      if (phPhoto == null) {
        break missingId;
      }

      id = R.id.realPhoto;
      ImageView realPhoto = ViewBindings.findChildViewById(rootView, id);
      if (realPhoto == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when hintLayout, kycAdd, phPhoto, realPhoto and tips were all found; a root
      // that is not a ConstraintLayout fails the cast with ClassCastException.
      return new KycUploadPhotoLayoutBinding((ConstraintLayout) rootView, hintLayout, kycAddButton,
          phPhoto, realPhoto, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
