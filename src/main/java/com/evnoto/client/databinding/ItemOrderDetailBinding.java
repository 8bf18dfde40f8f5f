/*
 * Binds the item_order_detail layout: a LinearLayout root with a title text, six SpotInfoItemView
 * rows for fee, filled amount, filled price, filled quantity, role and time, and a divider view.
 * inflate creates the view tree, optionally attaches it, and passes the root to bind. bind
 * resolves the eight children in a fixed order. It either returns a binding holding all of them or
 * throws a NullPointerException naming the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.SpotInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView detailTitle;

  /**
   * Each SpotInfoItemView field is non-null once bind returns, since bind builds no binding while
   * any lookup is missing.
   */
  @NonNull
  public final SpotInfoItemView feeInfo;

  @NonNull
  public final SpotInfoItemView filledAmtInfo;

  @NonNull
  public final SpotInfoItemView filledPriceInfo;

  @NonNull
  public final SpotInfoItemView filledQtyInfo;

  @NonNull
  public final SpotInfoItemView roleInfo;

  @NonNull
  public final SpotInfoItemView timeInfo;

  @NonNull
  public final View divider;

  public ItemOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView detailTitle, @NonNull SpotInfoItemView feeInfo,
      @NonNull SpotInfoItemView filledAmtInfo, @NonNull SpotInfoItemView filledPriceInfo,
      @NonNull SpotInfoItemView filledQtyInfo, @NonNull SpotInfoItemView roleInfo,
      @NonNull SpotInfoItemView timeInfo, @NonNull View divider) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.feeInfo = feeInfo;
    this.filledAmtInfo = filledAmtInfo;
    this.filledPriceInfo = filledPriceInfo;
    this.filledQtyInfo = filledQtyInfo;
    this.roleInfo = roleInfo;
    this.timeInfo = timeInfo;
    this.divider = divider;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here because attachToRoot is false. With
    // attachToParent true the root is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup and breaks on null, so the code after the block always
    // sees the id of the failed search.
    missingId: {
      id = R.id.detail_title_tv;
      FontTextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.fee_info;
      SpotInfoItemView feeInfo = ViewBindings.findChildViewById(rootView, id);
      if (feeInfo == null) {
        break missingId;
      }

      // Several rows share the SpotInfoItemView type, so only the id tells them apart. Type checks
      // alone cannot catch a row bound under the wrong id.
      id = R.id.filled_amt_info;
      SpotInfoItemView filledAmtInfo = ViewBindings.findChildViewById(rootView, id);
      if (filledAmtInfo == null) {
        break missingId;
      }

      id = R.id.filled_price_info;
      SpotInfoItemView filledPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (filledPriceInfo == null) {
        break missingId;
      }

      id = R.id.filled_qty_info;
      SpotInfoItemView filledQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (filledQtyInfo == null) {
        break missingId;
      }

      id = R.id.role_info;
      SpotInfoItemView roleInfo = ViewBindings.findChildViewById(rootView, id);
      if (roleInfo == null) {
        break missingId;
      }

      id = R.id.time_info;
      SpotInfoItemView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider is typed as a plain View, so any kind of view with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemOrderDetailBinding((LinearLayout) rootView, detailTitle, feeInfo,
          filledAmtInfo, filledPriceInfo, filledQtyInfo, roleInfo, timeInfo, divider);
    }
    // Example: if the first six rows resolve but time_info is missing, id holds R.id.time_info and
    // the message names that resource. v_divider is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
