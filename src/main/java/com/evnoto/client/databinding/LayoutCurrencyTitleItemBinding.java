/*
 * Binds a layout whose root is itself the only bound view, a TextView, so bind does no ID lookup
 * and exposes the same object as both rootView and title.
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

public final class LayoutCurrencyTitleItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView; setting text through either field changes the one view.
   */
  @NonNull
  public final TextView title;

  public LayoutCurrencyTitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.layout_currency_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyTitleItemBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView before the casts, and casting null succeeds, so without
    // this check a null argument would give a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new LayoutCurrencyTitleItemBinding((TextView) rootView, title);
  }
}
