/*
 * Binds a ConstraintLayout row made of a MaterialRadioButton and a FontTextView label. inflate
 * builds the tree and hands it to bind, which finds both children by id and throws naming the
 * first absent one. Otherwise bind returns a binding that keeps the two views and the root.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListSelectDepositAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only a reference to the button is kept. Nothing in this class ties its checked state to the
   * label or to other rows, so that must be handled outside the binding.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final FontTextView radioText;

  public ItemListSelectDepositAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton radioButton, @NonNull FontTextView radioText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens afterwards only when
    // asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_select_deposit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectDepositAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.radio_button;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_text;
      FontTextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemListSelectDepositAccountBinding((ConstraintLayout) rootView, radioButton,
          radioText);
    }
    // If the button is missing, the label is never searched, so only the first absent id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
