/*
 * Wraps the dialog_top_frame layout so callers reach its container frame and background view
 * through typed fields instead of id lookups. Both inflate overloads end in bind. bind finds each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;

public final class DialogTopFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final View viewBg;

  public DialogTopFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull View viewBg) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent still supplies layout params. Attaching happens on
    // the next line, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_top_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this block. Leaving the block by any
    // other route is impossible, because success returns from inside it.
    missingId: {
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
      if (layoutContainer == null) {
        id = R.id.layout_container;
        break missingId;
      }
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }
      return new DialogTopFrameBinding((ConstraintLayout) rootView, layoutContainer, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null child field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
