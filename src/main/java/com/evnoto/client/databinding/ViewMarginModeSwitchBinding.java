/*
 * Wraps the margin-mode switch layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Either inflate overload inflates the layout and passes the
 * result to bind. bind resolves every child by ID in a fixed order and builds the binding, and
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewMarginModeSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView crossDescText;

  @NonNull
  public final FontTextView crossTitleText;

  @NonNull
  public final LinearLayout crossView;

  @NonNull
  public final TextView isolatedDescText;

  @NonNull
  public final FontTextView isolatedTitleText;

  @NonNull
  public final LinearLayout isolatedView;

  public ViewMarginModeSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView crossDescText, @NonNull FontTextView crossTitleText,
      @NonNull LinearLayout crossView, @NonNull TextView isolatedDescText,
      @NonNull FontTextView isolatedTitleText, @NonNull LinearLayout isolatedView) {
    this.rootView = rootView;
    this.crossDescText = crossDescText;
    this.crossTitleText = crossTitleText;
    this.crossView = crossView;
    this.isolatedDescText = isolatedDescText;
    this.isolatedTitleText = isolatedTitleText;
    this.isolatedView = isolatedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarginModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarginModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind still
    // receives the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_margin_mode_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarginModeSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before testing the result, so breaking out on the
    // first null carries that view's ID past the block; later views are not searched once one is
    // absent.
    missingId: {
      id = R.id.cross_desc_tv;
      TextView crossDescText = ViewBindings.findChildViewById(rootView, id);
      if (crossDescText == null) {
        break missingId;
      }

      id = R.id.cross_title_tv;
      FontTextView crossTitleText = ViewBindings.findChildViewById(rootView, id);
      if (crossTitleText == null) {
        break missingId;
      }

      id = R.id.cross_view;
      LinearLayout crossView = ViewBindings.findChildViewById(rootView, id);
      if (crossView == null) {
        break missingId;
      }

      id = R.id.isolated_desc_tv;
      TextView isolatedDescText = ViewBindings.findChildViewById(rootView, id);
      if (isolatedDescText == null) {
        break missingId;
      }

      id = R.id.isolated_title_tv;
      FontTextView isolatedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (isolatedTitleText == null) {
        break missingId;
      }

      id = R.id.isolated_view;
      LinearLayout isolatedView = ViewBindings.findChildViewById(rootView, id);
      if (isolatedView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ViewMarginModeSwitchBinding((ConstraintLayout) rootView, crossDescText,
          crossTitleText, crossView, isolatedDescText, isolatedTitleText, isolatedView);
    }
    // Turns the numeric ID into its resource name for the message; for example, a layout without
    // cross_view passes two lookups, stops at the third, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
