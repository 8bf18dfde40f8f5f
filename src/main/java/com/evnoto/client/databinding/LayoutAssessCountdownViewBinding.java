/*
 * Gives typed access to the views of the countdown layout, so callers need no lookups of their
 * own. inflate builds R.layout.layout_assess_countdown_view and hands the root to bind. bind can
 * also wrap a root that was inflated elsewhere. bind resolves twelve child IDs in a fixed order.
 * It either returns a binding with all of them or throws a NullPointerException naming the first
 * ID it could not find. Every field is final and set once by the constructor.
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
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAssessCountdownViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DashTextView dtvTitle;

  /**
   * Holds the same LinearLayout object as rootView, because bind assigns the root here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout assessCountdownNotifyContainer;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final FontTextView tvTimeDay;

  @NonNull
  public final FontTextView tvTimeDayUnit;

  @NonNull
  public final FontTextView tvTimeHour;

  @NonNull
  public final FontTextView tvTimeHourUnit;

  @NonNull
  public final FontTextView tvTimeMinute;

  @NonNull
  public final FontTextView tvTimeMinuteUnit;

  @NonNull
  public final FontTextView tvTimeSecond;

  @NonNull
  public final FontTextView tvTimeSecondUnit;

  /**
   * Typed as plain View, so only View-level properties such as visibility can be used without a
   * cast.
   */
  @NonNull
  public final View viewTimeDayEndDivider;

  @NonNull
  public final View viewTimeDayStartDivider;

  /**
   * Stores the references without checking them; the guarantee that none is null comes only from
   * bind, which calls this after every lookup has succeeded.
   */
  public LayoutAssessCountdownViewBinding(@NonNull LinearLayout rootView,
      @NonNull DashTextView dtvTitle, @NonNull LinearLayout assessCountdownNotifyContainer,
      @NonNull LinearLayout layoutTime, @NonNull FontTextView tvTimeDay,
      @NonNull FontTextView tvTimeDayUnit, @NonNull FontTextView tvTimeHour,
      @NonNull FontTextView tvTimeHourUnit, @NonNull FontTextView tvTimeMinute,
      @NonNull FontTextView tvTimeMinuteUnit, @NonNull FontTextView tvTimeSecond,
      @NonNull FontTextView tvTimeSecondUnit, @NonNull View viewTimeDayEndDivider,
      @NonNull View viewTimeDayStartDivider) {
    this.rootView = rootView;
    this.dtvTitle = dtvTitle;
    this.assessCountdownNotifyContainer = assessCountdownNotifyContainer;
    this.layoutTime = layoutTime;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeDayUnit = tvTimeDayUnit;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeHourUnit = tvTimeHourUnit;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeMinuteUnit = tvTimeMinuteUnit;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeSecondUnit = tvTimeSecondUnit;
    this.viewTimeDayEndDivider = viewTimeDayEndDivider;
    this.viewTimeDayStartDivider = viewTimeDayStartDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the XML root are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_assess_countdown_view, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessCountdownViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that leaving the block early lets the throw below
    // name the view that was absent.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Only the first missing ID in this order is reported. For example, if dtv_title exists
    // but layout_time does not, id is still R.id.layout_time when the block exits, and no later
    // IDs are checked.
    missingId: {
      id = R.id.dtv_title;
      DashTextView dtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtvTitle == null) {
        break missingId;
      }

      // The root itself is the container; this cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout assessCountdownNotifyContainer = (LinearLayout) rootView;

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      FontTextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_day_unit;
      FontTextView tvTimeDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      FontTextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_hour_unit;
      FontTextView tvTimeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      FontTextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_minute_unit;
      FontTextView tvTimeMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      FontTextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_second_unit;
      FontTextView tvTimeSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecondUnit == null) {
        break missingId;
      }

      id = R.id.view_time_day_end_divider;
      View viewTimeDayEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeDayEndDivider == null) {
        break missingId;
      }

      id = R.id.view_time_day_start_divider;
      View viewTimeDayStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeDayStartDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new LayoutAssessCountdownViewBinding((LinearLayout) rootView, dtvTitle,
          assessCountdownNotifyContainer, layoutTime, tvTimeDay, tvTimeDayUnit, tvTimeHour,
          tvTimeHourUnit, tvTimeMinute, tvTimeMinuteUnit, tvTimeSecond, tvTimeSecondUnit,
          viewTimeDayEndDivider, viewTimeDayStartDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
