/*
 * Binds the view_spinner layout to typed fields: a ConstraintLayout root holding an ImageView with
 * id iv_info and a FontTextView with id tv_content. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds each child by id and builds the binding. The constructor only
 * stores the references, and getRoot returns the stored root.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

/** A view binding implementation for the {@code view_spinner} layout file. */
public final class ViewSpinnerBinding implements ViewBinding {
  /** Rootview with binding. */
  @NonNull public final ConstraintLayout rootView;

  /** Info icon view. */
  @NonNull public final ImageView ivInfo;

  /** Content text view. */
  @NonNull public final FontTextView tvContent;

  public ViewSpinnerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo,
      @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the view is
    // attached by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so after a break id still names the child that
    // was missing; iv_info is checked before tv_content.
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The bound root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewSpinnerBinding((ConstraintLayout) rootView, ivInfo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
