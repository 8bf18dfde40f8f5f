/*
 * Gives typed access to a ConstraintLayout row with a delete ImageButton, an edit Button, two
 * ImageViews, seven FontTextView labels and two divider Views. inflate builds the tree and
 * delegates to bind, which looks up those thirteen children in a fixed order and throws naming the
 * first one missing. The container field is not looked up: bind fills it with the root itself. As
 * a result, the finished binding holds fourteen fields besides rootView.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * 止盈止损订单列表项视图绑定
 */
public final class ItemListTpslOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, while the edit control is a plain Button. The layout must keep these
   * exact classes, or the cast inside bind fails.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSlReverseIcon;

  @NonNull
  public final ImageView ivTpReverseIcon;

  /**
   * The same object as rootView, because bind assigns the root here instead of searching below it.
   * Setting properties on either field affects one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FontTextView tvQuantityTitle;

  @NonNull
  public final FontTextView tvSlQuantity;

  @NonNull
  public final FontTextView tvSlTriggerCondition;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTpQuantity;

  @NonNull
  public final FontTextView tvTpTriggerCondition;

  @NonNull
  public final FontTextView tvTriggerCondition;

  @NonNull
  public final View verticalDivider;

  /**
   * Parameter order must match the argument order in bind. Several neighbouring parameters share a
   * type, such as seven FontTextViews and two Views, so a swap would still compile but bind the
   * wrong views.
   */
  public ItemListTpslOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull Button btnEdit, @NonNull View divider,
      @NonNull ImageView ivSlReverseIcon, @NonNull ImageView ivTpReverseIcon,
      @NonNull ConstraintLayout containerLayout, @NonNull FontTextView tvQuantityTitle,
      @NonNull FontTextView tvSlQuantity, @NonNull FontTextView tvSlTriggerCondition,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTpQuantity,
      @NonNull FontTextView tvTpTriggerCondition, @NonNull FontTextView tvTriggerCondition,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.divider = divider;
    this.ivSlReverseIcon = ivSlReverseIcon;
    this.ivTpReverseIcon = ivTpReverseIcon;
    this.containerLayout = containerLayout;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvSlQuantity = tvSlQuantity;
    this.tvSlTriggerCondition = tvSlTriggerCondition;
    this.tvTime = tvTime;
    this.tvTpQuantity = tvTpQuantity;
    this.tvTpTriggerCondition = tvTpTriggerCondition;
    this.tvTriggerCondition = tvTriggerCondition;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTpslOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTpslOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to during inflation. Attaching happens
    // next, only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_tpsl_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws; no partly bound instance is ever
   * returned.
   */
  @NonNull
  public static ItemListTpslOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Declared as View, so any view class with this id binds. The same holds for
      // vertical_divider further down.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_sl_reverse_icon;
      ImageView ivSlReverseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlReverseIcon == null) {
        break missingId;
      }

      id = R.id.iv_tp_reverse_icon;
      ImageView ivTpReverseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTpReverseIcon == null) {
        break missingId;
      }

      // No lookup and no null check here: a root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before the remaining labels are searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_quantity_title;
      FontTextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_sl_quantity;
      FontTextView tvSlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSlQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sl_trigger_condition;
      FontTextView tvSlTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSlTriggerCondition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tp_quantity;
      FontTextView tvTpQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTpQuantity == null) {
        break missingId;
      }

      id = R.id.tv_tp_trigger_condition;
      FontTextView tvTpTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTpTriggerCondition == null) {
        break missingId;
      }

      id = R.id.tv_trigger_condition;
      FontTextView tvTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerCondition == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // rootView and containerLayout receive the same object, cast twice to ConstraintLayout.
      return new ItemListTpslOrderBinding((ConstraintLayout) rootView, btnDelete, btnEdit, divider,
          ivSlReverseIcon, ivTpReverseIcon, containerLayout, tvQuantityTitle, tvSlQuantity,
          tvSlTriggerCondition, tvTime, tvTpQuantity, tvTpTriggerCondition, tvTriggerCondition,
          verticalDivider);
    }
    // id holds the last value assigned before the break, so the message names the first missing
    // view in lookup order; for example, with tv_time and tv_tp_quantity both absent, it names
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
