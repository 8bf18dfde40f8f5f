/*
 * Inflates the item_collected_move_to_group layout and keeps its checkbox and two text views in
 * final fields. Callers use inflate or bind, and both end in the constructor after every view has
 * been found. The root is stored both as rootView and as containerLayout. bind stops with a
 * NullPointerException naming the first required id that has no view.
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
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class ItemCollectedMoveToGroupBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * CheckBoxView is looked up like any other child. Its state is not read or changed here, only
   * referenced.
   */
  @NonNull public final CheckBoxView checkBoxSelected;

  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final FontTextView groupName;

  @NonNull public final FontTextView tradePairNum;

  public ItemCollectedMoveToGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBoxSelected, @NonNull ConstraintLayout containerLayout,
      @NonNull FontTextView groupName, @NonNull FontTextView tradePairNum) {
    this.rootView = rootView;
    this.checkBoxSelected = checkBoxSelected;
    this.containerLayout = containerLayout;
    this.groupName = groupName;
    this.tradePairNum = tradePairNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedMoveToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout parameters stay unresolved and it is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed, the returned view is the item root. The optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collected_move_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedMoveToGroupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The check box is searched first, so if both it and a text view are absent, its id is the
      // one reported.
      id = R.id.check_box_selected;
      CheckBoxView checkBoxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelected == null) {
        break missingId;
      }

      // containerLayout is the root itself, cast. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      return new ItemCollectedMoveToGroupBinding((ConstraintLayout) rootView, checkBoxSelected,
          containerLayout, groupName, tradePairNum);
    }
    // Reached only through a break, and at that point id holds the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
