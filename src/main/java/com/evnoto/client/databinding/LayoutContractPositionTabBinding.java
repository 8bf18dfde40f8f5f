/*
 * Binds a ConstraintLayout root inflated from layout_contract_position_tab to eight children: two
 * CheckBoxViews, a divider, a FlexboxLayout, a FontButton, two ImageViews and a FontTabLayout. The
 * root is held again as container. bind checks the children in declaration order, stops at the
 * first missing id and throws a NullPointerException naming it; otherwise it builds the binding
 * with all ten references. Both inflate overloads create the root detached and pass it to bind,
 * adding it to the parent only when asked.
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

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutContractPositionTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbFilter;

  @NonNull
  public final CheckBoxView cbHiddenCancelOrder;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final FlexboxLayout checkboxFlexbox;

  @NonNull
  public final FontButton closeAllBtn;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconRecord;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final FontTabLayout tabLayout;

  public LayoutContractPositionTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbFilter, @NonNull CheckBoxView cbHiddenCancelOrder,
      @NonNull View centerDivider, @NonNull FlexboxLayout checkboxFlexbox,
      @NonNull FontButton closeAllBtn, @NonNull ConstraintLayout container,
      @NonNull ImageView iconRecord, @NonNull ImageView iconSort,
      @NonNull FontTabLayout tabLayout) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.cbHiddenCancelOrder = cbHiddenCancelOrder;
    this.centerDivider = centerDivider;
    this.checkboxFlexbox = checkboxFlexbox;
    this.closeAllBtn = closeAllBtn;
    this.container = container;
    this.iconRecord = iconRecord;
    this.iconSort = iconSort;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPositionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPositionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attach stays false so that bind
    // gets the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_contract_position_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPositionTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cb_filter;
      CheckBoxView cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // These ids mix naming styles: cbHiddenCancelOrder and checkboxFlexbox are camel case and
      // the rest are snake case. Each must match an id present in the layout, or the lookup
      // returns null.
      id = R.id.cbHiddenCancelOrder;
      CheckBoxView cbHiddenCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbHiddenCancelOrder == null) {
        break missingId;
      }

      id = R.id.center_divider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.checkboxFlexbox;
      FlexboxLayout checkboxFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFlexbox == null) {
        break missingId;
      }

      id = R.id.close_all_btn;
      FontButton closeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAllBtn == null) {
        break missingId;
      }

      // Sits between lookups but is not one, so it cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException here, and only after the first five children
      // have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon_record;
      ImageView iconRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconRecord == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      ImageView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Every reference passed here has been checked against null, which matches the constructor's
      // @NonNull parameters.
      return new LayoutContractPositionTabBinding((ConstraintLayout) rootView, cbFilter,
          cbHiddenCancelOrder, centerDivider, checkboxFlexbox, closeAllBtn, container, iconRecord,
          iconSort, tabLayout);
    }
    // Example: a root missing only icon_sort passes the first six lookups and the cast, then
    // breaks with id set to R.id.icon_sort, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
