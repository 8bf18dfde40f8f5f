/*
 * Binds the view_spot_currency_pnl_share layout, a ConstraintLayout root with ten looked-up text
 * children: four FontTextView and six plain TextView. Both inflate overloads finish in bind, which
 * checks the children in declaration order and throws on the first one not found. The root is also
 * exposed a second time through layout, so rootView and layout refer to one view.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewSpotCurrencyPnlShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView costPriceTitle;

  @NonNull
  public final TextView curPrice;

  @NonNull
  public final TextView curPriceTitle;

  @NonNull
  public final FontTextView currency;

  @NonNull
  public final FontTextView currencyFullName;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView datetimeTitle;

  /**
   * Holds the root view itself, cast in bind, not a nested ConstraintLayout looked up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FontTextView pnlRate;

  @NonNull
  public final FontTextView pnlValue;

  /**
   * Parameter order matches the order in which bind passes the views. Six parameters share the
   * TextView type and four the FontTextView type, so callers building an instance directly must
   * keep that order, because a swap among them would still compile.
   */
  public ViewSpotCurrencyPnlShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costPrice, @NonNull TextView costPriceTitle, @NonNull TextView curPrice,
      @NonNull TextView curPriceTitle, @NonNull FontTextView currency,
      @NonNull FontTextView currencyFullName, @NonNull TextView datetime,
      @NonNull TextView datetimeTitle, @NonNull ConstraintLayout layout,
      @NonNull FontTextView pnlRate, @NonNull FontTextView pnlValue) {
    this.rootView = rootView;
    this.costPrice = costPrice;
    this.costPriceTitle = costPriceTitle;
    this.curPrice = curPrice;
    this.curPriceTitle = curPriceTitle;
    this.currency = currency;
    this.currencyFullName = currencyFullName;
    this.datetime = datetime;
    this.datetimeTitle = datetimeTitle;
    this.layout = layout;
    this.pnlRate = pnlRate;
    this.pnlValue = pnlValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpotCurrencyPnlShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpotCurrencyPnlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_spot_currency_pnl_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpotCurrencyPnlShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ten lookups run as costPrice, costPriceTitle, curPrice, curPriceTitle, currency,
    // currencyFullName, datetime, datetimeTitle, pnlRate, pnlValue. If the first six are found and
    // datetime is absent, id holds R.id.datetime at the break, so the message names datetime and
    // the last three are never searched.
    missingId: {
      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.costPriceTitle;
      TextView costPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (costPriceTitle == null) {
        break missingId;
      }

      id = R.id.curPrice;
      TextView curPrice = ViewBindings.findChildViewById(rootView, id);
      if (curPrice == null) {
        break missingId;
      }

      id = R.id.curPriceTitle;
      TextView curPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (curPriceTitle == null) {
        break missingId;
      }

      id = R.id.currency;
      FontTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currencyFullName;
      FontTextView currencyFullName = ViewBindings.findChildViewById(rootView, id);
      if (currencyFullName == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeTitle;
      TextView datetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTitle == null) {
        break missingId;
      }

      // The cast sits between lookups without touching id. If the root is not a ConstraintLayout,
      // it throws a ClassCastException here, after eight lookups succeeded, instead of the
      // missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pnlRate;
      FontTextView pnlRate = ViewBindings.findChildViewById(rootView, id);
      if (pnlRate == null) {
        break missingId;
      }

      id = R.id.pnlValue;
      FontTextView pnlValue = ViewBindings.findChildViewById(rootView, id);
      if (pnlValue == null) {
        break missingId;
      }

      return new ViewSpotCurrencyPnlShareBinding((ConstraintLayout) rootView, costPrice,
          costPriceTitle, curPrice, curPriceTitle, currency, currencyFullName, datetime,
          datetimeTitle, layout, pnlRate, pnlValue);
    }
    // getResourceName maps the numeric id back to its package-qualified name, so the message says
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
