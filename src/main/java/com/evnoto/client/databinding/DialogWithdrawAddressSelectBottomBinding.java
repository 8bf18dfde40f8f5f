/*
 * Binds the dialog_withdraw_address_select_bottom layout, rooted in a LinearLayoutCompat, to two
 * buttons, a RecyclerView and a hint text view. The inflate overloads create the views and pass
 * the root to bind. bind checks the four children in field order and either builds the binding or
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogWithdrawAddressSelectBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final Button btnWithdrawSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView whiteListHint;

  public DialogWithdrawAddressSelectBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button addAddressBtn, @NonNull Button btnWithdrawSetting,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView whiteListHint) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.btnWithdrawSetting = btnWithdrawSetting;
    this.recyclerView = recyclerView;
    this.whiteListHint = whiteListHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAddressSelectBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAddressSelectBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. When attachToParent is true the root is added
    // to the parent afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_withdraw_address_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAddressSelectBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, not the root itself. The chain stops at the
      // first absent child, so later children are not searched.
      id = R.id.add_address_btn;
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_setting;
      Button btnWithdrawSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawSetting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The hint field is filled from the txt_white_list_enable_hint id, whose name differs from
      // the field's.
      id = R.id.txt_white_list_enable_hint;
      FontTextView whiteListHint = ViewBindings.findChildViewById(rootView, id);
      if (whiteListHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type raises
      // ClassCastException.
      return new DialogWithdrawAddressSelectBottomBinding((LinearLayoutCompat) rootView,
          addAddressBtn, btnWithdrawSetting, recyclerView, whiteListHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
