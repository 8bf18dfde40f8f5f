/*
 * Binds a list item whose layout is a single TextView: the root and secondaryTextView are one and
 * the same view, so no child lookup is done and no missing-ID error can occur.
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

public final class ItemListLeverSelectModeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView secondaryTextView;

  public ItemListLeverSelectModeBinding(@NonNull TextView rootView,
      @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLeverSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLeverSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_lever_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLeverSelectModeBinding bind(@NonNull View rootView) {
    // An explicit check is needed, since casting null below would succeed and let a null through;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView secondaryTextView = (TextView) rootView;

    return new ItemListLeverSelectModeBinding((TextView) rootView, secondaryTextView);
  }
}
