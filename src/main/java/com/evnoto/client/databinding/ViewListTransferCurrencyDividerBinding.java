/*
 * Wraps the single root view of the view_list_transfer_currency_divider layout, which has no child
 * views to bind. Unlike the other bindings shown, inflate here creates the layout as its own root
 * and attaches it only on request, so getRoot returns the inflated view rather than the parent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class ViewListTransferCurrencyDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewListTransferCurrencyDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListTransferCurrencyDividerBinding bind(@NonNull View rootView) {
    // The only check bind makes; with no children there are no IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListTransferCurrencyDividerBinding(rootView);
  }

  @NonNull
  public static ViewListTransferCurrencyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListTransferCurrencyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the layout's own root, and parent, when given, supplies only
    // layout parameters. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.view_list_transfer_currency_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
