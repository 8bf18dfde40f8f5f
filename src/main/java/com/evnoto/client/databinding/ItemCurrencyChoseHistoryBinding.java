/*
 * Wraps the inflated item_currency_chose_history layout, a LinearLayout root holding one
 * AppCompatTextView, so callers reach the text view through a field instead of looking it up.
 * Either inflate overload leads into bind, which finds and checks the child before building the
 * holder.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemCurrencyChoseHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView historyTxt;

  public ItemCurrencyChoseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView historyTxt) {
    this.rootView = rootView;
    this.historyTxt = historyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyChoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyChoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the
    // parent's type without adding the view. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_currency_chose_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyChoseHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If history_txt is absent, id still holds R.id.history_txt at the break, so the thrown
    // message names that resource instead of the failure showing up later as a null field.
    missingId: {
      id = R.id.history_txt;
      AppCompatTextView historyTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyTxt == null) {
        break missingId;
      }

      return new ItemCurrencyChoseHistoryBinding((LinearLayout) rootView, historyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
