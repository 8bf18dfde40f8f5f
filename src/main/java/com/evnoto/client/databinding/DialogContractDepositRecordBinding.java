/*
 * Binds the dialog_contract_deposit_record layout. It exposes a ConstraintLayout root with two
 * AppCompatImageView children, a FontTextView, a RecyclerView, a SmartRefreshLayout and a divider
 * View as final fields. inflate creates the tree and delegates to bind. bind resolves the six
 * children in a fixed order and constructs the binding only if every one is found. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogContractDepositRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivExplain;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Looked up by its own id rather than through smartRefreshLayout; findChildViewById searches
   * every level below the root, so the lookup succeeds however deeply this view is nested.
   */
  @NonNull
  public final RecyclerView recyclerViewDepositRecord;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under smart_refresh_layout must be
   * of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Plain View, so any view type placed under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  public DialogContractDepositRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivExplain, @NonNull FontTextView ftvTitle,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerViewDepositRecord,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.aivExplain = aivExplain;
    this.ftvTitle = ftvTitle;
    this.ivClose = ivClose;
    this.recyclerViewDepositRecord = recyclerViewDepositRecord;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contract_deposit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractDepositRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // With aiv_explain, ftv_title and iv_close found but recycler_view_deposit_record missing, the
    // fourth break leaves id on R.id.recycler_view_deposit_record. smart_refresh_layout and
    // view_divider are then never looked up.
    missingId: {
      id = R.id.aiv_explain;
      AppCompatImageView aivExplain = ViewBindings.findChildViewById(rootView, id);
      if (aivExplain == null) {
        break missingId;
      }

      id = R.id.ftv_title;
      FontTextView ftvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view_deposit_record;
      RecyclerView recyclerViewDepositRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDepositRecord == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached once all six lookups returned views; the cast assumes the root is a
      // ConstraintLayout.
      return new DialogContractDepositRecordBinding((ConstraintLayout) rootView, aivExplain,
          ftvTitle, ivClose, recyclerViewDepositRecord, smartRefreshLayout, viewDivider);
    }
    // Runs only after a break and resolves id through the root's Resources to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
