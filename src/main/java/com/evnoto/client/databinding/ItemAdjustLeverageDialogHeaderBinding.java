/*
 * Binds the item_adjust_leverage_dialog_header layout, whose whole content is a single TextView.
 * bind performs no ID lookup, since the root itself is the only view bound. The inflate overloads
 * inflate the layout and hand its root to bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class ItemAdjustLeverageDialogHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same object as rootView; both fields name the root TextView.
   */
  @NonNull
  public final TextView textView;

  public ItemAdjustLeverageDialogHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustLeverageDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustLeverageDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adjust_leverage_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustLeverageDialogHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so the only check is that rootView is
    // non-null; a root that is not a TextView fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemAdjustLeverageDialogHeaderBinding((TextView) rootView, textView);
  }
}
