/*
 * Binds the item_asset_transaction_export_record layout to typed references for its twelve
 * children: a FontButton, a Guideline, a divider View, eight TextViews and a FontTextView. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves the children in a
 * fixed order and only then constructs the binding, so it never returns a partly filled instance.
 * The fields are final and public, and getRoot hands out the same ConstraintLayout that bind was
 * given.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemAssetTransactionExportRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnEmailMe;

  /**
   * A Guideline only gives other children a line to be constrained to; it draws nothing, yet bind
   * still requires it.
   */
  @NonNull
  public final Guideline middleGuideLine;

  /**
   * Typed as a plain View, so any view carrying the top_divider id satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvApplicationTimeTitle;

  @NonNull
  public final TextView tvApplicationTimeValue;

  @NonNull
  public final TextView tvEncryptedTitle;

  @NonNull
  public final TextView tvEncryptedValue;

  @NonNull
  public final TextView tvRecordTimeTitle;

  @NonNull
  public final TextView tvRecordTimeValue;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final FontTextView tvTradeType;

  /**
   * Public, so code can build a binding from views it already has; nothing here checks them or
   * that they belong to the same root.
   */
  public ItemAssetTransactionExportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnEmailMe, @NonNull Guideline middleGuideLine, @NonNull View topDivider,
      @NonNull TextView tvApplicationTimeTitle, @NonNull TextView tvApplicationTimeValue,
      @NonNull TextView tvEncryptedTitle, @NonNull TextView tvEncryptedValue,
      @NonNull TextView tvRecordTimeTitle, @NonNull TextView tvRecordTimeValue,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStatusValue,
      @NonNull FontTextView tvTradeType) {
    this.rootView = rootView;
    this.btnEmailMe = btnEmailMe;
    this.middleGuideLine = middleGuideLine;
    this.topDivider = topDivider;
    this.tvApplicationTimeTitle = tvApplicationTimeTitle;
    this.tvApplicationTimeValue = tvApplicationTimeValue;
    this.tvEncryptedTitle = tvEncryptedTitle;
    this.tvEncryptedValue = tvEncryptedValue;
    this.tvRecordTimeTitle = tvRecordTimeTitle;
    this.tvRecordTimeValue = tvRecordTimeValue;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
    this.tvTradeType = tvTradeType;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetTransactionExportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetTransactionExportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the inflater then returns
    // the layout's root and not the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_asset_transaction_export_record, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetTransactionExportRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block and lands on the throw, carrying the last id tried. For example,
    // with tv_status_value absent, ten lookups succeed, id holds R.id.tv_status_value, and the
    // message names it.
    missingId: {
      id = R.id.btn_email_me;
      FontButton btnEmailMe = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailMe == null) {
        break missingId;
      }

      id = R.id.middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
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

      id = R.id.tv_encrypted_title;
      TextView tvEncryptedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptedTitle == null) {
        break missingId;
      }

      id = R.id.tv_encrypted_value;
      TextView tvEncryptedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptedValue == null) {
        break missingId;
      }

      id = R.id.tv_record_time_title;
      TextView tvRecordTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_time_value;
      TextView tvRecordTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimeValue == null) {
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

      id = R.id.tv_trade_type;
      FontTextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order;
      // swapping two TextViews of the same type would still compile but bind the wrong views.
      return new ItemAssetTransactionExportRecordBinding((ConstraintLayout) rootView, btnEmailMe,
          middleGuideLine, topDivider, tvApplicationTimeTitle, tvApplicationTimeValue,
          tvEncryptedTitle, tvEncryptedValue, tvRecordTimeTitle, tvRecordTimeValue, tvStatusTitle,
          tvStatusValue, tvTradeType);
    }
    // getResourceName returns the id's full package:type/entry name, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
