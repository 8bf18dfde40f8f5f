/*
 * Holds references to the five children of the view_long_short_ratio layout: four TextViews and a
 * ProfitLossBar. inflate attaches the layout to a non-null parent and binds that parent, which is
 * then what getRoot returns. bind checks each ID in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.view.ProfitLossBar;

import java.util.Objects;

public final class ViewLongShortRatioBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView longSideRatio;

  /**
   * The ProfitLossBar type is enforced only by the cast in bind; a view of another class under
   * this ID throws ClassCastException there.
   */
  @NonNull
  public final ProfitLossBar profitLossBar;

  @NonNull
  public final TextView shortSideRatio;

  @NonNull
  public final TextView side;

  @NonNull
  public final TextView timeRange;

  /**
   * Stores the five references without checks; bind is the path that ensures none of them is null.
   */
  public ViewLongShortRatioBinding(@NonNull View rootView, @NonNull TextView longSideRatio,
      @NonNull ProfitLossBar profitLossBar, @NonNull TextView shortSideRatio,
      @NonNull TextView side, @NonNull TextView timeRange) {
    this.rootView = rootView;
    this.longSideRatio = longSideRatio;
    this.profitLossBar = profitLossBar;
    this.shortSideRatio = shortSideRatio;
    this.side = side;
    this.timeRange = timeRange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLongShortRatioBinding bind(@NonNull View rootView) {
    int id;
    // If longSideRatio and profitLossBar exist but shortSideRatio does not, id is left as
    // R.id.shortSideRatio and the side and timeRange views are never searched.
    missingId: {
      id = R.id.longSideRatio;
      TextView longSideRatio = ViewBindings.findChildViewById(rootView, id);
      if (longSideRatio == null) {
        break missingId;
      }

      id = R.id.profitLossBar;
      ProfitLossBar profitLossBar = ViewBindings.findChildViewById(rootView, id);
      if (profitLossBar == null) {
        break missingId;
      }

      id = R.id.shortSideRatio;
      TextView shortSideRatio = ViewBindings.findChildViewById(rootView, id);
      if (shortSideRatio == null) {
        break missingId;
      }

      id = R.id.side;
      TextView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      return new ViewLongShortRatioBinding(rootView, longSideRatio, profitLossBar, shortSideRatio,
          side, timeRange);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLongShortRatioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated views go straight into parent, which is why binding the parent finds them.
    inflater.inflate(R.layout.view_long_short_ratio, parent);
    return bind(parent);
  }
}
