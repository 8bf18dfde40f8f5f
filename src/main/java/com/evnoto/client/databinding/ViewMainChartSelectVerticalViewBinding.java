/*
 * Binds the four CheckBox children of the view_main_chart_select_vertical_view layout. inflate
 * attaches the layout's views to a non-null parent and binds that parent. bind looks up cb_boll,
 * cb_ema, cb_ma and cb_sar in that order and throws a NullPointerException naming the first
 * missing ID. Its fields and IDs match those of ViewMainChartSelectViewBinding; only the inflated
 * layout differs.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

import java.util.Objects;

public final class ViewMainChartSelectVerticalViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox bollCheckBox;

  @NonNull
  public final CheckBox emaCheckBox;

  @NonNull
  public final CheckBox maCheckBox;

  @NonNull
  public final CheckBox sarCheckBox;

  public ViewMainChartSelectVerticalViewBinding(@NonNull View rootView,
      @NonNull CheckBox bollCheckBox, @NonNull CheckBox emaCheckBox, @NonNull CheckBox maCheckBox,
      @NonNull CheckBox sarCheckBox) {
    this.rootView = rootView;
    this.bollCheckBox = bollCheckBox;
    this.emaCheckBox = emaCheckBox;
    this.maCheckBox = maCheckBox;
    this.sarCheckBox = sarCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Field names reorder the IDs, so cb_boll fills bollCheckBox; a checkbox in the layout under any
   * other ID is not bound.
   */
  @NonNull
  public static ViewMainChartSelectVerticalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_boll;
      CheckBox bollCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bollCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_ema;
      CheckBox emaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emaCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_ma;
      CheckBox maCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_sar;
      CheckBox sarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sarCheckBox == null) {
        break missingId;
      }

      return new ViewMainChartSelectVerticalViewBinding(rootView, bollCheckBox, emaCheckBox,
          maCheckBox, sarCheckBox);
    }
    // If cb_boll and cb_ema resolve but cb_ma does not, id still holds R.id.cb_ma and the message
    // names it; cb_sar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMainChartSelectVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent, so the binding's root is parent rather than a new view.
    inflater.inflate(R.layout.view_main_chart_select_vertical_view, parent);
    return bind(parent);
  }
}
