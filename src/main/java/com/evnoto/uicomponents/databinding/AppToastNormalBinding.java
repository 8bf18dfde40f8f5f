/*
 * Binds the app_toast_normal layout, a FrameLayout root holding one FontTextView message.
 * Inflation runs through the three-argument inflate into bind, which needs only tvMsg to be found
 * among the root's descendants.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class AppToastNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FontTextView tvMsg;

  public AppToastNormalBinding(@NonNull FrameLayout rootView, @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from the parent without being
    // added by the inflater. The explicit addView below does the attaching and so needs a non-null
    // parent.
    View root = inflater.inflate(R$layout.app_toast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToastNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.tvMsg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new AppToastNormalBinding((FrameLayout) rootView, tvMsg);
    }
    // Reached only when tvMsg is absent; getResourceName turns the numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
