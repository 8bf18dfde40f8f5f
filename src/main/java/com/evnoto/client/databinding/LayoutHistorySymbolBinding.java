/*
 * Binds the history symbol layout, holding the root ConstraintLayout and its symbol text view.
 * inflate creates the tree from the layout resource and calls bind. bind checks the one required
 * child and either builds the binding or throws with the missing id's name.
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

public final class LayoutHistorySymbolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this with the root itself, so layout and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView symbolTv;

  public LayoutHistorySymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView symbolTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.symbolTv = symbolTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistorySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistorySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. The root joins it through addView when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistorySymbolBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException,
      // not with the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.symbol_tv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      return new LayoutHistorySymbolBinding((ConstraintLayout) rootView, layout, symbolTv);
    }
    // This is reached only through the break, so id here is R.id.symbol_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
