/*
 * Inflates the item_collected_edit_group layout and resolves its child views once into final
 * fields, so callers can reach the drag, edit, top and remove icons and the two text views without
 * repeating id lookups. Both inflate overloads end in bind, which looks each view up in a fixed
 * order and passes them all to the constructor. The instance holds no other state. If a view is
 * absent from the layout, bind throws a NullPointerException that names that view's id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemCollectedEditGroupBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView iconDrag;

  @NonNull public final AppCompatImageView iconEdit;

  @NonNull public final AppCompatImageView iconTop;

  @NonNull public final AppCompatImageView imgRemove;

  /**
   * This is not a separate child view: bind fills it with the root itself, so contentLayout and
   * rootView refer to the same object.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final FontTextView groupName;

  @NonNull public final FontTextView tradePairNum;

  public ItemCollectedEditGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconDrag, @NonNull AppCompatImageView iconEdit,
      @NonNull AppCompatImageView iconTop, @NonNull AppCompatImageView imgRemove,
      @NonNull ConstraintLayout contentLayout, @NonNull FontTextView groupName,
      @NonNull FontTextView tradePairNum) {
    this.rootView = rootView;
    this.iconDrag = iconDrag;
    this.iconEdit = iconEdit;
    this.iconTop = iconTop;
    this.imgRemove = imgRemove;
    this.contentLayout = contentLayout;
    this.groupName = groupName;
    this.tradePairNum = tradePairNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root, not the parent.
    // parent still supplies layout parameters, and the addView below does the attaching. This
    // means parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_collected_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedEditGroupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if img_icon_edit is
      // absent, id still holds it when the block is left, and the views after it are never
      // searched.
      id = R.id.img_icon_drag;
      AppCompatImageView iconDrag = ViewBindings.findChildViewById(rootView, id);
      if (iconDrag == null) {
        break missingId;
      }

      id = R.id.img_icon_edit;
      AppCompatImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.img_icon_top;
      AppCompatImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.img_remove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_group_name;
      FontTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tv_trade_pair_num;
      FontTextView tradePairNum = ViewBindings.findChildViewById(rootView, id);
      if (tradePairNum == null) {
        break missingId;
      }

      return new ItemCollectedEditGroupBinding((ConstraintLayout) rootView, iconDrag, iconEdit,
          iconTop, imgRemove, contentLayout, groupName, tradePairNum);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
