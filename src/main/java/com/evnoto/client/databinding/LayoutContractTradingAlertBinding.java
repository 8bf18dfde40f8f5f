/*
 * Binds the contract trading-alert settings layout, which holds a heading text, a tips icon, a
 * divider and a set of ToggleSettingsView rows, to final typed fields. Either inflate overload
 * builds the tree from the layout resource and sends its root to bind. bind looks up the eleven
 * children by id in a fixed order and passes them to the constructor with the root cast to
 * ConstraintLayout. The first child that cannot be found ends bind with a NullPointerException
 * carrying that id's resource name, so a partial binding is never produced.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.ToggleSettingsView;

public final class LayoutContractTradingAlertBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; it is the view bind was given, not a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToggleSettingsView liqAlertToggleView;

  @NonNull
  public final ToggleSettingsView liqNoticeToggleView;

  @NonNull
  public final ToggleSettingsView orderCancelToggleView;

  @NonNull
  public final ToggleSettingsView orderFilledToggleView;

  @NonNull
  public final ToggleSettingsView soundToggleView;

  @NonNull
  public final ToggleSettingsView tpslOrderToggleView;

  @NonNull
  public final View tradingAlertDivider;

  @NonNull
  public final ImageView tradingAlertTipsIv;

  @NonNull
  public final TextView tradingAlertTv;

  @NonNull
  public final ToggleSettingsView trailingStopOrderToggleView;

  @NonNull
  public final ToggleSettingsView triggerOrderToggleView;

  /**
   * Assigns each argument to its field without checks; bind is the path that guarantees none of
   * them is null.
   */
  public LayoutContractTradingAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleSettingsView liqAlertToggleView,
      @NonNull ToggleSettingsView liqNoticeToggleView,
      @NonNull ToggleSettingsView orderCancelToggleView,
      @NonNull ToggleSettingsView orderFilledToggleView,
      @NonNull ToggleSettingsView soundToggleView,
      @NonNull ToggleSettingsView tpslOrderToggleView, @NonNull View tradingAlertDivider,
      @NonNull ImageView tradingAlertTipsIv, @NonNull TextView tradingAlertTv,
      @NonNull ToggleSettingsView trailingStopOrderToggleView,
      @NonNull ToggleSettingsView triggerOrderToggleView) {
    this.rootView = rootView;
    this.liqAlertToggleView = liqAlertToggleView;
    this.liqNoticeToggleView = liqNoticeToggleView;
    this.orderCancelToggleView = orderCancelToggleView;
    this.orderFilledToggleView = orderFilledToggleView;
    this.soundToggleView = soundToggleView;
    this.tpslOrderToggleView = tpslOrderToggleView;
    this.tradingAlertDivider = tradingAlertDivider;
    this.tradingAlertTipsIv = tradingAlertTipsIv;
    this.tradingAlertTv = tradingAlertTv;
    this.trailingStopOrderToggleView = trailingStopOrderToggleView;
    this.triggerOrderToggleView = triggerOrderToggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params, for callers that add the root to a
   * container themselves.
   */
  @NonNull
  public static LayoutContractTradingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractTradingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only provides layout params; when
    // attachToParent is true, the root is added just below. That branch needs a non-null parent,
    // or addView fails.
    View root = inflater.inflate(R.layout.layout_contract_trading_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractTradingAlertBinding bind(@NonNull View rootView) {
    // Records which id is being searched, so the error path can name the view that was not found.
    int id;
    // Each failed lookup jumps past the return to the code after this block; only a run with all
    // eleven views found constructs the binding.
    missingId: {
      id = R.id.liq_alert_toggle_view;
      // Searches the root's descendants only and yields null when no view has this id.
      ToggleSettingsView liqAlertToggleView = ViewBindings.findChildViewById(rootView, id);
      if (liqAlertToggleView == null) {
        break missingId;
      }

      id = R.id.liq_notice_toggle_view;
      ToggleSettingsView liqNoticeToggleView = ViewBindings.findChildViewById(rootView, id);
      if (liqNoticeToggleView == null) {
        break missingId;
      }

      id = R.id.order_cancel_toggle_view;
      ToggleSettingsView orderCancelToggleView = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelToggleView == null) {
        break missingId;
      }

      id = R.id.order_filled_toggle_view;
      ToggleSettingsView orderFilledToggleView = ViewBindings.findChildViewById(rootView, id);
      if (orderFilledToggleView == null) {
        break missingId;
      }

      id = R.id.sound_toggle_view;
      // Lookups run in this order, so if sound_toggle_view is missing, the four toggles before it
      // have been found and the exception names sound_toggle_view, even if later views are missing
      // too.
      ToggleSettingsView soundToggleView = ViewBindings.findChildViewById(rootView, id);
      if (soundToggleView == null) {
        break missingId;
      }

      id = R.id.tpsl_order_toggle_view;
      ToggleSettingsView tpslOrderToggleView = ViewBindings.findChildViewById(rootView, id);
      if (tpslOrderToggleView == null) {
        break missingId;
      }

      id = R.id.trading_alert_divider;
      View tradingAlertDivider = ViewBindings.findChildViewById(rootView, id);
      if (tradingAlertDivider == null) {
        break missingId;
      }

      id = R.id.trading_alert_tips_iv;
      ImageView tradingAlertTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tradingAlertTipsIv == null) {
        break missingId;
      }

      id = R.id.trading_alert_tv;
      TextView tradingAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (tradingAlertTv == null) {
        break missingId;
      }

      id = R.id.trailing_stop_order_toggle_view;
      ToggleSettingsView trailingStopOrderToggleView = ViewBindings.findChildViewById(rootView, id);
      if (trailingStopOrderToggleView == null) {
        break missingId;
      }

      id = R.id.trigger_order_toggle_view;
      ToggleSettingsView triggerOrderToggleView = ViewBindings.findChildViewById(rootView, id);
      if (triggerOrderToggleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutContractTradingAlertBinding((ConstraintLayout) rootView, liqAlertToggleView,
          liqNoticeToggleView, orderCancelToggleView, orderFilledToggleView, soundToggleView,
          tpslOrderToggleView, tradingAlertDivider, tradingAlertTipsIv, tradingAlertTv,
          trailingStopOrderToggleView, triggerOrderToggleView);
    }
    // Resolves the last id set before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
