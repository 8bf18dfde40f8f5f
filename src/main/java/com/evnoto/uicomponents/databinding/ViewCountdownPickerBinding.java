/*
 * Binds the countdown picker layout into four CountdownView references, bound from time_day,
 * time_hour, time_minutes and time_second. inflate attaches the layout to the given parent and
 * binds that parent. bind checks the four ids in that order and throws a NullPointerException
 * naming the first absent one.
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
import com.evnoto.uicomponents.widget.CountdownView;

import java.util.Objects;

public final class ViewCountdownPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * All four fields share the CountdownView type and the constructor takes them by position, so
   * their order in a call decides which field gets which view.
   */
  @NonNull
  public final CountdownView timeDay;

  @NonNull
  public final CountdownView timeHour;

  @NonNull
  public final CountdownView timeMinutes;

  @NonNull
  public final CountdownView timeSecond;

  /**
   * Assigns the references without checks; bind supplies the non-null values.
   */
  public ViewCountdownPickerBinding(@NonNull View rootView, @NonNull CountdownView timeDay,
      @NonNull CountdownView timeHour, @NonNull CountdownView timeMinutes,
      @NonNull CountdownView timeSecond) {
    this.rootView = rootView;
    this.timeDay = timeDay;
    this.timeHour = timeHour;
    this.timeMinutes = timeMinutes;
    this.timeSecond = timeSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message parent, before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R$layout.view_countdown_picker, parent);
    // The binding's root becomes parent itself rather than a separate inflated view.
    return ViewCountdownPickerBinding.bind(parent);
  }

  @NonNull
  public static ViewCountdownPickerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    // For example, if time_hour and time_second are both absent, id stops at time_hour once
    // time_day is found, and the exception names time_hour.
    missingId: {
      id = R$id.time_day;
      CountdownView timeDay = ViewBindings.findChildViewById(rootView, id);
      if (timeDay == null) {
        break missingId;
      }

      id = R$id.time_hour;
      CountdownView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R$id.time_minutes;
      CountdownView timeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timeMinutes == null) {
        break missingId;
      }

      id = R$id.time_second;
      CountdownView timeSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeSecond == null) {
        break missingId;
      }

      return new ViewCountdownPickerBinding(rootView, timeDay, timeHour, timeMinutes, timeSecond);
    }
    // Only reached through a break; looks up the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
