/*
 * Binds the item_email_account_associate layout, whose root is itself a FontTextView, so the
 * holder keeps just that one view and bind needs no child lookups.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemEmailAccountAssociateBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  public ItemEmailAccountAssociateBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailAccountAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailAccountAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply LayoutParams. addView below
    // then attaches once, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_email_account_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailAccountAssociateBinding bind(@NonNull View rootView) {
    // The only check is on rootView itself. The cast below throws ClassCastException if the
    // inflated root is not a FontTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmailAccountAssociateBinding((FontTextView) rootView);
  }
}
