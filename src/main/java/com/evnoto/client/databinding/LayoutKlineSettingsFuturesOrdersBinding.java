/*
 * Binds a layout of seven CheckBoxView children and three constraint barriers that has no root of
 * its own and uses the given parent as its root. inflate adds the layout's views straight into
 * parent and then binds against parent, so every lookup searches parent's descendants and getRoot
 * returns parent itself. bind resolves the ten IDs in a fixed order and throws naming the first
 * one absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutKlineSettingsFuturesOrdersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Two fields are named differently from their constructor parameters: estLiqCheckBox is stored
   * here, and liquidationOrderCheckBox is stored in cbLiquidationOrder.
   */
  @NonNull
  public final CheckBoxView cbEstLiq;

  @NonNull
  public final CheckBoxView historyOrderCheckBox;

  @NonNull
  public final CheckBoxView cbLiquidationOrder;

  @NonNull
  public final CheckBoxView openOrderCheckBox;

  @NonNull
  public final CheckBoxView positionOrderCheckBox;

  @NonNull
  public final CheckBoxView stopLimitOrderCheckBox;

  @NonNull
  public final CheckBoxView triggerOrderCheckBox;

  /**
   * Barriers are ConstraintLayout helper views; they are looked up and held like the checkboxes,
   * and a missing one fails bind the same way.
   */
  @NonNull
  public final Barrier historyBarrier;

  @NonNull
  public final Barrier positionBarrier;

  @NonNull
  public final Barrier triggerBarrier;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null and found under rootView.
   */
  public LayoutKlineSettingsFuturesOrdersBinding(@NonNull View rootView,
      @NonNull CheckBoxView estLiqCheckBox, @NonNull CheckBoxView historyOrderCheckBox,
      @NonNull CheckBoxView liquidationOrderCheckBox, @NonNull CheckBoxView openOrderCheckBox,
      @NonNull CheckBoxView positionOrderCheckBox, @NonNull CheckBoxView stopLimitOrderCheckBox,
      @NonNull CheckBoxView triggerOrderCheckBox, @NonNull Barrier historyBarrier,
      @NonNull Barrier positionBarrier, @NonNull Barrier triggerBarrier) {
    this.rootView = rootView;
    this.cbEstLiq = estLiqCheckBox;
    this.historyOrderCheckBox = historyOrderCheckBox;
    this.cbLiquidationOrder = liquidationOrderCheckBox;
    this.openOrderCheckBox = openOrderCheckBox;
    this.positionOrderCheckBox = positionOrderCheckBox;
    this.stopLimitOrderCheckBox = stopLimitOrderCheckBox;
    this.triggerOrderCheckBox = triggerOrderCheckBox;
    this.historyBarrier = historyBarrier;
    this.positionBarrier = positionBarrier;
    this.triggerBarrier = triggerBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlineSettingsFuturesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated into it; a null parent throws here,
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so this call changes parent's
    // children before bind runs; if bind then throws, those views stay attached.
    inflater.inflate(R.layout.layout_kline_settings_futures_orders, parent);
    // Binding parent, not an inflated child, makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutKlineSettingsFuturesOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for reporting: the first null sets id and breaks out, and the later IDs are
    // skipped.
    missingId: {
      id = R.id.cb_est_liq;
      CheckBoxView estLiqCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (estLiqCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_history_order;
      CheckBoxView historyOrderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_liquidation_order;
      CheckBoxView liquidationOrderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (liquidationOrderCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_open_order;
      CheckBoxView openOrderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (openOrderCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_position_order;
      CheckBoxView positionOrderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (positionOrderCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_stop_limit_order;
      CheckBoxView stopLimitOrderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (stopLimitOrderCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_trigger_order;
      CheckBoxView triggerOrderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (triggerOrderCheckBox == null) {
        break missingId;
      }

      id = R.id.history_barrier;
      Barrier historyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (historyBarrier == null) {
        break missingId;
      }

      id = R.id.position_barrier;
      Barrier positionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (positionBarrier == null) {
        break missingId;
      }

      id = R.id.trigger_barrier;
      Barrier triggerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (triggerBarrier == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new LayoutKlineSettingsFuturesOrdersBinding(rootView, estLiqCheckBox,
          historyOrderCheckBox, liquidationOrderCheckBox, openOrderCheckBox, positionOrderCheckBox,
          stopLimitOrderCheckBox, triggerOrderCheckBox, historyBarrier, positionBarrier,
          triggerBarrier);
    }
    // For example, if every checkbox is found but history_barrier is absent, id still equals
    // R.id.history_barrier and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
