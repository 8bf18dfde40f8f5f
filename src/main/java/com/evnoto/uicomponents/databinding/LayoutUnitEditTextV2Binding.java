/*
 * Binds the layout_unit_edit_text_v2 layout, whose LinearLayout root holds a NumberInputTextV2
 * field, unit and action labels, a delete icon and a divider. It follows the inflate-then-bind
 * path of the other bindings, with one extra field, rootLayout, that refers to the root view
 * itself. bind returns a fully populated binding, or throws naming the first child id it cannot
 * find.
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
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

public final class LayoutUnitEditTextV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final NumberInputTextV2 editText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvUnit;

  public LayoutUnitEditTextV2Binding(@NonNull LinearLayout rootView, @NonNull View actionDivider,
      @NonNull NumberInputTextV2 editText, @NonNull ImageView ivDelete,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvAction, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.rootLayout = rootLayout;
    this.tvAction = tvAction;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitEditTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, goes to bind, so rootView and rootLayout both end up as the
    // layout's own LinearLayout.
    View root = inflater.inflate(R.layout.layout_unit_edit_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitEditTextV2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.edit_text;
      NumberInputTextV2 editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // rootLayout is taken by casting the root itself rather than by an id lookup, so it is the
      // same object as rootView. A root that is not a LinearLayout throws ClassCastException here,
      // before the action and unit lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      return new LayoutUnitEditTextV2Binding((LinearLayout) rootView, actionDivider, editText,
          ivDelete, rootLayout, tvAction, tvUnit);
    }
    // This is reached only through break missingId, and id still holds the last id assigned. For
    // example, it holds R.id.tv_action if the action label is missing while the three earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
