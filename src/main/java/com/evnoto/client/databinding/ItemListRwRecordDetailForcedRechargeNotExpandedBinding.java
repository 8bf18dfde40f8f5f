/*
 * Binds a layout whose root is itself a single FontTextView, so bind does no child lookups. bind
 * checks for null, casts the root, and stores it in both rootView and text. Both inflate overloads
 * end in bind.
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

public final class ItemListRwRecordDetailForcedRechargeNotExpandedBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as text when built by bind.
   */
  @NonNull
  public final FontTextView rootView;

  /** The root view again. */
  @NonNull
  public final FontTextView text;

  /**
   * Both arguments are the root when called from bind.
   */
  public ItemListRwRecordDetailForcedRechargeNotExpandedBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailForcedRechargeNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailForcedRechargeNotExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_forced_recharge_not_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailForcedRechargeNotExpandedBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FontTextView.
    FontTextView text = (FontTextView) rootView;

    // The cast root goes in twice, so rootView and text are the same view.
    return new ItemListRwRecordDetailForcedRechargeNotExpandedBinding((FontTextView) rootView,
        text);
  }
}
