/*
 * Has the same shape as the order book binding, but for the futures layout resource. The root of
 * that layout is an OrderBookView, which bind casts and stores as both rootView and orderBookView.
 * No child ids are looked up, so bind fails only on a null root or a root of the wrong type.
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

public final class LayoutOrderBookFuturesBinding implements ViewBinding {
  @NonNull
  public final OrderBookView rootView;

  @NonNull
  public final OrderBookView orderBookView;

  public LayoutOrderBookFuturesBinding(@NonNull OrderBookView rootView,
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
  public static LayoutOrderBookFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBookFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is returned to bind. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_book_futures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBookFuturesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as the root and as the named field; a root of another type throws
    // ClassCastException.
    OrderBookView orderBookView = (OrderBookView) rootView;

    return new LayoutOrderBookFuturesBinding((OrderBookView) rootView, orderBookView);
  }
}
