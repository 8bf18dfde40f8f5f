/*
 * Binds the item_kline_interval_group_title layout, whose root is itself a TextView, so no child
 * lookup takes place.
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

public final class ItemKlineIntervalGroupTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, since the layout consists of that single view.
   */
  @NonNull
  public final TextView textView;

  public ItemKlineIntervalGroupTitleBinding(@NonNull TextView rootView,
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
  public static ItemKlineIntervalGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineIntervalGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kline_interval_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineIntervalGroupTitleBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; both constructor arguments are this
    // one view.
    TextView textView = (TextView) rootView;

    return new ItemKlineIntervalGroupTitleBinding((TextView) rootView, textView);
  }
}
