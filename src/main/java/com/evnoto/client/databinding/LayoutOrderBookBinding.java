/*
 * Wraps a layout whose root is itself an OrderBookView, so there are no children to look up.
 * inflate builds the view from the layout resource, and bind casts that root and exposes it twice,
 * as rootView and as orderBookView.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.view.OrderBookView;

public final class LayoutOrderBookBinding implements ViewBinding {
  @NonNull
  public final OrderBookView rootView;

  @NonNull
  public final OrderBookView orderBookView;

  public LayoutOrderBookBinding(@NonNull OrderBookView rootView,
      @NonNull OrderBookView orderBookView) {
    this.rootView = rootView;
    this.orderBookView = orderBookView;
  }

  @Override
  @NonNull
  public OrderBookView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBookBinding bind(@NonNull View rootView) {
    // This check is explicit because bind does no child lookup that would otherwise fail on a null
    // root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an OrderBookView. Both fields end up
    // pointing to this one object.
    OrderBookView orderBookView = (OrderBookView) rootView;

    return new LayoutOrderBookBinding((OrderBookView) rootView, orderBookView);
  }
}
