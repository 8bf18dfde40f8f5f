/*
 * Binds the views of the item_spot_order_export_history layout to typed final fields, so callers
 * reach them without their own lookups. A caller either uses an inflate overload, which inflates
 * the layout and hands the new root to bind, or calls bind on a root it already holds. bind
 * resolves nine child views by id in a fixed order and calls the constructor only when all of them
 * are found. Each field is assigned once in the constructor, so a binding always refers to the one
 * view tree it was built from.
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
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Holds one reference per required view. getRoot returns the same root that bind casts to
 * ConstraintLayout, so the layout's root must be a ConstraintLayout.
 */
public final class ItemSpotOrderExportHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnEmailMe;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvApplicationTimeTitle;

  @NonNull
  public final TextView tvApplicationTimeValue;

  @NonNull
  public final TextView tvReceiptTimeTitle;

  @NonNull
  public final TextView tvReceiptTimeValue;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final FontTextView tvSymbol;

  public ItemSpotOrderExportHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnEmailMe, @NonNull View topDivider,
      @NonNull TextView tvApplicationTimeTitle, @NonNull TextView tvApplicationTimeValue,
      @NonNull TextView tvReceiptTimeTitle, @NonNull TextView tvReceiptTimeValue,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStatusValue,
      @NonNull FontTextView tvSymbol) {
    this.rootView = rootView;
    this.btnEmailMe = btnEmailMe;
    this.topDivider = topDivider;
    this.tvApplicationTimeTitle = tvApplicationTimeTitle;
    this.tvApplicationTimeValue = tvApplicationTimeValue;
    this.tvReceiptTimeTitle = tvReceiptTimeTitle;
    this.tvReceiptTimeValue = tvReceiptTimeValue;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotOrderExportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without layout params from any parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotOrderExportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies the root's layout
    // params, and attaching is decided on the next step.
    View root = inflater.inflate(R.layout.item_spot_order_export_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotOrderExportHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the identifier of the view that was not found.
    missingId: {
      id = R.id.btn_email_me;
      FontButton btnEmailMe = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailMe == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_application_time_title;
      TextView tvApplicationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_application_time_value;
      TextView tvApplicationTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_receipt_time_title;
      TextView tvReceiptTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_time_value;
      TextView tvReceiptTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSpotOrderExportHistoryBinding((ConstraintLayout) rootView, btnEmailMe,
          topDivider, tvApplicationTimeTitle, tvApplicationTimeValue, tvReceiptTimeTitle,
          tvReceiptTimeValue, tvStatusTitle, tvStatusValue, tvSymbol);
    }
    // If tv_status_title is absent, the first six lookups succeed and the seventh breaks out, so
    // the message names tv_status_title. tv_status_value and tv_symbol are never checked, so only
    // the first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
