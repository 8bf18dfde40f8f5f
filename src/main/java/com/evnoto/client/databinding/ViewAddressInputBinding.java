/*
 * Binds R.layout.view_address_input, a ConstraintLayout root with seven required children: two
 * plain Views, a ClearEditText, a LinearLayout, two ImageViews and a FontTextView. Callers reach
 * the views through inflate, which builds and optionally attaches the tree, or through bind on a
 * view tree they already hold. bind checks the seven IDs in the order the fields are declared and
 * throws on the first missing one, so no binding exists with a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.ClearEditText;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewAddressInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * dividerView and errBg are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View errBg;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final LinearLayout frameLayoutAddress;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView iconScanning;

  @NonNull
  public final FontTextView tvErr;

  public ViewAddressInputBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull View errBg, @NonNull ClearEditText etAddress,
      @NonNull LinearLayout frameLayoutAddress, @NonNull ImageView iconAddress,
      @NonNull ImageView iconScanning, @NonNull FontTextView tvErr) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.errBg = errBg;
    this.etAddress = etAddress;
    this.frameLayoutAddress = frameLayoutAddress;
    this.iconAddress = iconAddress;
    this.iconScanning = iconScanning;
    this.tvErr = tvErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressInputBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Because it is assigned just before each search, the error path
    // below reports exactly the view that was missing: for example, et_address when divider_view
    // and err_bg were found but the edit field was not.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.err_bg;
      View errBg = ViewBindings.findChildViewById(rootView, id);
      if (errBg == null) {
        break missingId;
      }

      id = R.id.et_address;
      ClearEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.frame_layout_address;
      LinearLayout frameLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAddress == null) {
        break missingId;
      }

      id = R.id.icon_address;
      ImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.icon_scanning;
      ImageView iconScanning = ViewBindings.findChildViewById(rootView, id);
      if (iconScanning == null) {
        break missingId;
      }

      id = R.id.tv_err;
      FontTextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new ViewAddressInputBinding((ConstraintLayout) rootView, dividerView, errBg, etAddress,
          frameLayoutAddress, iconAddress, iconScanning, tvErr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.view_address_input, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
  }
}
