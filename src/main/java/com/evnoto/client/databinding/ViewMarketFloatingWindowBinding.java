/*
 * Binds the market floating-window layout and exposes as final fields two check boxes, two
 * dividers, three image views, two RadioContainer views with a RadioGroupContainer, and a
 * RecyclerView. The root is exposed under two names. bind resolves eleven child views in a fixed
 * order, stops at the first one not found, and throws a NullPointerException carrying its resource
 * name; otherwise it passes every view to the constructor. The inflate overloads feed a freshly
 * inflated tree into bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.RadioContainer;
import com.evnoto.client.mvp.ui.widget.RadioGroupContainer;

public final class ViewMarketFloatingWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxFutures;

  @NonNull
  public final CheckBox checkBoxSpot;

  /**
   * Typed as plain View, as is dividerTop, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView exitWindowImage;

  /**
   * Not a child view: this holds the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout marketFloatingCard;

  @NonNull
  public final AppCompatImageView marketLogo;

  /**
   * bind looks up radioGroupChild1, radioGroupChild2 and radioGroupContainer independently under
   * the root and does not check that the children sit inside the container.
   */
  @NonNull
  public final RadioContainer radioGroupChild1;

  @NonNull
  public final RadioContainer radioGroupChild2;

  @NonNull
  public final RadioGroupContainer radioGroupContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView scaleWindowImage;

  /**
   * Stores the given views without any checks; bind is the path that verifies each one exists
   * before calling this.
   */
  public ViewMarketFloatingWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxFutures, @NonNull CheckBox checkBoxSpot, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull AppCompatImageView exitWindowImage,
      @NonNull ConstraintLayout marketFloatingCard, @NonNull AppCompatImageView marketLogo,
      @NonNull RadioContainer radioGroupChild1, @NonNull RadioContainer radioGroupChild2,
      @NonNull RadioGroupContainer radioGroupContainer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView scaleWindowImage) {
    this.rootView = rootView;
    this.checkBoxFutures = checkBoxFutures;
    this.checkBoxSpot = checkBoxSpot;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.exitWindowImage = exitWindowImage;
    this.marketFloatingCard = marketFloatingCard;
    this.marketLogo = marketLogo;
    this.radioGroupChild1 = radioGroupChild1;
    this.radioGroupChild2 = radioGroupChild2;
    this.radioGroupContainer = radioGroupContainer;
    this.recyclerView = recyclerView;
    this.scaleWindowImage = scaleWindowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the window root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own ConstraintLayout root; attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_market_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves the ID of the first view
    // not found, and no later lookups run.
    missingId: {
      id = R.id.check_futures;
      CheckBox checkBoxFutures = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFutures == null) {
        break missingId;
      }

      id = R.id.check_spot;
      CheckBox checkBoxSpot = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSpot == null) {
        break missingId;
      }

      id = R.id.divider_bottom_view;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top_view;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.exit_window_img;
      AppCompatImageView exitWindowImage = ViewBindings.findChildViewById(rootView, id);
      if (exitWindowImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the first five views are found; a
      // root that is not a ConstraintLayout then throws ClassCastException before logo_img is
      // searched.
      ConstraintLayout marketFloatingCard = (ConstraintLayout) rootView;

      id = R.id.logo_img;
      AppCompatImageView marketLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketLogo == null) {
        break missingId;
      }

      id = R.id.radio_group_container_child_1;
      RadioContainer radioGroupChild1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupChild1 == null) {
        break missingId;
      }

      id = R.id.radio_group_container_child_2;
      RadioContainer radioGroupChild2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupChild2 == null) {
        break missingId;
      }

      id = R.id.radio_group_container_view;
      RadioGroupContainer radioGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scale_window_img;
      AppCompatImageView scaleWindowImage = ViewBindings.findChildViewById(rootView, id);
      if (scaleWindowImage == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object that marketFloatingCard already holds.
      return new ViewMarketFloatingWindowBinding((ConstraintLayout) rootView, checkBoxFutures,
          checkBoxSpot, dividerBottom, dividerTop, exitWindowImage, marketFloatingCard, marketLogo,
          radioGroupChild1, radioGroupChild2, radioGroupContainer, recyclerView, scaleWindowImage);
    }
    // For example, if recycler_view is absent, ten lookups succeed, the tenth breaks with id set
    // to R.id.recycler_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
