/*
 * Binds the red envelope detail screen's layout, rooted in a ConstraintLayout, to typed fields for
 * a share button, a list, a toolbar, and a bottom divider, background and group. Both inflate
 * overloads inflate R.layout.activity_red_envelope_detail and give the root to bind. bind finds
 * six required children in a fixed order and either returns an instance holding them all or
 * throws, naming the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityRedEnvelopeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontButton shareButton;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final View bottomBackgroundView;

  public ActivityRedEnvelopeDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FontButton shareButton, @NonNull View dividerView, @NonNull Group bottomGroup,
      @NonNull RecyclerView recyclerView, @NonNull KcexToolbar toolbar,
      @NonNull View bottomBackgroundView) {
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.dividerView = dividerView;
    this.bottomGroup = bottomGroup;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.bottomBackgroundView = bottomBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_envelope_detail, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    // The inflate call above never attaches, so this is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Lookup order is btn_share, divider_view, group_bottom, recycler_view, toolbar,
    // view_bottom_bg; the first absent id ends the search.
    missingId: {
      id = R.id.btn_share;
      FontButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View bottomBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundView == null) {
        break missingId;
      }

      // rootView is cast here, after all six lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityRedEnvelopeDetailBinding((ConstraintLayout) rootView, shareButton,
          dividerView, bottomGroup, recyclerView, toolbar, bottomBackgroundView);
    }
    // Example: if view_bottom_bg is missing, the first five lookups succeed, id holds
    // R.id.view_bottom_bg, and the message ends with id/view_bottom_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
