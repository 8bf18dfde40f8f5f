/*
 * Holds the four FontTextView labels of the stop-loss/take-profit layout under a ConstraintLayout
 * root. inflate builds the tree and calls bind, which finds stop-loss, its price, take-profit and
 * its price in that order and throws a NullPointerException naming the first ID it cannot find.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAdvancedStopLossBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView stopLoss;

  @NonNull
  public final FontTextView stopLossPrice;

  @NonNull
  public final FontTextView takeProfit;

  @NonNull
  public final FontTextView takeProfitPrice;

  public LayoutAdvancedStopLossBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView stopLoss, @NonNull FontTextView stopLossPrice,
      @NonNull FontTextView takeProfit, @NonNull FontTextView takeProfitPrice) {
    this.rootView = rootView;
    this.stopLoss = stopLoss;
    this.stopLossPrice = stopLossPrice;
    this.takeProfit = takeProfit;
    this.takeProfitPrice = takeProfitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedStopLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedStopLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached to it; the view is added
    // only below and only when asked, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.layout_advanced_stop_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedStopLossBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup being tried; after a break it is the only record of which view
    // was missing.
    int id;
    missingId: {
      id = R.id.tv_stop_loss;
      // All four views are FontTextView; a view of another class under this ID throws
      // ClassCastException at this assignment instead of breaking out.
      FontTextView stopLoss = ViewBindings.findChildViewById(rootView, id);
      if (stopLoss == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_price;
      FontTextView stopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (stopLossPrice == null) {
        break missingId;
      }

      id = R.id.tv_take_profit;
      FontTextView takeProfit = ViewBindings.findChildViewById(rootView, id);
      if (takeProfit == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_price;
      FontTextView takeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitPrice == null) {
        break missingId;
      }

      return new LayoutAdvancedStopLossBinding((ConstraintLayout) rootView, stopLoss, stopLossPrice,
          takeProfit, takeProfitPrice);
    }
    // Example: if only tv_take_profit_price is absent, three lookups pass, id remains
    // R.id.tv_take_profit_price, and the message ends with its resource name,
    // id/tv_take_profit_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
