/*
 * Gives typed access to the item_delete_account_success layout, whose FrameLayout root holds a
 * single RadioButtonView with id cb_reason. Both inflate overloads end in bind, which finds that
 * child and returns a holder keeping references to the root and the radio button.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;

public final class ItemDeleteAccountSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButtonView cbReason;

  public ItemDeleteAccountSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButtonView cbReason) {
    this.rootView = rootView;
    this.cbReason = cbReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the root comes
    // back without them and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteAccountSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // cb_reason is the only lookup, so any failure message names that id. getResourceName turns
    // the int into its package:type/name string.
    missingId: {
      id = R.id.cb_reason;
      RadioButtonView cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      return new ItemDeleteAccountSuccessBinding((FrameLayout) rootView, cbReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
