/*
 * Wraps a list-item layout made of a ConstraintLayout root that contains one TextView, exposed as
 * textView. inflate builds the tree, using the parent only for layout params, adds the tree to
 * that parent only on request, and then passes the root to bind. bind finds the text view by id or
 * throws.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class LayoutPopupListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public LayoutPopupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the item's root. Adding it to the parent happens
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R$layout.layout_popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupListItemBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, under the id text. If that view is absent, the break skips to the throw
    // with id still holding that value.
    missingId: {
      id = R$id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws a ClassCastException
      // here.
      return new LayoutPopupListItemBinding((ConstraintLayout) rootView, textView);
    }
    // The message names the missing view by its resource name, for example one ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
