/*
 * Binds the layout_item_currency_profile_field layout, exposing a label, a value and an extra info
 * text on a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves additionInfo, label and value in that order and throws NullPointerException with
 * the resource name of the first one it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutItemCurrencyProfileFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView additionInfo;

  @NonNull
  public final TextView label;

  @NonNull
  public final FontTextView value;

  public LayoutItemCurrencyProfileFieldBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FontTextView additionInfo, @NonNull TextView label, @NonNull FontTextView value) {
    this.rootLayout = rootLayout;
    this.additionInfo = additionInfo;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutItemCurrencyProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCurrencyProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching lets the root pick up layout params from it.
    // Attachment, if requested, is the addView call below.
    View root = inflater.inflate(R.layout.layout_item_currency_profile_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCurrencyProfileFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single exit for misses: each miss breaks out with id still naming
    // the view that failed, and success returns from inside it. So the throw after the block runs
    // only on a miss.
    missingId: {
      id = R.id.additionInfo;
      FontTextView additionInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionInfo == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      FontTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new LayoutItemCurrencyProfileFieldBinding((ConstraintLayout) rootView, additionInfo,
          label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
