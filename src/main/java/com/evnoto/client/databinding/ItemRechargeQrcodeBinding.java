/*
 * Wraps the item_recharge_qrcode layout, whose root is a LinearLayout holding an image and a hint
 * text. inflate builds the tree and passes its root to bind. bind returns a binding only when both
 * children are present, and otherwise throws.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemRechargeQrcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final AppCompatTextView qrCodeImgHintTxt;

  public ItemRechargeQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCodeImg,
      @NonNull AppCompatTextView qrCodeImgHintTxt) {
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
  public static ItemRechargeQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the item root itself, and that root is
    // what bind needs. The parent is attached manually afterwards, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order and each one sets id first, so the exception names the first
      // absent child.
      id = R.id.qr_code_img;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.qr_code_img_hint_txt;
      AppCompatTextView qrCodeImgHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImgHintTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It runs only
      // after both lookups have succeeded.
      return new ItemRechargeQrcodeBinding((LinearLayout) rootView, qrCodeImg, qrCodeImgHintTxt);
    }
    // Example: if qr_code_img_hint_txt is missing, id holds that id, and getResourceName turns it
    // into the name shown in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
