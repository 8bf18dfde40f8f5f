/*
 * Binds the activity_sar_setting layout, rooted in a ConstraintLayout, to typed fields for its two
 * buttons, two NumberInputTextV2 inputs and their two labels. Callers inflate through either
 * inflate overload or call bind on an existing root; bind checks the six ids in order and either
 * returns a fully populated binding or throws naming the first absent id.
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
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

public final class ActivitySarSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final FontButton btnReset;

  /**
   * Typing the inputs as NumberInputTextV2 moves the cast into bind, so a view of another class
   * under this id fails once at bind time instead of at each use.
   */
  @NonNull
  public final NumberInputTextV2 etInitial;

  @NonNull
  public final NumberInputTextV2 etMax;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvMax;

  public ActivitySarSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull FontButton btnReset, @NonNull NumberInputTextV2 etInitial,
      @NonNull NumberInputTextV2 etMax, @NonNull TextView tvInitial, @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etInitial = etInitial;
    this.etMax = etMax;
    this.tvInitial = tvInitial;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sar_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySarSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btn_confirm is checked first; if it and tv_max were both missing, the message would name
      // btn_confirm.
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_initial;
      NumberInputTextV2 etInitial = ViewBindings.findChildViewById(rootView, id);
      if (etInitial == null) {
        break missingId;
      }

      id = R.id.et_max;
      NumberInputTextV2 etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // or this cast throws.
      return new ActivitySarSettingBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          etInitial, etMax, tvInitial, tvMax);
    }
    // The id left over from the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
