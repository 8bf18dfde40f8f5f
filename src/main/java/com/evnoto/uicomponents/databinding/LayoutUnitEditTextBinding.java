/*
 * Binds the layout_unit_edit_text layout: a LinearLayout root with a NumberInputText field, a unit
 * label, an action label, a delete icon and a divider before the action. The inflate methods
 * create the tree and pass its root to bind, and bind can also wrap a tree the caller already has.
 * Once bind succeeds, the root and all five child fields are set and never change.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.NumberInputText;

public final class LayoutUnitEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final NumberInputText editText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvUnit;

  public LayoutUnitEditTextBinding(@NonNull LinearLayout rootView, @NonNull View actionDivider,
      @NonNull NumberInputText editText, @NonNull ImageView ivDelete, @NonNull TextView tvAction,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.tvAction = tvAction;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so the returned
    // binding is always rooted at the inflated LinearLayout. A true flag needs a non-null parent
    // for that addView call.
    View root = inflater.inflate(R.layout.layout_unit_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitEditTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of the block.
    // Later views are then not searched.
    missingId: {
      id = R.id.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.edit_text;
      NumberInputText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutUnitEditTextBinding((LinearLayout) rootView, actionDivider, editText,
          ivDelete, tvAction, tvUnit);
    }
    // For example, if only iv_delete is absent, id still holds R.id.iv_delete and the message
    // reads "Missing required view with ID: <package>:id/iv_delete". getResourceName returns the
    // package, type and entry names together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
