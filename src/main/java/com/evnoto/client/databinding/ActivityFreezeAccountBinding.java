/*
 * Binds the activity_freeze_account layout to typed references: a LinearLayout root, a proceed
 * button, five reason RadioButtonViews, a RadioGroupView and two title text views. Both inflate
 * overloads inflate the layout and pass its root to bind. Bind resolves each child by id in a
 * fixed order and builds the binding only when all nine are found. If any child is absent, bind
 * creates no object and throws, so every field of a binding returned by bind refers to a real
 * view.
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
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class ActivityFreezeAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnProceed;

  @NonNull
  public final RadioButtonView itemReasonOther;

  @NonNull
  public final RadioButtonView itemReasonSuspicious;

  @NonNull
  public final RadioButtonView itemReasonUnauthorisedTransactions;

  @NonNull
  public final RadioButtonView itemReasonUnauthorisedTransfers;

  @NonNull
  public final RadioButtonView itemReasonUnauthorisedWithdrawals;

  @NonNull
  public final RadioGroupView reasonRadioGroup;

  @NonNull
  public final FontTextView tvFreezeAccountReasonTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each one was found,
   * so code that calls this directly must itself keep the non-null contract.
   */
  public ActivityFreezeAccountBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnProceed,
      @NonNull RadioButtonView itemReasonOther, @NonNull RadioButtonView itemReasonSuspicious,
      @NonNull RadioButtonView itemReasonUnauthorisedTransactions,
      @NonNull RadioButtonView itemReasonUnauthorisedTransfers,
      @NonNull RadioButtonView itemReasonUnauthorisedWithdrawals,
      @NonNull RadioGroupView reasonRadioGroup, @NonNull FontTextView tvFreezeAccountReasonTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.itemReasonOther = itemReasonOther;
    this.itemReasonSuspicious = itemReasonSuspicious;
    this.itemReasonUnauthorisedTransactions = itemReasonUnauthorisedTransactions;
    this.itemReasonUnauthorisedTransfers = itemReasonUnauthorisedTransfers;
    this.itemReasonUnauthorisedWithdrawals = itemReasonUnauthorisedWithdrawals;
    this.reasonRadioGroup = reasonRadioGroup;
    this.tvFreezeAccountReasonTitle = tvFreezeAccountReasonTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here sizes the root from the container's layout params. Passing false makes
    // inflate return the layout root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_freeze_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeAccountBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    // The labeled block gives every lookup one shared failure exit. Only the final return leaves
    // the method normally, so reaching the code after the block always means some lookup returned
    // null.
    missingId: {
      // Lookups run in field order and stop at the first null. When several views are missing,
      // only the earliest is reported, so btn_proceed wins over item_reason_other and later ids.
      id = R.id.btn_proceed;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. A view that has the id but a different class fails with a ClassCastException
      // on assignment.
      FontButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.item_reason_other;
      RadioButtonView itemReasonOther = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonOther == null) {
        break missingId;
      }

      id = R.id.item_reason_suspicious;
      RadioButtonView itemReasonSuspicious = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonSuspicious == null) {
        break missingId;
      }

      id = R.id.item_reason_unauthorised_transactions;
      RadioButtonView itemReasonUnauthorisedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonUnauthorisedTransactions == null) {
        break missingId;
      }

      id = R.id.item_reason_unauthorised_transfers;
      RadioButtonView itemReasonUnauthorisedTransfers = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonUnauthorisedTransfers == null) {
        break missingId;
      }

      id = R.id.item_reason_unauthorised_withdrawals;
      RadioButtonView itemReasonUnauthorisedWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonUnauthorisedWithdrawals == null) {
        break missingId;
      }

      id = R.id.reason_radio_group;
      RadioGroupView reasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_freeze_account_reason_title;
      FontTextView tvFreezeAccountReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAccountReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityFreezeAccountBinding((LinearLayout) rootView, btnProceed, itemReasonOther,
          itemReasonSuspicious, itemReasonUnauthorisedTransactions, itemReasonUnauthorisedTransfers,
          itemReasonUnauthorisedWithdrawals, reasonRadioGroup, tvFreezeAccountReasonTitle, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // tv_title produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
