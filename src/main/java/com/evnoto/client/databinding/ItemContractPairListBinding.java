/*
 * Inflates the item_contract_pair_list layout and keeps its two text views in final fields, with
 * the ConstraintLayout root exposed through getRoot. inflate hands off to bind, and bind looks up
 * both views before constructing the binding. If either view is absent, bind throws a
 * NullPointerException naming the missing id.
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

public final class ItemContractPairListBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Bound from the id contracy_type_tv. Searching the layout for this field's name will not find
   * the view.
   */
  @NonNull public final TextView contractTypeText;

  /**
   * Bound from the id tvContent and typed FontTextView, so the view with that id must be a
   * FontTextView.
   */
  @NonNull public final FontTextView contentText;

  public ItemContractPairListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractTypeText, @NonNull FontTextView contentText) {
    this.rootView = rootView;
    this.contractTypeText = contractTypeText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractPairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractPairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root. Attaching to parent happens below only when
    // requested, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_contract_pair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractPairListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // This lookup runs first, so if both views are missing the message names contracy_type_tv.
      id = R.id.contracy_type_tv;
      TextView contractTypeText = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemContractPairListBinding((ConstraintLayout) rootView, contractTypeText,
          contentText);
    }
    // Reached only after a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
