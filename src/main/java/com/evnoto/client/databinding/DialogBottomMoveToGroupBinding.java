/*
 * Holds typed references to the move-to-group dialog: a confirm button and a list view under a
 * LinearLayoutCompat root. Inflating hands the root to bind, which finds both children by id, or
 * throws with the name of the first child that is missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

/**
 * Every field is final, so a binding refers to one inflated view tree for its whole life.
 */
public final class DialogBottomMoveToGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontButton confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogBottomMoveToGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontButton confirmBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMoveToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_move_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMoveToGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The confirm button is looked up first, so if both children are absent, the message names
      // confirm_btn.
      id = R.id.confirm_btn;
      FontButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Searched only under this root, so the same recycler_view id used by other layouts does not
      // collide here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, otherwise ClassCastException is thrown.
      return new DialogBottomMoveToGroupBinding((LinearLayoutCompat) rootView, confirmBtn,
          recyclerView);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
