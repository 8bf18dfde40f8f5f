/*
 * Binds the dialog_content_kyc_photo_tip layout, whose root is a LinearLayout, to two TextView
 * fields. The inflate overloads build the view tree and pass it to bind. bind looks up the two
 * children in order and constructs the binding only when both exist. Otherwise it throws with the
 * missing id's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class DialogContentKycPhotoTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView kycPhotoCorrectlyTip;

  @NonNull
  public final TextView kycPhotoFailTip;

  public DialogContentKycPhotoTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kycPhotoCorrectlyTip, @NonNull TextView kycPhotoFailTip) {
    this.rootView = rootView;
    this.kycPhotoCorrectlyTip = kycPhotoCorrectlyTip;
    this.kycPhotoFailTip = kycPhotoFailTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which narrows the View return type declared by ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static DialogContentKycPhotoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentKycPhotoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_kyc_photo_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentKycPhotoTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // If kycPhotoCorrectlyTip exists but kycPhotoFailTip does not, id is left at
    // R.id.kycPhotoFailTip when the second break runs, so the message names that view.
    missingId: {
      id = R.id.kycPhotoCorrectlyTip;
      TextView kycPhotoCorrectlyTip = ViewBindings.findChildViewById(rootView, id);
      if (kycPhotoCorrectlyTip == null) {
        break missingId;
      }

      id = R.id.kycPhotoFailTip;
      TextView kycPhotoFailTip = ViewBindings.findChildViewById(rootView, id);
      if (kycPhotoFailTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogContentKycPhotoTipBinding((LinearLayout) rootView, kycPhotoCorrectlyTip,
          kycPhotoFailTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
