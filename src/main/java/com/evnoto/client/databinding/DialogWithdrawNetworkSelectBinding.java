/*
 * Binds the dialog_withdraw_network_select layout, a LinearLayout root, to two text views, a
 * confirm button and a RecyclerView. The inflate methods produce the tree and hand it to bind.
 * bind fetches the four children in order and returns them as final fields, or throws on the first
 * one absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogWithdrawNetworkSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView changeNetworkWarning;

  @NonNull
  public final FontButton confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView warningTv;

  public DialogWithdrawNetworkSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView changeNetworkWarning, @NonNull FontButton confirmBtn,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView warningTv) {
    this.rootView = rootView;
    this.changeNetworkWarning = changeNetworkWarning;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawNetworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below only when asked; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_network_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawNetworkSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The changeNetworkWarning field comes from the change_network_warning_tv id. It is the
      // first check, so a layout lacking it reports that id even if later children are also
      // absent.
      id = R.id.change_network_warning_tv;
      AppCompatTextView changeNetworkWarning = ViewBindings.findChildViewById(rootView, id);
      if (changeNetworkWarning == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      FontButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The search is confined to this root's descendants, so the recycler_view id resolves only
      // to the list inside this layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      FontTextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogWithdrawNetworkSelectBinding((LinearLayout) rootView, changeNetworkWarning,
          confirmBtn, recyclerView, warningTv);
    }
    // This line is reached only after a break; the message ends with the resource name of the
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
