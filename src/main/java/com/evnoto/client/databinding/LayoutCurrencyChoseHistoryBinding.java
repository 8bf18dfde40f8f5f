/*
 * Holds the RecyclerView of a history layout whose root is a LinearLayout. inflate builds the
 * layout, and bind finds grid_recycler_view, returning the holder or throwing with that id's
 * resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutCurrencyChoseHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRv;

  public LayoutCurrencyChoseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRv) {
    this.rootView = rootView;
    this.gridRv = gridRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyChoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyChoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it without being attached. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_currency_chose_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyChoseHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.grid_recycler_view;
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root element is of
      // another type.
      return new LayoutCurrencyChoseHistoryBinding((LinearLayout) rootView, gridRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder is ever built with a null gridRv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
