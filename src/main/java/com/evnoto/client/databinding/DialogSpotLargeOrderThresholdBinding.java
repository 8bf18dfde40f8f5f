/*
 * Binds the dialog_spot_large_order_threshold layout to typed fields under a ConstraintLayout
 * root: a FontButton, a nested ConstraintLayout, an ErrEditTextV2, a TextView and a FontTextView.
 * inflate creates the tree and passes its root to bind. bind resolves the five ids below the root
 * in order and throws an exception naming the first absent id, rather than returning a partly
 * filled binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogSpotLargeOrderThresholdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmBtn;

  /**
   * A ConstraintLayout found beneath the root, so it is a separate object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ErrEditTextV2 thresholdInput;

  @NonNull
  public final TextView tvGreaterOrEqual;

  @NonNull
  public final FontTextView tvThresholdTitle;

  public DialogSpotLargeOrderThresholdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmBtn, @NonNull ConstraintLayout inputLayout,
      @NonNull ErrEditTextV2 thresholdInput, @NonNull TextView tvGreaterOrEqual,
      @NonNull FontTextView tvThresholdTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.inputLayout = inputLayout;
    this.thresholdInput = thresholdInput;
    this.tvGreaterOrEqual = tvGreaterOrEqual;
    this.tvThresholdTitle = tvThresholdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpotLargeOrderThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpotLargeOrderThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_spot_large_order_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpotLargeOrderThresholdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      FontButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.threshold_input;
      ErrEditTextV2 thresholdInput = ViewBindings.findChildViewById(rootView, id);
      if (thresholdInput == null) {
        break missingId;
      }

      id = R.id.tv_greater_or_equal;
      TextView tvGreaterOrEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterOrEqual == null) {
        break missingId;
      }

      id = R.id.tv_threshold_title;
      FontTextView tvThresholdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdTitle == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The cast requires the inflated or supplied root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new DialogSpotLargeOrderThresholdBinding((ConstraintLayout) rootView, confirmBtn,
          inputLayout, thresholdInput, tvGreaterOrEqual, tvThresholdTitle);
    }
    // The message carries the resource name; for example, a missing threshold_input yields text
    // ending in id/threshold_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
