/*
 * Binds the deposit and transfer layout: a ConstraintLayout root holding four text views and two
 * linear containers, all required. inflate builds the tree without attaching it, adds it to the
 * parent only on request, and hands it to bind. bind looks up the six children one by one in a
 * fixed order, and the first missing one stops the process with a NullPointerException naming its
 * ID. Callers then reach every view through the final fields, and getRoot returns the same root
 * the constructor received.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutDepositTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontTextView ftvDeposit;

  @NonNull
  public final FontTextView ftvDepositTransferTips;

  @NonNull
  public final FontTextView ftvNoAssetTips;

  @NonNull
  public final FontTextView ftvTransfer;

  /**
   * Typed as LinearLayout, so a view with this ID of any other type fails with ClassCastException,
   * not with the missing-ID message.
   */
  @NonNull
  public final LinearLayout viewDeposit;

  @NonNull
  public final LinearLayout viewTransfer;

  public LayoutDepositTransferBinding(@NonNull ConstraintLayout root,
      @NonNull FontTextView ftvDeposit, @NonNull FontTextView ftvDepositTransferTips,
      @NonNull FontTextView ftvNoAssetTips, @NonNull FontTextView ftvTransfer,
      @NonNull LinearLayout viewDeposit, @NonNull LinearLayout viewTransfer) {
    this.root = root;
    this.ftvDeposit = ftvDeposit;
    this.ftvDepositTransferTips = ftvDepositTransferTips;
    this.ftvNoAssetTips = ftvNoAssetTips;
    this.ftvTransfer = ftvTransfer;
    this.viewDeposit = viewDeposit;
    this.viewTransfer = viewTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDepositTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepositTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new root; true would return the parent and bind
    // would search from it instead.
    View root = inflater.inflate(R.layout.layout_deposit_transfer, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepositTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ftv_deposit, ftv_deposit_transfer_tips, ftv_no_asset_tips, ftv_transfer,
    // view_deposit, view_transfer; if ftv_transfer and view_deposit are both absent, id holds
    // R.id.ftv_transfer when the block exits, so only that name is reported.
    missingId: {
      id = R.id.ftv_deposit;
      FontTextView ftvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ftvDeposit == null) {
        break missingId;
      }

      id = R.id.ftv_deposit_transfer_tips;
      FontTextView ftvDepositTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (ftvDepositTransferTips == null) {
        break missingId;
      }

      id = R.id.ftv_no_asset_tips;
      FontTextView ftvNoAssetTips = ViewBindings.findChildViewById(rootView, id);
      if (ftvNoAssetTips == null) {
        break missingId;
      }

      id = R.id.ftv_transfer;
      FontTextView ftvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ftvTransfer == null) {
        break missingId;
      }

      id = R.id.view_deposit;
      LinearLayout viewDeposit = ViewBindings.findChildViewById(rootView, id);
      if (viewDeposit == null) {
        break missingId;
      }

      id = R.id.view_transfer;
      LinearLayout viewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewTransfer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout; the constructor keeps
      // the same argument order as the fields.
      return new LayoutDepositTransferBinding((ConstraintLayout) rootView, ftvDeposit,
          ftvDepositTransferTips, ftvNoAssetTips, ftvTransfer, viewDeposit, viewTransfer);
    }
    // Resolves the stored int ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
