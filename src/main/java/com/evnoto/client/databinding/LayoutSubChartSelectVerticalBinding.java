/*
 * Gives typed access to eleven check boxes of the layout_sub_chart_select_vertical layout under a
 * ScrollView root, using the same ids and lookup order as the horizontal variant. inflate builds
 * the tree, optionally adds it to a parent, and passes the root to bind. bind finds each box in
 * turn, casts the root once all are found, and otherwise throws naming the first missing id. Code
 * that handles both variants can read the same field names from either binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutSubChartSelectVerticalBinding implements ViewBinding {
  /**
   * The root type is ScrollView here; getRoot returns it directly, so callers get scroll methods
   * without a cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox cciCheckBox;

  @NonNull
  public final CheckBox dmiCheckBox;

  @NonNull
  public final CheckBox kdjCheckBox;

  @NonNull
  public final CheckBox macdCheckBox;

  @NonNull
  public final CheckBox obvCheckBox;

  @NonNull
  public final CheckBox rocCheckBox;

  @NonNull
  public final CheckBox rsiCheckBox;

  @NonNull
  public final CheckBox stochRsiCheckBox;

  @NonNull
  public final CheckBox trixCheckBox;

  @NonNull
  public final CheckBox volCheckBox;

  @NonNull
  public final CheckBox wrCheckBox;

  /**
   * Stores the views as given without checks; bind is the path that ensures each one is non-null.
   */
  public LayoutSubChartSelectVerticalBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cciCheckBox, @NonNull CheckBox dmiCheckBox, @NonNull CheckBox kdjCheckBox,
      @NonNull CheckBox macdCheckBox, @NonNull CheckBox obvCheckBox, @NonNull CheckBox rocCheckBox,
      @NonNull CheckBox rsiCheckBox, @NonNull CheckBox stochRsiCheckBox,
      @NonNull CheckBox trixCheckBox, @NonNull CheckBox volCheckBox, @NonNull CheckBox wrCheckBox) {
    this.rootView = rootView;
    this.cciCheckBox = cciCheckBox;
    this.dmiCheckBox = dmiCheckBox;
    this.kdjCheckBox = kdjCheckBox;
    this.macdCheckBox = macdCheckBox;
    this.obvCheckBox = obvCheckBox;
    this.rocCheckBox = rocCheckBox;
    this.rsiCheckBox = rsiCheckBox;
    this.stochRsiCheckBox = stochRsiCheckBox;
    this.trixCheckBox = trixCheckBox;
    this.volCheckBox = volCheckBox;
    this.wrCheckBox = wrCheckBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubChartSelectVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubChartSelectVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root during inflation.
    // attachToParent controls the later addView, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_sub_chart_select_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubChartSelectVerticalBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookup runs cb_cci, cb_dmi, cb_kdj and so on down to cb_wr. The first null jumps past the
    // return to the error code with id still set to that box's id.
    missingId: {
      id = R.id.cb_cci;
      CheckBox cciCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cciCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_dmi;
      CheckBox dmiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dmiCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_kdj;
      CheckBox kdjCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (kdjCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_macd;
      CheckBox macdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (macdCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_obv;
      CheckBox obvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (obvCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_roc;
      CheckBox rocCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rocCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_rsi;
      CheckBox rsiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rsiCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_stoch_rsi;
      CheckBox stochRsiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (stochRsiCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_trix;
      CheckBox trixCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (trixCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_vol;
      CheckBox volCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (volCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_wr;
      CheckBox wrCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wrCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView, but only after every
      // box has been found.
      return new LayoutSubChartSelectVerticalBinding((ScrollView) rootView, cciCheckBox,
          dmiCheckBox, kdjCheckBox, macdCheckBox, obvCheckBox, rocCheckBox, rsiCheckBox,
          stochRsiCheckBox, trixCheckBox, volCheckBox, wrCheckBox);
    }
    // Example: with cb_cci absent, the block exits on the first check and the message names
    // cb_cci's resource, even if other boxes are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
