/*
 * Exposes the six child views of a reusable edit text layout: country code text and icon, the
 * input field, a line view and two right-side icons. inflate loads the layout and calls bind. bind
 * finds each child under the ConstraintLayout root in declaration order. A null lookup breaks out
 * to a NullPointerException naming the missing ID; otherwise the constructor stores all the views.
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
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.edit.FontEditText;

public final class LayoutComEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final KcexIconTextView countryIcon;

  @NonNull
  public final FontEditText editText;

  /**
   * A plain View; only its presence under the line ID is required, not any subclass.
   */
  @NonNull
  public final View line;

  @NonNull
  public final KcexIconTextView rightIcon;

  /**
   * A separate required view from rightIcon, so the layout needs both right_icon and right_icon2.
   */
  @NonNull
  public final KcexIconTextView rightIcon2;

  public LayoutComEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCode, @NonNull KcexIconTextView countryIcon,
      @NonNull FontEditText editText, @NonNull View line, @NonNull KcexIconTextView rightIcon,
      @NonNull KcexIconTextView rightIcon2) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryIcon = countryIcon;
    this.editText = editText;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here, so the view cannot be
    // added twice.
    View root = inflater.inflate(R.layout.layout_com_edit_text, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so after any break id still names the view that was
    // not found.
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_icon;
      KcexIconTextView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.edit_text;
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_icon;
      KcexIconTextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_icon2;
      KcexIconTextView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutComEditTextBinding((ConstraintLayout) rootView, countryCode, countryIcon,
          editText, line, rightIcon, rightIcon2);
    }
    // Resolves the ID to its name so the message names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
