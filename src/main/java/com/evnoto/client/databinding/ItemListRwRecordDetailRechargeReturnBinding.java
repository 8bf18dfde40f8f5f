/*
 * Binds the recharge-return list item, whose layout root is itself an ExpandableLayout. bind does
 * no child lookups: it casts the root and stores it in both fields, so inflating or binding only
 * fails on a null root or a root of another type.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.uicomponents.expandablelayout.ExpandableLayout;

public final class ItemListRwRecordDetailRechargeReturnBinding implements ViewBinding {
  @NonNull
  public final ExpandableLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  public ItemListRwRecordDetailRechargeReturnBinding(@NonNull ExpandableLayout rootView,
      @NonNull ExpandableLayout expandableLayout) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeReturnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeReturnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_recharge_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeReturnBinding bind(@NonNull View rootView) {
    // Checked explicitly because the root is cast directly instead of being passed to a lookup; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    ExpandableLayout expandableLayout = (ExpandableLayout) rootView;

    return new ItemListRwRecordDetailRechargeReturnBinding((ExpandableLayout) rootView,
        expandableLayout);
  }
}
