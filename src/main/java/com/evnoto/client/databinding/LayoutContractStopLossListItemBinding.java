/*
 * Gives typed, final references to every view in the contract stop-loss list item layout, so
 * callers read fields instead of searching the tree each time. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind finds each required child by
 * id, casts the root to ConstraintLayout and hands everything to the constructor. If any lookup
 * comes back null, bind throws an exception naming the missing id, so it never returns a binding
 * with absent views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutContractStopLossListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final FutureOrderInfoItemView itemAvgPrice;

  @NonNull
  public final FutureOrderInfoItemView itemEstLiqPrice;

  @NonNull
  public final FutureOrderInfoItemView itemPriceAmountTitle;

  @NonNull
  public final FutureOrderInfoItemView itemSlAmountValue;

  @NonNull
  public final FutureOrderInfoItemView itemTime;

  @NonNull
  public final FutureOrderInfoItemView itemTpAmountValue;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final Button tvFullStop;

  @NonNull
  public final TextView tvMarginMode;

  @NonNull
  public final Button tvRevoke;

  @NonNull
  public final TextView tvSide;

  /**
   * Only stores what it is given and checks nothing, so a caller other than bind must pass
   * non-null views taken from one tree.
   */
  public LayoutContractStopLossListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull View dividerLine2,
      @NonNull FutureOrderInfoItemView itemAvgPrice,
      @NonNull FutureOrderInfoItemView itemEstLiqPrice,
      @NonNull FutureOrderInfoItemView itemPriceAmountTitle,
      @NonNull FutureOrderInfoItemView itemSlAmountValue, @NonNull FutureOrderInfoItemView itemTime,
      @NonNull FutureOrderInfoItemView itemTpAmountValue, @NonNull FontTextView tvContractName,
      @NonNull Button tvFullStop, @NonNull TextView tvMarginMode, @NonNull Button tvRevoke,
      @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.itemAvgPrice = itemAvgPrice;
    this.itemEstLiqPrice = itemEstLiqPrice;
    this.itemPriceAmountTitle = itemPriceAmountTitle;
    this.itemSlAmountValue = itemSlAmountValue;
    this.itemTime = itemTime;
    this.itemTpAmountValue = itemTpAmountValue;
    this.tvContractName = tvContractName;
    this.tvFullStop = tvFullStop;
    this.tvMarginMode = tvMarginMode;
    this.tvRevoke = tvRevoke;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout params and attaches nothing;
   * the caller adds the root to a container later.
   */
  @NonNull
  public static LayoutContractStopLossListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractStopLossListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here and addView below does the attaching; asking to attach with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_contract_stop_loss_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractStopLossListItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, so reaching the
    // return means every view was found.
    missingId: {
      id = R.id.divider_line;
      // findChildViewById searches the views beneath the root, not the root itself, and returns
      // null when none carries the id.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_line_2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.item_avg_price;
      FutureOrderInfoItemView itemAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemAvgPrice == null) {
        break missingId;
      }

      id = R.id.item_est_liq_price;
      FutureOrderInfoItemView itemEstLiqPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemEstLiqPrice == null) {
        break missingId;
      }

      id = R.id.item_price_amount_title;
      FutureOrderInfoItemView itemPriceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceAmountTitle == null) {
        break missingId;
      }

      id = R.id.item_sl_amount_value;
      FutureOrderInfoItemView itemSlAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSlAmountValue == null) {
        break missingId;
      }

      id = R.id.item_time;
      FutureOrderInfoItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_tp_amount_value;
      FutureOrderInfoItemView itemTpAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTpAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      FontTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_full_stop;
      Button tvFullStop = ViewBindings.findChildViewById(rootView, id);
      if (tvFullStop == null) {
        break missingId;
      }

      id = R.id.tv_margin_mode;
      TextView tvMarginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMode == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      Button tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutContractStopLossListItemBinding((ConstraintLayout) rootView, dividerLine,
          dividerLine2, itemAvgPrice, itemEstLiqPrice, itemPriceAmountTitle, itemSlAmountValue,
          itemTime, itemTpAmountValue, tvContractName, tvFullStop, tvMarginMode, tvRevoke, tvSide);
    }
    // Turns the numeric id into its resource name for the message. For example, if tv_full_stop
    // and tv_side were both absent, the break at tv_full_stop leaves id on that view, so only its
    // name is reported. The local variable shares its name with the label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
