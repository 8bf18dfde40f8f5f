/*
 * Wraps the item_close_all_position_pnl layout, whose root is itself a FutureOrderInfoItemView, so
 * rootView and itemView are one object. bind does no child lookups; it rejects null and casts.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;

public final class ItemCloseAllPositionPnlBinding implements ViewBinding {
  @NonNull
  public final FutureOrderInfoItemView rootView;

  @NonNull
  public final FutureOrderInfoItemView itemView;

  public ItemCloseAllPositionPnlBinding(@NonNull FutureOrderInfoItemView rootView,
      @NonNull FutureOrderInfoItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FutureOrderInfoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseAllPositionPnlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseAllPositionPnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it. addView then
    // attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_close_all_position_pnl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseAllPositionPnlBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check turns a null argument into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    FutureOrderInfoItemView itemView = (FutureOrderInfoItemView) rootView;

    return new ItemCloseAllPositionPnlBinding((FutureOrderInfoItemView) rootView, itemView);
  }
}
