/*
 * Wraps item_fee_fund_history, whose root view is a FeeFundHistoryItemView, so the holder is only
 * that root and bind does no child lookups.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.kline.view.FeeFundHistoryItemView;

public final class ItemFeeFundHistoryBinding implements ViewBinding {
  @NonNull
  public final FeeFundHistoryItemView rootView;

  public ItemFeeFundHistoryBinding(@NonNull FeeFundHistoryItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FeeFundHistoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeFundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. addView below attaches instead, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fee_fund_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeFundHistoryBinding bind(@NonNull View rootView) {
    // Guards only the root. A root of another view class fails at the cast below with
    // ClassCastException rather than this NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFeeFundHistoryBinding((FeeFundHistoryItemView) rootView);
  }
}
