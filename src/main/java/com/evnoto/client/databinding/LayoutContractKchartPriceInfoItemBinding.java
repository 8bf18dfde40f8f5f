/*
 * Binds a ConstraintLayout root inflated from layout_contract_kchart_price_info_item to its single
 * KChartSelectorView child. Both inflate overloads end in bind, which returns a binding when the
 * child is found and otherwise throws an exception naming the missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.KChartSelectorView;

public final class LayoutContractKchartPriceInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KChartSelectorView kchartSelectorView;

  public LayoutContractKchartPriceInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KChartSelectorView kchartSelectorView) {
    this.rootView = rootView;
    this.kchartSelectorView = kchartSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractKchartPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractKchartPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach stays false so that bind gets the root
    // itself. Attaching, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_kchart_price_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractKchartPriceInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.kchart_selector_view;
      // Null here means no view under the root carries this id, which leads to the break and the
      // exception below.
      KChartSelectorView kchartSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (kchartSelectorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutContractKchartPriceInfoItemBinding((ConstraintLayout) rootView,
          kchartSelectorView);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
