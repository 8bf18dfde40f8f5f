/*
 * Binds six text views for R.layout.view_contract_order_template: four FontTextViews and two
 * NumericalTextViews, exposed as final fields, with the root held as a plain View. The only
 * inflate entry point adds the layout's contents into a caller-supplied parent and binds that
 * parent. The binding's root is therefore the container rather than a view created here. bind
 * resolves the six IDs in field order and fails fast on the first one absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewContractOrderTemplateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView entrustAmount;

  @NonNull
  public final NumericalTextView entrustAmountValue;

  @NonNull
  public final FontTextView entrustPrice;

  @NonNull
  public final NumericalTextView entrustPriceValue;

  @NonNull
  public final FontTextView entrustTradeSide;

  @NonNull
  public final FontTextView entrustType;

  public ViewContractOrderTemplateBinding(@NonNull View rootView,
      @NonNull FontTextView entrustAmount, @NonNull NumericalTextView entrustAmountValue,
      @NonNull FontTextView entrustPrice, @NonNull NumericalTextView entrustPriceValue,
      @NonNull FontTextView entrustTradeSide, @NonNull FontTextView entrustType) {
    this.rootView = rootView;
    this.entrustAmount = entrustAmount;
    this.entrustAmountValue = entrustAmountValue;
    this.entrustPrice = entrustPrice;
    this.entrustPriceValue = entrustPriceValue;
    this.entrustTradeSide = entrustTradeSide;
    this.entrustType = entrustType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractOrderTemplateBinding bind(@NonNull View rootView) {
    // Last ID attempted; on a break it identifies the missing view for the exception message.
    int id;
    missingId: {
      id = R.id.entrust_amount;
      FontTextView entrustAmount = ViewBindings.findChildViewById(rootView, id);
      if (entrustAmount == null) {
        break missingId;
      }

      id = R.id.entrust_amount_value;
      // The lookup result is cast to NumericalTextView by the assignment. The same applies to
      // entrust_price_value, while the other four expect FontTextView.
      NumericalTextView entrustAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (entrustAmountValue == null) {
        break missingId;
      }

      id = R.id.entrust_price;
      FontTextView entrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (entrustPrice == null) {
        break missingId;
      }

      id = R.id.entrust_price_value;
      NumericalTextView entrustPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (entrustPriceValue == null) {
        break missingId;
      }

      id = R.id.entrust_trade_side;
      FontTextView entrustTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (entrustTradeSide == null) {
        break missingId;
      }

      id = R.id.entrust_type;
      FontTextView entrustType = ViewBindings.findChildViewById(rootView, id);
      if (entrustType == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind works on whatever container the views were
      // inflated into.
      return new ViewContractOrderTemplateBinding(rootView, entrustAmount, entrustAmountValue,
          entrustPrice, entrustPriceValue, entrustTradeSide, entrustType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewContractOrderTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
    // parent is mandatory because the views are attached to it and it becomes the root. A null
    // parent fails here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_contract_order_template, parent);

    // Binds parent, not a returned view, so the search covers every child of parent, including any
    // it held before.
    return bind(parent);
  }
}
