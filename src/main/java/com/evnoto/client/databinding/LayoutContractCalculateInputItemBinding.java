/*
 * Binds a LinearLayout row made of a ComEditText and a TextView, exposed as editInput and label.
 * inflate inflates the layout and hands it to bind. bind finds both children and otherwise throws
 * a NullPointerException naming the first one that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.edittext.ComEditText;

public final class LayoutContractCalculateInputItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComEditText editInput;

  @NonNull
  public final TextView label;

  public LayoutContractCalculateInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComEditText editInput, @NonNull TextView label) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractCalculateInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractCalculateInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_calculate_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractCalculateInputItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not match IDs: editInput comes from R.id.edit and label from R.id.text1, so
      // renaming an ID in the layout means changing the lookup here, not the field.
      id = R.id.edit;
      ComEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a different root type
      // throws ClassCastException at this point.
      return new LayoutContractCalculateInputItemBinding((LinearLayout) rootView, editInput, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
