/*
 * Gives typed access to the views of the item_bottom_switch_verify layout: two ImageViews and a
 * TextView under a ConstraintLayout root. inflate builds the layout and hands its root to bind,
 * which resolves each child by ID in a fixed order and fails on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemBottomSwitchVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVerifyNext;

  @NonNull
  public final ImageView imgVerifyType;

  @NonNull
  public final TextView tvVerifyType;

  public ItemBottomSwitchVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVerifyNext, @NonNull ImageView imgVerifyType,
      @NonNull TextView tvVerifyType) {
    this.rootView = rootView;
    this.imgVerifyNext = imgVerifyNext;
    this.imgVerifyType = imgVerifyType;
    this.tvVerifyType = tvVerifyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSwitchVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSwitchVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from its layout_ attributes
    // without attaching it. The addView below attaches only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_bottom_switch_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSwitchVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id left at
    // the failed lookup. The order imgVerifyNext, imgVerifyType, tvVerifyType decides which ID is
    // reported when several are missing.
    missingId: {
      id = R.id.img_verify_next;
      ImageView imgVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyNext == null) {
        break missingId;
      }

      id = R.id.img_verify_type;
      ImageView imgVerifyType = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyType == null) {
        break missingId;
      }

      id = R.id.tv_verify_type;
      TextView tvVerifyType = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and it is
      // reached only after all three lookups succeed.
      return new ItemBottomSwitchVerifyBinding((ConstraintLayout) rootView, imgVerifyNext,
          imgVerifyType, tvVerifyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
