/*
 * Wraps the dialog_exchange_notification layout, whose root is itself a single TextView, so the
 * binding holds only that view and bind does no child lookups.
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

public final class DialogExchangeNotificationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DialogExchangeNotificationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the TextView root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_exchange_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeNotificationBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message "rootView", despite
    // the @NonNull annotation. Any root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogExchangeNotificationBinding((TextView) rootView);
  }
}
