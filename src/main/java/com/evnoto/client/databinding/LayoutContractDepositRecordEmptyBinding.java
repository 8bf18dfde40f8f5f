/*
 * Binds the empty-state layout for deposit records, a ConstraintLayout holding a hint text and an
 * image. inflate creates the layout and passes the root to bind. bind looks up both children by
 * id, hint_tv first and then no_data_iv, and throws a NullPointerException naming the first one
 * missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutContractDepositRecordEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView hintTv;

  @NonNull
  public final ImageView noDataIv;

  /**
   * Only stores the references; when built through bind, both views are guaranteed non-null.
   */
  public LayoutContractDepositRecordEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView hintTv, @NonNull ImageView noDataIv) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.noDataIv = noDataIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractDepositRecordEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractDepositRecordEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_contract_deposit_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractDepositRecordEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both children are missing, id is R.id.hint_tv at the break, so only hint_tv is named.
    missingId: {
      id = R.id.hint_tv;
      FontTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new LayoutContractDepositRecordEmptyBinding((ConstraintLayout) rootView, hintTv,
          noDataIv);
    }
    // Turns the stored id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
