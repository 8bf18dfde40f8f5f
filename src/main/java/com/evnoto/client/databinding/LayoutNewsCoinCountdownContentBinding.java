/*
 * Binds the layout_news_coin_countdown_content layout: a LinearLayoutCompat root with four
 * CountDownView children, for day, hour, minute and second. inflate creates the tree and hands it
 * to bind. bind looks the four up in that order and throws on the first id that is missing.
 * Callers drive the four CountDownView objects through the fields; this class keeps no time value
 * of its own.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.CountDownView;

public final class LayoutNewsCoinCountdownContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * CountDownView comes from com.evnoto.client.mvp.model.entity.market; the binding only keeps the
   * reference that bind found under R.id.clock_day.
   */
  @NonNull
  public final CountDownView clockDay;

  @NonNull
  public final CountDownView clockHour;

  @NonNull
  public final CountDownView clockMin;

  @NonNull
  public final CountDownView clockSec;

  public LayoutNewsCoinCountdownContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountDownView clockDay, @NonNull CountDownView clockHour,
      @NonNull CountDownView clockMin, @NonNull CountDownView clockSec) {
    this.rootView = rootView;
    this.clockDay = clockDay;
    this.clockHour = clockHour;
    this.clockMin = clockMin;
    this.clockSec = clockSec;
  }

  @NonNull
  public static LayoutNewsCoinCountdownContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run day, hour, min, sec; if both clock_hour and clock_sec are missing, the message
    // names clock_hour, because the block stops at the first failure.
    missingId: {
      id = R.id.clock_day;
      CountDownView clockDay = ViewBindings.findChildViewById(rootView, id);
      if (clockDay == null) {
        break missingId;
      }

      id = R.id.clock_hour;
      CountDownView clockHour = ViewBindings.findChildViewById(rootView, id);
      if (clockHour == null) {
        break missingId;
      }

      id = R.id.clock_min;
      CountDownView clockMin = ViewBindings.findChildViewById(rootView, id);
      if (clockMin == null) {
        break missingId;
      }

      id = R.id.clock_sec;
      CountDownView clockSec = ViewBindings.findChildViewById(rootView, id);
      if (clockSec == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here,
      // after all four lookups have passed.
      return new LayoutNewsCoinCountdownContentBinding((LinearLayoutCompat) rootView, clockDay,
          clockHour, clockMin, clockSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNewsCoinCountdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCoinCountdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only provides layout params; attaching, when
    // asked, is the explicit addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_news_coin_countdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
