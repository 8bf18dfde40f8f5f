/*
 * Gives typed access to a layout made of a ConstraintLayout root, a FrameLayout container, an
 * error background view and an error text view. Both inflate methods build the view tree and end
 * in bind. Callers that already hold an inflated root can call bind directly. bind looks up the
 * three children in a fixed order and throws on the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class LayoutBaseErrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View errBg;

  @NonNull
  public final TextView tvErr;

  public LayoutBaseErrBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull View errBg, @NonNull TextView tvErr) {
    this.rootView = rootView;
    this.container = container;
    this.errBg = errBg;
    this.tvErr = tvErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Because
    // attachToRoot is false, the inflater does not attach the root; the check below does that, so
    // the root is added at most once.
    View root = inflater.inflate(R$layout.layout_base_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseErrBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in the order container, err_bg, tv_err. If container is found but
      // err_bg is not, id still holds err_bg at the break, and the exception message names err_bg.
      id = R$id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R$id.err_bg;
      View errBg = ViewBindings.findChildViewById(rootView, id);
      if (errBg == null) {
        break missingId;
      }

      id = R$id.tv_err;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here,
      // after the children were found.
      return new LayoutBaseErrBinding((ConstraintLayout) rootView, container, errBg, tvErr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
