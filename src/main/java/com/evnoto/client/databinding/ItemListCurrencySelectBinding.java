/*
 * Binds the item_list_currency_select layout, whose only required child is a currency-name
 * TextView under a ConstraintLayout root. inflate creates the layout and passes its root to bind,
 * which looks that child up and either builds the instance or throws.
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

public final class ItemListCurrencySelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrencyName;

  public ItemListCurrencySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrencyName) {
    this.rootView = rootView;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCurrencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCurrencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_currency_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCurrencySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path is reached only when no view under the root carries
      // tvCurrencyName.
      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemListCurrencySelectBinding((ConstraintLayout) rootView, tvCurrencyName);
    }
    // Names the missing id in the message, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
