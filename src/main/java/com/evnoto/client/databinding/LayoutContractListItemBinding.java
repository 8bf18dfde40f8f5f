/*
 * Binds a ConstraintLayout root inflated from layout_contract_list_item to a divider view and two
 * TextViews, text1 and text2. Both inflate overloads hand the new root to bind, which looks up the
 * three children in that order and throws an exception naming the first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutContractListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public LayoutContractListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.divider = divider;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The id is assigned inside the argument, before the call runs, so on a null result id
      // already names the divider for the message.
      View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // A view under text1 that is not a TextView fails the implicit cast with ClassCastException
      // rather than taking the missing-id path.
      TextView text1 = ViewBindings.findChildViewById(rootView, id = R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      TextView text2 = ViewBindings.findChildViewById(rootView, id = R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      return new LayoutContractListItemBinding((ConstraintLayout) rootView, divider, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
