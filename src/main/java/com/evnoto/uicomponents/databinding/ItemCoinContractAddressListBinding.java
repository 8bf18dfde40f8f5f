/*
 * Gives typed access to the divider, the chain and address label and value texts and the barrier
 * of the item_coin_contract_address_list layout. Both inflate overloads end in bind, which looks
 * up every required child and fails fast if one is absent. bind can also be handed an already
 * inflated root.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemCoinContractAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView tvAddressLabel;

  @NonNull
  public final FontTextView tvAddressValue;

  @NonNull
  public final FontTextView tvChainLabel;

  @NonNull
  public final FontTextView tvChainValue;

  @NonNull
  public final Barrier verticalBarrier;

  public ItemCoinContractAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FontTextView tvAddressLabel,
      @NonNull FontTextView tvAddressValue, @NonNull FontTextView tvChainLabel,
      @NonNull FontTextView tvChainValue, @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvChainLabel = tvChainLabel;
    this.tvChainValue = tvChainValue;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinContractAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinContractAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent, and
    // attaching is then done by hand only when asked. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R$layout.item_coin_contract_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinContractAddressListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Lookups run in field order and stop at the first missing view; if only tvChainLabel is
    // absent, the first three succeed and the break leaves id equal to R$id.tvChainLabel.
    missingId: {
      id = R$id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R$id.tvAddressLabel;
      FontTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R$id.tvAddressValue;
      FontTextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R$id.tvChainLabel;
      FontTextView tvChainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChainLabel == null) {
        break missingId;
      }

      id = R$id.tvChainValue;
      FontTextView tvChainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChainValue == null) {
        break missingId;
      }

      id = R$id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException rather than the missing-view message.
      return new ItemCoinContractAddressListBinding((ConstraintLayout) rootView, divider,
          tvAddressLabel, tvAddressValue, tvChainLabel, tvChainValue, verticalBarrier);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
