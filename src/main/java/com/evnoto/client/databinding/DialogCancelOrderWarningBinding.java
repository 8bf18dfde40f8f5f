/*
 * Binds a layout made of a checkbox and a tip text. inflate builds the view tree and passes its
 * root to bind, which finds cb_warning and then tv_tip under the root and stores them with the
 * root. Any missing child stops bind with a NullPointerException naming that id, so a returned
 * instance never holds null views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogCancelOrderWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView warningCheckBox;

  @NonNull
  public final FontTextView tipText;

  public DialogCancelOrderWarningBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView warningCheckBox, @NonNull FontTextView tipText) {
    this.rootView = rootView;
    this.warningCheckBox = warningCheckBox;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cancel_order_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. With both
    // children absent, the message names cb_warning.
    missingId: {
      id = R.id.cb_warning;
      CheckBoxView warningCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (warningCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      FontTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new DialogCancelOrderWarningBinding((LinearLayout) rootView, warningCheckBox, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
