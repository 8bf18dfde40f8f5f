/*
 * Binds the dialog_contract_track_order_edit layout to typed fields under a ConstraintLayout root:
 * a divider, a FrameLayout container and four text views. inflate builds the tree and passes its
 * root to bind. bind checks the six child IDs in a fixed order. It either returns a binding that
 * holds all of them or throws a NullPointerException naming the first ID it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogContractTrackOrderEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final FontTextView tvLastPriceTitle;

  @NonNull
  public final FontTextView tvLastPriceValue;

  @NonNull
  public final FontTextView tvSymbolTitle;

  @NonNull
  public final FontTextView tvSymbolValue;

  public DialogContractTrackOrderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FrameLayout editContainer,
      @NonNull FontTextView tvLastPriceTitle, @NonNull FontTextView tvLastPriceValue,
      @NonNull FontTextView tvSymbolTitle, @NonNull FontTextView tvSymbolValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.editContainer = editContainer;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvLastPriceValue = tvLastPriceValue;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvSymbolValue = tvSymbolValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractTrackOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractTrackOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView attaches the
    // root afterwards using the layout params built from parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_contract_track_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractTrackOrderEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path after the block can read
    // which lookup failed.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_container;
      // The typed local inserts a cast, so if the view with edit_container is not a FrameLayout
      // this line throws ClassCastException instead of returning null.
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      FontTextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_price_value;
      FontTextView tvLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      FontTextView tvSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value;
      FontTextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogContractTrackOrderEditBinding((ConstraintLayout) rootView, divider,
          editContainer, tvLastPriceTitle, tvLastPriceValue, tvSymbolTitle, tvSymbolValue);
    }
    // getResourceName gives the full name, such as package:id/tv_symbol_value, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
