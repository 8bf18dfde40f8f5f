/*
 * Holds typed references to the views of the layout_recharge_qr_code layout. Its ConstraintLayout
 * root holds an edit field, text views, an icon text view, a Group and an ImageView. Both inflate
 * overloads feed bind, which looks up eight children in a fixed order and throws a
 * NullPointerException naming the first missing ID. The field qrCodeConstraint is not looked up;
 * it is the root itself, so it and rootView always refer to the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.edittext.ComEditText;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class LayoutRechargeQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComEditText addressEt;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final KcexIconTextView ethWarningIconTv;

  @NonNull
  public final TextView ethWarningTv;

  @NonNull
  public final TextView generateAddressTxt;

  /**
   * A Group is a ConstraintLayout helper that sits in the view tree as a View of its own. It is
   * therefore found by ID like any child.
   */
  @NonNull
  public final Group groupConstraint;

  @NonNull
  public final TextView longClickTv;

  /**
   * This is the same object as rootView; bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout qrCodeConstraint;

  @NonNull
  public final ImageView qrCodeIv;

  public LayoutRechargeQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComEditText addressEt, @NonNull TextView addressTitleTv,
      @NonNull KcexIconTextView ethWarningIconTv, @NonNull TextView ethWarningTv,
      @NonNull TextView generateAddressTxt, @NonNull Group groupConstraint,
      @NonNull TextView longClickTv, @NonNull ConstraintLayout qrCodeConstraint,
      @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressTitleTv = addressTitleTv;
    this.ethWarningIconTv = ethWarningIconTv;
    this.ethWarningTv = ethWarningTv;
    this.generateAddressTxt = generateAddressTxt;
    this.groupConstraint = groupConstraint;
    this.longClickTv = longClickTv;
    this.qrCodeConstraint = qrCodeConstraint;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done below, only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recharge_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that resource, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.address_et;
      ComEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_title_tv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.eth_warning_icon_tv;
      KcexIconTextView ethWarningIconTv = ViewBindings.findChildViewById(rootView, id);
      if (ethWarningIconTv == null) {
        break missingId;
      }

      id = R.id.eth_warning_tv;
      TextView ethWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (ethWarningTv == null) {
        break missingId;
      }

      id = R.id.generate_address_txt;
      TextView generateAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (generateAddressTxt == null) {
        break missingId;
      }

      id = R.id.group_constraint;
      Group groupConstraint = ViewBindings.findChildViewById(rootView, id);
      if (groupConstraint == null) {
        break missingId;
      }

      id = R.id.long_click_tv;
      TextView longClickTv = ViewBindings.findChildViewById(rootView, id);
      if (longClickTv == null) {
        break missingId;
      }

      // This takes the root view directly instead of looking it up by ID, so it needs no null
      // check. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout qrCodeConstraint = (ConstraintLayout) rootView;

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      // rootView and qrCodeConstraint are passed as the same object, so either field reaches the
      // root.
      return new LayoutRechargeQrCodeBinding((ConstraintLayout) rootView, addressEt, addressTitleTv,
          ethWarningIconTv, ethWarningTv, generateAddressTxt, groupConstraint, longClickTv,
          qrCodeConstraint, qrCodeIv);
    }
    // This line is reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
