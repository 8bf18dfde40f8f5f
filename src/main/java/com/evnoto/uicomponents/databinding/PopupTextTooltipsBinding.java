/*
 * Binds the popup_text_tooltips layout: a LinearLayout root with a close icon and a FontTextView
 * for the tooltip text. The inflate methods create the tree and pass its root to bind. bind fills
 * the two final fields, or throws naming the first id it does not find under the root.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class PopupTextTooltipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvTooltipsContent;

  public PopupTextTooltipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull FontTextView tvTooltipsContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTooltipsContent = tvTooltipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_text_tooltips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextTooltipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The close icon is looked up first, so if both children are missing the error names
      // ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTooltipsContent;
      FontTextView tvTooltipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipsContent == null) {
        break missingId;
      }

      return new PopupTextTooltipsBinding((LinearLayout) rootView, ivClose, tvTooltipsContent);
    }
    // The thrown NullPointerException carries the resource name. For example, the name ends in
    // id/tvTooltipsContent when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
