/*
 * Gives typed access to an order history row: a ConstraintLayout root holding a divider, five
 * SpotInfoItemView cells and status, symbol and type texts. inflate builds the row from its layout
 * resource, attached to a parent or not. bind then resolves the nine children by id in the order
 * the fields are declared. The first id not found stops the search and goes into a
 * NullPointerException message, so a layout edit that renames or drops one of these ids fails at
 * bind time instead of later on a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.SpotInfoItemView;
import com.evnoto.uicomponents.text.EllipsizeTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutOrderHistoryOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id in the layout is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SpotInfoItemView filledInfo;

  @NonNull
  public final SpotInfoItemView priceInfo;

  @NonNull
  public final SpotInfoItemView qtyInfo;

  @NonNull
  public final SpotInfoItemView timeInfo;

  @NonNull
  public final SpotInfoItemView triggerInfo;

  @NonNull
  public final FontTextView status;

  @NonNull
  public final EllipsizeTextView symbol;

  @NonNull
  public final TextView type;

  public LayoutOrderHistoryOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull SpotInfoItemView filledInfo,
      @NonNull SpotInfoItemView priceInfo, @NonNull SpotInfoItemView qtyInfo,
      @NonNull SpotInfoItemView timeInfo, @NonNull SpotInfoItemView triggerInfo,
      @NonNull FontTextView status, @NonNull EllipsizeTextView symbol, @NonNull TextView type) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.filledInfo = filledInfo;
    this.priceInfo = priceInfo;
    this.qtyInfo = qtyInfo;
    this.timeInfo = timeInfo;
    this.triggerInfo = triggerInfo;
    this.status = status;
    this.symbol = symbol;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching happens below when asked for, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_order_history_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderHistoryOrderItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Lookups run in field order. For a row that lacks price_info, bottom_divider and filled_info
    // are found, the break fires with id set to price_info, and the six later ids are never
    // searched.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.filled_info;
      SpotInfoItemView filledInfo = ViewBindings.findChildViewById(rootView, id);
      if (filledInfo == null) {
        break missingId;
      }

      id = R.id.price_info;
      SpotInfoItemView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.qty_info;
      SpotInfoItemView qtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (qtyInfo == null) {
        break missingId;
      }

      id = R.id.time_info;
      SpotInfoItemView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.trigger_info;
      SpotInfoItemView triggerInfo = ViewBindings.findChildViewById(rootView, id);
      if (triggerInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The generic lookup result is cast to the variable's declared type, so a view with this id
      // but of another class throws ClassCastException instead of breaking out.
      FontTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      EllipsizeTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutOrderHistoryOrderItemBinding((ConstraintLayout) rootView, bottomDivider,
          filledInfo, priceInfo, qtyInfo, timeInfo, triggerInfo, status, symbol, type);
    }
    // Runs only after a break, when id holds the missing view's resource id; its name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
