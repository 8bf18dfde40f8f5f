/*
 * Gives typed access to eleven check boxes of the layout_sub_chart_select layout, whose root is a
 * FixedHorizontalScrollView. The inflate overloads build the tree and optionally add it to a
 * parent. bind then looks up cb_cci through cb_wr one after another, keeping the id of the current
 * lookup so the first absent box can be named. Only after all eleven are found is the root cast
 * and the binding built, so callers never get a binding with some boxes missing. The vertical
 * variant uses the same ids under a ScrollView root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.FixedHorizontalScrollView;

public final class LayoutSubChartSelectBinding implements ViewBinding {
  /**
   * Typed as FixedHorizontalScrollView so getRoot returns that type and callers need no cast.
   */
  @NonNull
  public final FixedHorizontalScrollView rootView;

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

  public LayoutSubChartSelectBinding(@NonNull FixedHorizontalScrollView rootView,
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
  public FixedHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubChartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubChartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. When attachToParent is true the root is added below with
    // parent.addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_sub_chart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubChartSelectBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each box is required: a layout missing any of the eleven ids makes bind throw rather than
    // leave that field null, which the @NonNull fields rely on.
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

      // Argument order must match the constructor's parameter order. All eleven arguments are the
      // same CheckBox type, so a swap would still compile.
      return new LayoutSubChartSelectBinding((FixedHorizontalScrollView) rootView, cciCheckBox,
          dmiCheckBox, kdjCheckBox, macdCheckBox, obvCheckBox, rocCheckBox, rsiCheckBox,
          stochRsiCheckBox, trixCheckBox, volCheckBox, wrCheckBox);
    }
    // Example: if only cb_vol is absent, the ten boxes before it are found, id holds cb_vol's
    // value at the break, and this yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
