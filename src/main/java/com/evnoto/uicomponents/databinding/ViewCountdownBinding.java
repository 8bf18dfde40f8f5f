/*
 * Binds the countdown layout into references to its time value and time unit text views. inflate
 * attaches the layout to a given parent, and bind fails with the name of the first missing id.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewCountdownBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Bound from id tv_time.
   */
  @NonNull
  public final FontTextView timeView;

  /**
   * Bound from id tv_time_unit.
   */
  @NonNull
  public final FontTextView timeUnitView;

  public ViewCountdownBinding(@NonNull View rootView, @NonNull FontTextView timeView,
      @NonNull FontTextView timeUnitView) {
    this.rootView = rootView;
    this.timeView = timeView;
    this.timeUnitView = timeUnitView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R$layout.view_countdown, parent);
    // Binds parent itself, so getRoot returns the container that was passed in.
    return ViewCountdownBinding.bind(parent);
  }

  @NonNull
  public static ViewCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    // tv_time is checked before tv_time_unit, so if both are absent only tv_time is reported.
    missingId: {
      id = R$id.tv_time;
      FontTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R$id.tv_time_unit;
      FontTextView timeUnitView = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitView == null) {
        break missingId;
      }

      return new ViewCountdownBinding(rootView, timeView, timeUnitView);
    }
    // Runs only after a break, to name the missing id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
