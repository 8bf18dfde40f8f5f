/*
 * Holds typed references to the views of the currency price info item layout, so callers read
 * fields instead of searching the tree by ID. Either inflate overload builds the tree detached
 * from any parent, adds it to the parent only when asked, and passes it to bind. bind looks up
 * seven required children in a fixed order and wraps two of them, klineFiat and layout_sub, in
 * their own binding classes. The first ID it cannot find stops the lookups and is reported in a
 * NullPointerException, so a layout edit that drops or renames one of these views fails at bind
 * time.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCurrencyPriceInfoItemBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contractAddressLayout;

  /**
   * Not a raw view: bind finds the child with R.id.klineFiat and passes it to
   * LayoutKlineFiatBinding.bind, so this field's own fields reach the views inside that child.
   */
  @NonNull
  public final LayoutKlineFiatBinding klineFiat;

  @NonNull
  public final FrameLayout layoutFiat;

  @NonNull
  public final LayoutKlinePriceInfo24volBinding layoutSub;

  @NonNull
  public final FontTextView tvContractAddrLabel;

  @NonNull
  public final UnderlineTextView tvContractAddrValue;

  @NonNull
  public final AppCompatTextView tvPrice;

  public LayoutCurrencyPriceInfoItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contractAddressLayout, @NonNull LayoutKlineFiatBinding klineFiat,
      @NonNull FrameLayout layoutFiat, @NonNull LayoutKlinePriceInfo24volBinding layoutSub,
      @NonNull FontTextView tvContractAddrLabel, @NonNull UnderlineTextView tvContractAddrValue,
      @NonNull AppCompatTextView tvPrice) {
    this.root = root;
    this.contractAddressLayout = contractAddressLayout;
    this.klineFiat = klineFiat;
    this.layoutFiat = layoutFiat;
    this.layoutSub = layoutSub;
    this.tvContractAddrLabel = tvContractAddrLabel;
    this.tvContractAddrValue = tvContractAddrValue;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCurrencyPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that is not attached and has no layout params from a
    // parent; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching, because inflate would then
    // return the parent instead of the new root, and bind must receive the new root.
    View root = inflater.inflate(R.layout.layout_currency_price_info_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so null is
      // only usable when not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyPriceInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched; if klineFiat is
    // absent, for example, id equals R.id.klineFiat, the later lookups never run, and that name
    // goes into the message.
    missingId: {
      id = R.id.contractAddressLayout;
      ConstraintLayout contractAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractAddressLayout == null) {
        break missingId;
      }

      id = R.id.klineFiat;
      View klineFiat = ViewBindings.findChildViewById(rootView, id);
      if (klineFiat == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      LayoutKlineFiatBinding binding_klineFiat = LayoutKlineFiatBinding.bind(klineFiat);

      id = R.id.layout_fiat;
      FrameLayout layoutFiat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiat == null) {
        break missingId;
      }

      id = R.id.layout_sub;
      View layoutSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub == null) {
        break missingId;
      }
      LayoutKlinePriceInfo24volBinding binding_layoutSub = LayoutKlinePriceInfo24volBinding.bind(layoutSub);

      id = R.id.tvContractAddrLabel;
      FontTextView tvContractAddrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAddrLabel == null) {
        break missingId;
      }

      id = R.id.tvContractAddrValue;
      UnderlineTextView tvContractAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAddrValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is not looked up by ID, so a root that is not a ConstraintLayout throws
      // ClassCastException here, only after every child lookup has succeeded.
      return new LayoutCurrencyPriceInfoItemBinding((ConstraintLayout) rootView,
          contractAddressLayout, binding_klineFiat, layoutFiat, binding_layoutSub,
          tvContractAddrLabel, tvContractAddrValue, tvPrice);
    }
    // getResourceName turns the int ID into its package:type/name form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
