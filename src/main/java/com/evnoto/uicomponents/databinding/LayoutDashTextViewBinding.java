/*
 * Gives typed access to a layout made of a LinearLayout root holding a DashLineHView and a
 * FontTextView. inflate builds the tree and hands it to bind. bind checks dash_line_view and then
 * tv_content, and returns a binding only if both exist. Otherwise it throws with the resource name
 * of the first missing one.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.DashLineHView;

public final class LayoutDashTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DashLineHView dashLineView;

  @NonNull
  public final FontTextView tvContent;

  public LayoutDashTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull DashLineHView dashLineView, @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.dashLineView = dashLineView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false keeps the inflater from
    // adding the root, which the branch below does on request.
    View root = inflater.inflate(R$layout.layout_dash_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashTextViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If dash_line_view is missing, bind fails here and names dash_line_view, without looking
      // for tv_content.
      id = R$id.dash_line_view;
      // A view under dash_line_view that is not a DashLineHView throws ClassCastException on this
      // assignment.
      DashLineHView dashLineView = ViewBindings.findChildViewById(rootView, id);
      if (dashLineView == null) {
        break missingId;
      }

      id = R$id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDashTextViewBinding((LinearLayout) rootView, dashLineView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
