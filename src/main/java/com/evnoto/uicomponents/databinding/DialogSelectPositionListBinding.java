/*
 * Binds the dialog_select_position_list layout, exposing its LinearLayout root, a RecyclerView and
 * a confirm FontButton. inflate creates the views and delegates to bind. bind finds recycler and
 * then tvConfirm and builds the holder only when both exist. A missing child ends in a
 * NullPointerException carrying its resource name.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogSelectPositionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontButton tvConfirm;

  public DialogSelectPositionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull FontButton tvConfirm) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The manual addView below attaches on request and
    // needs parent to be non-null then.
    View root = inflater.inflate(R$layout.dialog_select_position_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPositionListBinding bind(@NonNull View rootView) {
    // The order matters for the error: if both children are missing, recycler is reported, because
    // its lookup fails first.
    int id;
    missingId: {
      id = R$id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R$id.tvConfirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSelectPositionListBinding((LinearLayout) rootView, recycler, tvConfirm);
    }
    // For example, when recycler exists but tvConfirm does not, id is R$id.tvConfirm at this point
    // and the message names tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
