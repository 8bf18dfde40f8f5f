/*
 * Binds a confirm button, a list and a text view from the dialog_select_time_zone_bottom layout to
 * final fields on a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order, then either constructs the binding or throws with the
 * first missing id's name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogSelectTimeZoneBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmBtn;

  /**
   * Only a reference is held; nothing here sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerTimeZone;

  @NonNull
  public final AppCompatTextView txtFollowMobile;

  public DialogSelectTimeZoneBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmBtn, @NonNull RecyclerView recyclerTimeZone,
      @NonNull AppCompatTextView txtFollowMobile) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.recyclerTimeZone = recyclerTimeZone;
    this.txtFollowMobile = txtFollowMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeZoneBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeZoneBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_select_time_zone_bottom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeZoneBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if only txt_follow_mobile is absent, the first two checks pass, id ends as
    // R.id.txt_follow_mobile, and the break sends control to the throw.
    missingId: {
      id = R.id.confirm_btn;
      FontButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recycler_time_zone;
      RecyclerView recyclerTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeZone == null) {
        break missingId;
      }

      id = R.id.txt_follow_mobile;
      AppCompatTextView txtFollowMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowMobile == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogSelectTimeZoneBottomBinding((ConstraintLayout) rootView, confirmBtn,
          recyclerTimeZone, txtFollowMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
