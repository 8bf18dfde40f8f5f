/*
 * Wraps the item_recharge_show_address layout, whose root is a LinearLayout holding a button and a
 * memo warning text. inflate builds the view tree and passes its root to bind. bind either returns
 * a binding with both views or throws, naming the first one it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemRechargeShowAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnShowAddress;

  @NonNull
  public final FontTextView tvMemoWarningHint;

  public ItemRechargeShowAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowAddress, @NonNull FontTextView tvMemoWarningHint) {
    this.rootView = rootView;
    this.btnShowAddress = btnShowAddress;
    this.tvMemoWarningHint = tvMemoWarningHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeShowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeShowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item root that bind needs. Attaching is done
    // separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_show_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeShowAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at whichever view is missing when the
      // block is exited.
      id = R.id.btn_show_address;
      Button btnShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAddress == null) {
        break missingId;
      }

      id = R.id.tv_memo_warning_hint;
      // The found view is cast to FontTextView on assignment. A view of another class with this id
      // throws ClassCastException rather than the missing-view error.
      FontTextView tvMemoWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoWarningHint == null) {
        break missingId;
      }

      return new ItemRechargeShowAddressBinding((LinearLayout) rootView, btnShowAddress,
          tvMemoWarningHint);
    }
    // Example: if btn_show_address is absent, the hint text is never looked up, and the error
    // names btn_show_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
