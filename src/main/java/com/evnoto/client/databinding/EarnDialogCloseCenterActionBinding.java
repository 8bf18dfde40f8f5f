/*
 * Binds the earn_dialog_close_center_action layout, whose whole tree is a single TextView. There
 * are no children to look up, and both fields point at that one view.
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

public final class EarnDialogCloseCenterActionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public EarnDialogCloseCenterActionBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnDialogCloseCenterActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnDialogCloseCenterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.earn_dialog_close_center_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnDialogCloseCenterActionBinding bind(@NonNull View rootView) {
    // Only a null root is reported here; with no child lookups, no missing-id error can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView are the same object; the casts require the layout's root to be a TextView.
    TextView text = (TextView) rootView;
    return new EarnDialogCloseCenterActionBinding((TextView) rootView, text);
  }
}
