/*
 * Wraps a layout whose root is itself a single TextView, so no child lookup is needed and both
 * fields refer to the same view.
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

public final class LayoutCountryIndexItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tv;

  public LayoutCountryIndexItemBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_country_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryIndexItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no child ids to look for, a null root is the one
    // failure it reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and rootView both get this same object, so setting text through either field changes the
    // one view. The cast throws ClassCastException if the root is not a TextView.
    TextView tv = (TextView) rootView;

    return new LayoutCountryIndexItemBinding((TextView) rootView, tv);
  }
}
