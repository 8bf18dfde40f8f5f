/*
 * Exposes the four FontTextViews of an item_spot_account_statement row (amount, currency, time,
 * type) beneath a ConstraintLayout root. inflate produces the view tree and hands it to bind. bind
 * checks each child in turn and jumps to a single error path on the first one not found. Otherwise
 * it constructs an instance whose fields stay fixed for its lifetime.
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

public final class ItemSpotAccountStatementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvCurrency;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvType;

  /**
   * Assigns the given views without checks; bind is where their presence is verified.
   */
  public ItemSpotAccountStatementBinding(@NonNull ConstraintLayout root,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvCurrency,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvType) {
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpotAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root and not parent; attaching then
    // depends on attachToParent.
    View root = inflater.inflate(R.layout.item_spot_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotAccountStatementBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the children of rootView, so the four IDs must sit below the
    // root. The first null, in the order amount, currency, time, type, ends the search.
    missingId: {
      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      FontTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSpotAccountStatementBinding((ConstraintLayout) rootView, tvAmount, tvCurrency,
          tvTime, tvType);
    }
    // Reports the missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
