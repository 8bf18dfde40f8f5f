/*
 * Gives typed access to a list item made of a divider and a FontTextView under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up the two children by ID in that order
 * and builds the binding only when both exist; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListEntrustTypeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView entrustTypeText;

  public ItemListEntrustTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FontTextView entrustTypeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.entrustTypeText = entrustTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEntrustTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEntrustTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_entrust_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEntrustTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If divider is found but entrust_type is not, id still holds entrust_type when the block is
    // left, so that is the name reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.entrust_type;
      FontTextView entrustTypeText = ViewBindings.findChildViewById(rootView, id);
      if (entrustTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemListEntrustTypeSelectBinding((ConstraintLayout) rootView, divider,
          entrustTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
