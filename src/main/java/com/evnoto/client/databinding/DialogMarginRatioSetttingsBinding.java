/*
 * Turns the inflated margin ratio dialog layout into one object with a typed final field for each
 * of its six child views plus the root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID in a fixed order and throws on the first one
 * absent, naming its resource, so a binding is never returned with a view missing. The constructor
 * only stores what bind hands it.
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
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;

public final class DialogMarginRatioSetttingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmBtn;

  @NonNull
  public final ConstraintLayout dialogMarginInputView;

  @NonNull
  public final BoldNumberInputTextV2 dialogMarginRatioEt;

  @NonNull
  public final TextView dialogMarginRatioTv;

  @NonNull
  public final TextView greaterOrEqualTv;

  @NonNull
  public final TextView percentSignTv;

  /**
   * Assigns the references exactly as given and checks nothing itself, so a binding built here
   * directly rather than through bind can hold whatever the caller passes.
   */
  public DialogMarginRatioSetttingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmBtn, @NonNull ConstraintLayout dialogMarginInputView,
      @NonNull BoldNumberInputTextV2 dialogMarginRatioEt, @NonNull TextView dialogMarginRatioTv,
      @NonNull TextView greaterOrEqualTv, @NonNull TextView percentSignTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dialogMarginInputView = dialogMarginInputView;
    this.dialogMarginRatioEt = dialogMarginRatioEt;
    this.dialogMarginRatioTv = dialogMarginRatioTv;
    this.greaterOrEqualTv = greaterOrEqualTv;
    this.percentSignTv = percentSignTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarginRatioSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // root's layout attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarginRatioSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated, and attach is always false
    // here; attachToParent true therefore requires a non-null parent, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.dialog_margin_ratio_setttings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarginRatioSetttingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw below, while a
    // full set returns from inside it, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.confirm_btn;
      FontButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_margin_input_view;
      ConstraintLayout dialogMarginInputView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarginInputView == null) {
        break missingId;
      }

      id = R.id.dialog_margin_ratio_et;
      BoldNumberInputTextV2 dialogMarginRatioEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarginRatioEt == null) {
        break missingId;
      }

      id = R.id.dialog_margin_ratio_tv;
      TextView dialogMarginRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarginRatioTv == null) {
        break missingId;
      }

      id = R.id.greater_or_equal_tv;
      TextView greaterOrEqualTv = ViewBindings.findChildViewById(rootView, id);
      if (greaterOrEqualTv == null) {
        break missingId;
      }

      id = R.id.percent_sign_tv;
      TextView percentSignTv = ViewBindings.findChildViewById(rootView, id);
      if (percentSignTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DialogMarginRatioSetttingsBinding((ConstraintLayout) rootView, confirmBtn,
          dialogMarginInputView, dialogMarginRatioEt, dialogMarginRatioTv, greaterOrEqualTv,
          percentSignTv);
    }
    // id still holds the last ID tried, which is the one that failed, and getResourceName turns it
    // into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
