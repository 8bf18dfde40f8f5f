/*
 * Holds typed references to the views of the item_bottom_select_withdraw_network layout so callers
 * can fill them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, which finds each required child by ID and builds the holder. bind can also be
 * called directly on a view that already exists. rootView and rootLayout point to the same
 * ConstraintLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemBottomSelectWithdrawNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView arrivalTimeTxt;

  @NonNull
  public final AppCompatTextView chainTxt;

  /**
   * Not looked up in bind: it is the root view cast to ConstraintLayout, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group feeGroup;

  @NonNull
  public final FontTextView handlingFeeTv;

  @NonNull
  public final FontTextView pauseTxt;

  @NonNull
  public final TextView tvLastUsed;

  @NonNull
  public final FontTextView tvReminder;

  public ItemBottomSelectWithdrawNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView arrivalTimeTxt, @NonNull AppCompatTextView chainTxt,
      @NonNull ConstraintLayout rootLayout, @NonNull Group feeGroup,
      @NonNull FontTextView handlingFeeTv, @NonNull FontTextView pauseTxt,
      @NonNull TextView tvLastUsed, @NonNull FontTextView tvReminder) {
    this.rootView = rootView;
    this.arrivalTimeTxt = arrivalTimeTxt;
    this.chainTxt = chainTxt;
    this.rootLayout = rootLayout;
    this.feeGroup = feeGroup;
    this.handlingFeeTv = handlingFeeTv;
    this.pauseTxt = pauseTxt;
    this.tvLastUsed = tvLastUsed;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSelectWithdrawNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes from the XML are ignored. Use the three-argument form when the row goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSelectWithdrawNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built, but attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_select_withdraw_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSelectWithdrawNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so on any break id names the first missing view.
    // The lookups search below rootView, not rootView itself.
    missingId: {
      id = R.id.arrival_time_txt;
      FontTextView arrivalTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTxt == null) {
        break missingId;
      }

      id = R.id.chain_txt;
      AppCompatTextView chainTxt = ViewBindings.findChildViewById(rootView, id);
      if (chainTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before any later lookup
      // runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.group_fee;
      Group feeGroup = ViewBindings.findChildViewById(rootView, id);
      if (feeGroup == null) {
        break missingId;
      }

      id = R.id.handling_fee_tv;
      FontTextView handlingFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (handlingFeeTv == null) {
        break missingId;
      }

      id = R.id.pause_txt;
      FontTextView pauseTxt = ViewBindings.findChildViewById(rootView, id);
      if (pauseTxt == null) {
        break missingId;
      }

      id = R.id.tv_last_used;
      TextView tvLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUsed == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      FontTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      return new ItemBottomSelectWithdrawNetworkBinding((ConstraintLayout) rootView,
          arrivalTimeTxt, chainTxt, rootLayout, feeGroup, handlingFeeTv, pauseTxt, tvLastUsed,
          tvReminder);
    }
    // Example: if pause_txt is absent, id still holds R.id.pause_txt, and getResourceName gives a
    // name of the form package:id/pause_txt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
