/*
 * Wraps the item_list_recharge_or_withdraw_desc layout, whose root is itself one TextView with no
 * child views. inflate creates it without attaching, adds it to the parent only on request and
 * hands it to bind, which casts the root and builds the binding with no id lookups.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class ItemListRechargeOrWithdrawDescBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ItemListRechargeOrWithdrawDescBinding(@NonNull TextView rootView,
      @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRechargeOrWithdrawDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRechargeOrWithdrawDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_recharge_or_withdraw_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRechargeOrWithdrawDescBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so this cast throws ClassCastException if the layout root is not
    // a TextView. rootView and primaryText end up as the same object.
    TextView primaryText = (TextView) rootView;

    return new ItemListRechargeOrWithdrawDescBinding(primaryText, primaryText);
  }
}
