/*
 * Binds the activity_ma_setting layout: confirm and reset buttons, a list, and an included title
 * row exposed as an ItemMaIndicatorSettingTitleBinding. bind finds each view by ID under the
 * ConstraintLayout root in a fixed order, wraps the included row in its own binding, and throws
 * naming the first ID it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class ActivityMaSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  @NonNull
  public final FontButton resetButton;

  /**
   * Holds the nested binding for the included title row, not the row's view. The row's root is
   * reachable through that binding's getRoot.
   */
  @NonNull
  public final ItemMaIndicatorSettingTitleBinding itemTitleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter is named itemTitle while the field is itemTitleBinding; both refer to the nested
   * binding built in bind.
   */
  public ActivityMaSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmButton, @NonNull FontButton resetButton,
      @NonNull ItemMaIndicatorSettingTitleBinding itemTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.itemTitleBinding = itemTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ma_setting, parent, false);
    // Inflation above ran detached, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.item_title;
      View itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      // The title row is bound as soon as its container is found and before the list lookup, so
      // the row's own lookups run first.
      ItemMaIndicatorSettingTitleBinding binding_itemTitle = ItemMaIndicatorSettingTitleBinding.bind(itemTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only roots of that type.
      return new ActivityMaSettingBinding((ConstraintLayout) rootView, confirmButton, resetButton,
          binding_itemTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
