/*
 * Binds the layout_k_line_interval_more layout, whose root is itself a TextView with no children
 * to look up. bind only checks the root for null and wraps it.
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

public final class LayoutKLineIntervalMoreBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView textView;

  public LayoutKLineIntervalMoreBinding(@NonNull TextView rootTextView,
      @NonNull TextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static LayoutKLineIntervalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineIntervalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_k_line_interval_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineIntervalMoreBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null rootView throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root cast to TextView, so it and rootTextView are the same object. A root of
    // any other type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new LayoutKLineIntervalMoreBinding((TextView) rootView, textView);
  }
}
