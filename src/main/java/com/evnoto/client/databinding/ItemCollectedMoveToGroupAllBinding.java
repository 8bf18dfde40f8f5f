/*
 * Inflates the item_collected_move_to_group_all layout and binds its selection icon and two text
 * views into final fields. inflate leads to bind, and bind leads to the constructor. The root
 * ConstraintLayout doubles as containerLayout. A required view missing from the layout makes bind
 * throw a NullPointerException that carries that view's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemCollectedMoveToGroupAllBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView selectedIcon;

  /**
   * This is the root view under a second name: bind assigns the cast root here, so it is the same
   * object as rootView.
   */
  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final FontTextView groupName;

  @NonNull public final AppCompatTextView tradePairNum;

  public ItemCollectedMoveToGroupAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedIcon, @NonNull ConstraintLayout containerLayout,
      @NonNull FontTextView groupName, @NonNull AppCompatTextView tradePairNum) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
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
  public static ItemCollectedMoveToGroupAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedMoveToGroupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root. Attaching happens below only on request,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_collected_move_to_group_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedMoveToGroupAllBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the first view found missing is the one reported
      // after the block exits.
      id = R.id.iv_selected;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_group_name;
      FontTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tv_trade_pair_num;
      // Unlike groupName, this view is typed AppCompatTextView, so the view with this id must be
      // an AppCompatTextView or a subclass of it.
      AppCompatTextView tradePairNum = ViewBindings.findChildViewById(rootView, id);
      if (tradePairNum == null) {
        break missingId;
      }

      return new ItemCollectedMoveToGroupAllBinding((ConstraintLayout) rootView, selectedIcon,
          containerLayout, groupName, tradePairNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
