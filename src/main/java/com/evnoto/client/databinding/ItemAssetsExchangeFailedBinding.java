/*
 * Binds the item_assets_exchange_failed layout, which has two TextViews. inflate builds the tree,
 * and bind looks up tv_reason then tv_symbol; it either constructs the binding around the
 * ConstraintLayout root or throws a NullPointerException naming the first absent id.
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

public final class ItemAssetsExchangeFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSymbol;

  public ItemAssetsExchangeFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReason, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsExchangeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsExchangeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; a requested attach is
    // done by parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assets_exchange_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsExchangeFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With tv_reason absent, the block breaks at once, tv_symbol is never looked up, and id
    // remains R.id.tv_reason for the message.
    missingId: {
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemAssetsExchangeFailedBinding((ConstraintLayout) rootView, tvReason, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
