/*
 * Wraps the item_reset_security layout, whose root is a single AppCompatTextView. That root is
 * exposed both as rootView and as alternateText. bind does no child lookups, so its only failures
 * are a null root or a root of the wrong class.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

import java.util.Objects;

public final class ItemResetSecurityBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView alternateText;

  public ItemResetSecurityBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView alternateText) {
    this.rootView = rootView;
    this.alternateText = alternateText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResetSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the text view itself is returned. When
    // attachToParent is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reset_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResetSecurityBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, instead of
    // failing at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // alternateText is the root view itself, not a child, so both fields refer to the same
    // AppCompatTextView. A root of any other class throws ClassCastException.
    AppCompatTextView alternateText = (AppCompatTextView) rootView;

    return new ItemResetSecurityBinding((AppCompatTextView) rootView, alternateText);
  }
}
