/*
 * Binds the default recharge QR-code layout: an image view for the code and a hint text under a
 * LinearLayout root. inflate creates the tree, and bind finds both children in order, throwing
 * with the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemRechargeDefaultQrCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * AppCompat image view; the binding only exposes it, and whatever loads the code image sets its
   * content.
   */
  @NonNull
  public final AppCompatImageView qrCodeImg;

  @NonNull
  public final AppCompatTextView qrCodeImgHintTxt;

  public ItemRechargeDefaultQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView qrCodeImg, @NonNull AppCompatTextView qrCodeImgHintTxt) {
    this.rootView = rootView;
    this.qrCodeImg = qrCodeImg;
    this.qrCodeImgHintTxt = qrCodeImgHintTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeDefaultQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeDefaultQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. A requested attach is
    // done afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recharge_default_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeDefaultQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.qr_code_img;
      AppCompatImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.qr_code_img_hint_txt;
      AppCompatTextView qrCodeImgHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImgHintTxt == null) {
        break missingId;
      }

      // Both lookups passed, so the root is cast; a root that is not a LinearLayout would throw
      // ClassCastException here.
      return new ItemRechargeDefaultQrCodeBinding((LinearLayout) rootView, qrCodeImg,
          qrCodeImgHintTxt);
    }
    // Example: if qr_code_img is missing, id is still R.id.qr_code_img, and the hint text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
