/*
 * Holds the two text views of the layout_net_fund_infow_line_chart_marker_view layout, which has a
 * LinearLayout at its root. inflate creates the tree and passes it to bind. bind finds tvTime and
 * then tvValue by id and throws on the first one it cannot find.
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

public final class LayoutNetFundInfowLineChartMarkerViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * FontTextView is a TextView subclass from com.evnoto.uicomponents.text; this binding only
   * stores the reference and does not set text or fonts.
   */
  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvValue;

  public LayoutNetFundInfowLineChartMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutNetFundInfowLineChartMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both ids were found; the cast throws ClassCastException if the root
      // handed to bind is not a LinearLayout.
      return new LayoutNetFundInfowLineChartMarkerViewBinding((LinearLayout) rootView, tvTime,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNetFundInfowLineChartMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetFundInfowLineChartMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; parent, if given, only
    // supplies layout params, and the addView below attaches the root. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_net_fund_infow_line_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
