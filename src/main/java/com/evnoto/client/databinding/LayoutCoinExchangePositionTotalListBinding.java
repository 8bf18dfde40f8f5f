/*
 * Gives typed access to the title and value text views of the position totals layout, plus its
 * underlined detail view. inflate creates the layout and passes its root to bind. bind looks up
 * the nine children in a fixed order, and the first lookup that returns null sends control to an
 * exception naming that view's resource ID. When all nine are found, the root is cast to
 * LinearLayoutCompat and every view goes to the constructor in field order.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;

public final class LayoutCoinExchangePositionTotalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Titles and values come in pairs (cost, pnl rate, pnl and value), and each half of a pair is
   * checked as its own required ID.
   */
  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvCostValue;

  @NonNull
  public final TextView tvPnlRateTitle;

  @NonNull
  public final TextView tvPnlRateValue;

  @NonNull
  public final TextView tvPnlTitle;

  @NonNull
  public final TextView tvPnlValue;

  /**
   * Declared as UnderlineTextView, so the view with this ID must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final UnderlineTextView tvPositionDetail;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Takes views that have already been found and does no checking of its own, so any caller other
   * than bind must pass the right views in the right order.
   */
  public LayoutCoinExchangePositionTotalListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCostTitle, @NonNull TextView tvCostValue,
      @NonNull TextView tvPnlRateTitle, @NonNull TextView tvPnlRateValue,
      @NonNull TextView tvPnlTitle, @NonNull TextView tvPnlValue,
      @NonNull UnderlineTextView tvPositionDetail, @NonNull TextView tvValue,
      @NonNull TextView tvValueTitle) {
    this.rootView = rootView;
    this.tvCostTitle = tvCostTitle;
    this.tvCostValue = tvCostValue;
    this.tvPnlRateTitle = tvPnlRateTitle;
    this.tvPnlRateValue = tvPnlRateValue;
    this.tvPnlTitle = tvPnlTitle;
    this.tvPnlValue = tvPnlValue;
    this.tvPositionDetail = tvPositionDetail;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangePositionTotalListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangePositionTotalListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the view is added at most once, by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_coin_exchange_position_total_list, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangePositionTotalListBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so any break leaves id naming the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_cost_title;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      TextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tv_pnl_rate_title;
      TextView tvPnlRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_pnl_rate_value;
      TextView tvPnlRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlRateValue == null) {
        break missingId;
      }

      id = R.id.tv_pnl_title;
      TextView tvPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_pnl_value;
      TextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_position_detail;
      UnderlineTextView tvPositionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDetail == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded.
      return new LayoutCoinExchangePositionTotalListBinding((LinearLayoutCompat) rootView,
          tvCostTitle, tvCostValue, tvPnlRateTitle, tvPnlRateValue, tvPnlTitle, tvPnlValue,
          tvPositionDetail, tvValue, tvValueTitle);
    }
    // getResourceName gives the readable name. For example, a layout without tv_pnl_value yields a
    // message ending in that name rather than in its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
