/*
 * Binds the earnings share layout. It holds a date-time and its title, the earn profit and its
 * value, and yesterday's earn profit and its value, all inside a ConstraintLayout root that also
 * serves as contentLayout. inflate creates the layout detached, adds it to a parent if asked, and
 * then calls bind. bind checks six children by id in field order and builds the binding only when
 * all of them are present.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewEarnProfitsShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView datetimeTitle;

  @NonNull
  public final FontTextView earnProfit;

  @NonNull
  public final FontTextView earnProfitValue;

  /**
   * Holds the same ConstraintLayout as rootView; it is never looked up as a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontTextView yesterdayEarnProfit;

  @NonNull
  public final FontTextView yesterdayEarnProfitValue;

  public ViewEarnProfitsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datetime, @NonNull TextView datetimeTitle,
      @NonNull FontTextView earnProfit, @NonNull FontTextView earnProfitValue,
      @NonNull ConstraintLayout contentLayout, @NonNull FontTextView yesterdayEarnProfit,
      @NonNull FontTextView yesterdayEarnProfitValue) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.datetimeTitle = datetimeTitle;
    this.earnProfit = earnProfit;
    this.earnProfitValue = earnProfitValue;
    this.contentLayout = contentLayout;
    this.yesterdayEarnProfit = yesterdayEarnProfit;
    this.yesterdayEarnProfitValue = yesterdayEarnProfitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarnProfitsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarnProfitsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; with a non-null parent the root still gets layout
    // params that match that parent.
    View root = inflater.inflate(R.layout.view_earn_profits_share, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so the root is already in parent if a missing child makes bind
    // throw.
    return bind(root);
  }

  @NonNull
  public static ViewEarnProfitsShareBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it by name.
    int id;
    // Six lookups run in order; datetime is checked first, so a layout missing both datetime and
    // earnProfit reports datetime.
    missingId: {
      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeTitle;
      TextView datetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTitle == null) {
        break missingId;
      }

      id = R.id.earnProfit;
      FontTextView earnProfit = ViewBindings.findChildViewById(rootView, id);
      if (earnProfit == null) {
        break missingId;
      }

      id = R.id.earnProfitValue;
      FontTextView earnProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (earnProfitValue == null) {
        break missingId;
      }

      // Sits between lookups but does no lookup; if the root is not a ConstraintLayout, the cast
      // throws ClassCastException before yesterdayEarnProfit is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.yesterdayEarnProfit;
      FontTextView yesterdayEarnProfit = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayEarnProfit == null) {
        break missingId;
      }

      id = R.id.yesterdayEarnProfitValue;
      FontTextView yesterdayEarnProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayEarnProfitValue == null) {
        break missingId;
      }

      // The same cast root fills both rootView and contentLayout.
      return new ViewEarnProfitsShareBinding((ConstraintLayout) rootView, datetime, datetimeTitle,
          earnProfit, earnProfitValue, contentLayout, yesterdayEarnProfit, yesterdayEarnProfitValue);
    }
    // Converts the failing id into its resource name, such as one ending in
    // id/yesterdayEarnProfitValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
