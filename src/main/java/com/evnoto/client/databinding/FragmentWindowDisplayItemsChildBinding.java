/*
 * Binds the fragment_window_display_items_child layout, exposing its ConstraintLayout root and
 * five descendants as typed fields. bind takes the root as it is, then looks up the descendants
 * one at a time. It stops at the first one that is absent and throws with that view's resource
 * name. Only when all five are found does it build the binding. The inflate overloads create the
 * view tree and route through bind, attaching to a parent only on request.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentWindowDisplayItemsChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, kept under a second name; it is taken from the root rather than
   * looked up.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView tipIcon;

  @NonNull
  public final RecyclerView touchRecyclerView;

  @NonNull
  public final FontTextView tvWidgetWatchingMax;

  @NonNull
  public final FontTextView tvWidgetWatchingMaxPlaceholder;

  /**
   * A nested ConstraintLayout found below the root, so it is a different view from rootView and
   * layout.
   */
  @NonNull
  public final ConstraintLayout widgetWatchingMaxRoot;

  public FragmentWindowDisplayItemsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView tipIcon,
      @NonNull RecyclerView touchRecyclerView, @NonNull FontTextView tvWidgetWatchingMax,
      @NonNull FontTextView tvWidgetWatchingMaxPlaceholder,
      @NonNull ConstraintLayout widgetWatchingMaxRoot) {
    this.rootView = rootView;
    this.layout = layout;
    this.tipIcon = tipIcon;
    this.touchRecyclerView = touchRecyclerView;
    this.tvWidgetWatchingMax = tvWidgetWatchingMax;
    this.tvWidgetWatchingMaxPlaceholder = tvWidgetWatchingMaxPlaceholder;
    this.widgetWatchingMaxRoot = widgetWatchingMaxRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindowDisplayItemsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindowDisplayItemsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_window_display_items_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindowDisplayItemsChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of found, because findChildViewById searches only below the view
      // it is given and never returns the root itself; a root of another class throws
      // ClassCastException here, before any lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.id_tip_icon;
      AppCompatImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.touch_recycler_view;
      RecyclerView touchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (touchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_widget_watching_max;
      FontTextView tvWidgetWatchingMax = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetWatchingMax == null) {
        break missingId;
      }

      id = R.id.tv_widget_watching_max_placeholder;
      FontTextView tvWidgetWatchingMaxPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetWatchingMaxPlaceholder == null) {
        break missingId;
      }

      // This last lookup runs only after the four before it succeed, so if both
      // tv_widget_watching_max and this ID are missing, the exception reports only
      // tv_widget_watching_max.
      id = R.id.widget_watching_max_root;
      ConstraintLayout widgetWatchingMaxRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetWatchingMaxRoot == null) {
        break missingId;
      }

      // rootView is cast a second time, so the binding's rootView and layout fields hold the same
      // view.
      return new FragmentWindowDisplayItemsChildBinding((ConstraintLayout) rootView, layout, tipIcon,
          touchRecyclerView, tvWidgetWatchingMax, tvWidgetWatchingMaxPlaceholder,
          widgetWatchingMaxRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
