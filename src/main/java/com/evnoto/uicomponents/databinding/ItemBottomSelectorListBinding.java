/*
 * Binds item_bottom_selector_list, a ConstraintLayout root with description, subtitle and title
 * text views. inflate creates the tree and hands its root to bind. bind checks tvDesc, tvSubTitle
 * and tvTitle in that order, stops at the first one missing, and throws with its resource name.
 * Otherwise it returns a binding whose final fields hold all three views.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * All fields are final and non-null once bind returns, since any null lookup ends in an exception
 * before construction.
 */
public final class ItemBottomSelectorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  public ItemBottomSelectorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root. Attaching happens
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSelectorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message. If tvSubTitle and tvTitle are both missing, the exception
      // names tvSubTitle, and tvTitle is never looked up.
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        id = R.id.tvDesc;
        break missingId;
      }
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        id = R.id.tvSubTitle;
        break missingId;
      }
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBottomSelectorListBinding((ConstraintLayout) rootView, tvDesc, tvSubTitle,
          tvTitle);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
