/*
 * Wraps the layout_futures_trading_rules layout, whose root view is itself a FuturesTradingRules.
 * The layout has no child lookups, so bind only checks for null and casts the root. Both fields
 * end up pointing at that one view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.view.FuturesTradingRules;

public final class LayoutFuturesTradingRulesBinding implements ViewBinding {
  @NonNull
  public final FuturesTradingRules rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final FuturesTradingRules rulesView;

  public LayoutFuturesTradingRulesBinding(@NonNull FuturesTradingRules rootView,
      @NonNull FuturesTradingRules rulesView) {
    this.rootView = rootView;
    this.rulesView = rulesView;
  }

  @Override
  @NonNull
  public FuturesTradingRules getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuturesTradingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuturesTradingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. Attaching depends on
    // attachToParent below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_futures_trading_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuturesTradingRulesBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null argument fails with the parameter name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the view tree is not a
    // FuturesTradingRules. No child views are searched, so bind has no missing-ID failure.
    FuturesTradingRules rulesView = (FuturesTradingRules) rootView;

    return new LayoutFuturesTradingRulesBinding((FuturesTradingRules) rootView, rulesView);
  }
}
