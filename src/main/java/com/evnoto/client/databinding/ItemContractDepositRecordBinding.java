/*
 * Inflates the item_contract_deposit_record layout and binds its six text views, which form three
 * pairs of a value view and a title view, into final fields. inflate builds the view tree and bind
 * resolves each child by id before calling the constructor. All six views are required: the first
 * one missing stops bind with a NullPointerException whose message names its id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemContractDepositRecordBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Each value field has a matching title field: amount with amountTitle, time with timeTitle,
   * type with typeTitle. All six are FontTextView.
   */
  @NonNull public final FontTextView amount;

  @NonNull public final FontTextView amountTitle;

  @NonNull public final FontTextView time;

  @NonNull public final FontTextView timeTitle;

  @NonNull public final FontTextView type;

  @NonNull public final FontTextView typeTitle;

  /**
   * Stores references only. bind is the path that checks every view is present before this runs.
   */
  public ItemContractDepositRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView amount, @NonNull FontTextView amountTitle, @NonNull FontTextView time,
      @NonNull FontTextView timeTitle, @NonNull FontTextView type,
      @NonNull FontTextView typeTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.time = time;
    this.timeTitle = timeTitle;
    this.type = type;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item root. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract_deposit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDepositRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Ids share the tv_deposit_record_ prefix while the field names drop it. Lookups follow
      // value-then-title order for each pair.
      id = R.id.tv_deposit_record_amount;
      FontTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_record_amount_title;
      FontTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_record_time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_deposit_record_time_title;
      FontTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_record_type;
      FontTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_deposit_record_type_title;
      FontTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have succeeded, so a wrong root type throws
      // ClassCastException, not the missing-view exception.
      return new ItemContractDepositRecordBinding((ConstraintLayout) rootView, amount, amountTitle,
          time, timeTitle, type, typeTitle);
    }
    // id still holds the last id tried, which is the one that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
