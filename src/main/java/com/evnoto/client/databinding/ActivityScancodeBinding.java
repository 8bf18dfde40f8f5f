/*
 * Binds the views of R.layout.activity_scancode to typed, final fields so callers can use them
 * without repeated lookups. Either inflate overload inflates the layout, may add it to a parent,
 * and hands the root to bind. bind looks up each required child by id and calls the constructor
 * only when every lookup succeeds. Otherwise it throws and names the first missing id, so a
 * binding is tied for life to the view tree it was built from.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ActivityScancodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomMask;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView leftMask;

  /**
   * Holds the same object as rootView, cast from it in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView rightMask;

  @NonNull
  public final TextView scanHintText;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final RelativeLayout statusView;

  @NonNull
  public final RelativeLayout topMask;

  @NonNull
  public final TextView txMyQrcode;

  /**
   * Parameters follow a different order than the field declarations: rootContainer comes fourth,
   * before captureCropView. Callers must match this signature, not the field list.
   */
  public ActivityScancodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomMask, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout captureCropView, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull ImageView leftMask,
      @NonNull ImageView rightMask, @NonNull TextView scanHintText, @NonNull ImageView scanImage,
      @NonNull RelativeLayout statusView, @NonNull RelativeLayout topMask,
      @NonNull TextView txMyQrcode) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomMask = bottomMask;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.leftMask = leftMask;
    this.rootContainer = rootContainer;
    this.rightMask = rightMask;
    this.scanHintText = scanHintText;
    this.scanImage = scanImage;
    this.statusView = statusView;
    this.topMask = topMask;
    this.txMyQrcode = txMyQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and addView runs
    // when the flag is set. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scancode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScancodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, so if both back and top_mask are absent the
    // message names back.
    missingId: {
      id = R.id.back;
      // The generic return type is inferred from the variable's type. A view with this id but of
      // another class therefore fails here with a ClassCastException, not the missing-view error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_mask;
      LinearLayout bottomMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // here even when every child is present.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.left_mask;
      ImageView leftMask = ViewBindings.findChildViewById(rootView, id);
      if (leftMask == null) {
        break missingId;
      }

      id = R.id.right_mask;
      ImageView rightMask = ViewBindings.findChildViewById(rootView, id);
      if (rightMask == null) {
        break missingId;
      }

      id = R.id.scan_hint;
      TextView scanHintText = ViewBindings.findChildViewById(rootView, id);
      if (scanHintText == null) {
        break missingId;
      }

      id = R.id.scan_image;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.status_view;
      RelativeLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.top_mask;
      RelativeLayout topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tx_my_qrcode;
      TextView txMyQrcode = ViewBindings.findChildViewById(rootView, id);
      if (txMyQrcode == null) {
        break missingId;
      }

      return new ActivityScancodeBinding((RelativeLayout) rootView, backButton, bottomMask,
          rootContainer, captureCropView, capturePreview, captureScanLine, leftMask, rightMask,
          scanHintText, scanImage, statusView, topMask, txMyQrcode);
    }
    // Reached only through a break, so id still holds the failing lookup's id; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
