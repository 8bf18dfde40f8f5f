/*
 * Binds the item_price_alert_info layout, a ConstraintLayout root with a CheckBoxView, delete,
 * edit and type images, and content and frequency texts. inflate builds the view tree and passes
 * it to bind, which looks up the six children by ID and constructs the holder, or throws naming
 * the first ID it did not find. Callers then work with the views through the public final fields.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class ItemPriceAlertInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbSelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivType;

  /**
   * Uses the ID tv_content, which another layout also uses; lookups stay correct because bind
   * searches only beneath the root it is given.
   */
  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvFrequency;

  public ItemPriceAlertInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbSelect, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivType, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvFrequency) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvFrequency = tvFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams from the parent type while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_price_alert_info, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAlertInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null breaks out with id holding that view's ID, so
    // later views are not checked.
    missingId: {
      id = R.id.cb_select;
      CheckBoxView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      FontTextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPriceAlertInfoBinding((ConstraintLayout) rootView, cbSelect, ivDelete, ivEdit,
          ivType, tvContent, tvFrequency);
    }
    // Turns the integer ID into its package:type/entry name so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
