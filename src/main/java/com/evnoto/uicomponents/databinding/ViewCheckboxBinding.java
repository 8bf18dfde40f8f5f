/*
 * Binds the checkbox layout. inflate adds it into a parent and binds that parent, and bind
 * collects the checkbox, tip image and text view, throwing a NullPointerException that names the
 * first id not found.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewCheckboxBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, not a separate view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final FontTextView textview;

  public ViewCheckboxBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivTip, @NonNull FontTextView textview) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivTip = ivTip;
    this.textview = textview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is attached directly into parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R$layout.view_checkbox, parent);
    return ViewCheckboxBinding.bind(parent);
  }

  @NonNull
  public static ViewCheckboxBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    // The order is checkbox, iv_tip, textview; if only iv_tip is missing, id holds iv_tip when the
    // block exits and the message names it.
    missingId: {
      id = R$id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R$id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R$id.textview;
      // Assigned to a FontTextView, so a view with id textview of another type makes this line
      // throw ClassCastException.
      FontTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new ViewCheckboxBinding(rootView, checkbox, ivTip, textview);
    }
    // Only reached through a break; looks up the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
