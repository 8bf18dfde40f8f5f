/*
 * Wraps the item_recharge_generate_address layout, whose root is a LinearLayout holding a button
 * and a QR image, in typed fields. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id and then either returns a binding that holds them or throws.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemRechargeGenerateAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button generateAddressBtn;

  @NonNull
  public final AppCompatImageView qrCodeImg;

  public ItemRechargeGenerateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button generateAddressBtn, @NonNull AppCompatImageView qrCodeImg) {
    this.rootView = rootView;
    this.generateAddressBtn = generateAddressBtn;
    this.qrCodeImg = qrCodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeGenerateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeGenerateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the item root rather than the parent,
    // which is the view bind needs; the parent still supplies layout params. Attaching is done by
    // hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_generate_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeGenerateAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generate_address_btn;
      Button generateAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateAddressBtn == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      AppCompatImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      return new ItemRechargeGenerateAddressBinding((LinearLayout) rootView, generateAddressBtn,
          qrCodeImg);
    }
    // id still holds the last id tried, so the message names the first child that was not found.
    // For example, if generate_address_btn is absent, the block breaks before id becomes
    // qr_code_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
