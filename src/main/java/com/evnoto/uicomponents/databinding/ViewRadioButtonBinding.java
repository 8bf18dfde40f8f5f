/*
 * Holds a radio button and its separate text label. inflate adds the layout content to parent and
 * binds parent, so getRoot returns the caller's container. bind looks up radio_button and then
 * radio_text under the given view, and throws a NullPointerException naming the first one missing.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewRadioButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final FontTextView radioText;

  public ViewRadioButtonBinding(@NonNull View rootView, @NonNull RadioButton radioButton,
      @NonNull FontTextView radioText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRadioButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Because each lookup searches below rootView, any view with radio_button and radio_text
    // somewhere beneath it binds the same way.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_text;
      FontTextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so its own type is not checked.
      return new ViewRadioButtonBinding(rootView, radioButton, radioText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
