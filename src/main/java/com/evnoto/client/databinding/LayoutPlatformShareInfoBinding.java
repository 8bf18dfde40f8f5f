/*
 * Holds typed references to the views of the layout_platform_share_info layout, so callers can
 * reach them without their own ID lookups. Both inflate overloads end in bind, and bind can also
 * be called on a view tree inflated elsewhere. bind looks up all six child views in a fixed order.
 * It then either builds the binding or throws a NullPointerException naming the first ID it could
 * not find. Every field is final and set once in the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutPlatformShareInfoBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. bind requires the view it is given
   * to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View devider;

  @NonNull
  public final ImageView ivKcexLogo;

  @NonNull
  public final ImageView ivShareQrCode;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvRegisterDiscount;

  public LayoutPlatformShareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View devider, @NonNull ImageView ivKcexLogo,
      @NonNull ImageView ivShareQrCode, @NonNull TextView tvDomain,
      @NonNull TextView tvRegisterDiscount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.devider = devider;
    this.ivKcexLogo = ivKcexLogo;
    this.ivShareQrCode = ivShareQrCode;
    this.tvDomain = tvDomain;
    this.tvRegisterDiscount = tvRegisterDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the result stays detached and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout's own root. Attaching is then done separately below,
    // when asked for.
    View root = inflater.inflate(R.layout.layout_platform_share_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformShareInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // which skips construction. Lookups run in field order, so when several views are missing,
    // only the first is reported.
    missingId: {
      // A Barrier is a ConstraintLayout helper, but it is itself a child view, so it is found by
      // ID like the others.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.iv_kcex_logo;
      ImageView ivKcexLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKcexLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_qr_code;
      ImageView ivShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrCode == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_register_discount;
      TextView tvRegisterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDiscount == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutPlatformShareInfoBinding((ConstraintLayout) rootView, barrier, devider,
          ivKcexLogo, ivShareQrCode, tvDomain, tvRegisterDiscount);
    }
    // This line is reached only by a break. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
