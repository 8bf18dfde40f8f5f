/*
 * Gives typed access to the layout_start_dot_textview layout. The inflate overloads create its
 * view tree, optionally add it to a parent, and pass the root to bind. bind finds the
 * right_textview child and casts the root to LinearLayout, and it throws rather than return a
 * binding when that child is missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutStartDotTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rightTextView;

  public LayoutStartDotTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightTextView) {
    this.rootView = rootView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartDotTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartDotTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent only to build the
    // root's layout params. Attachment happens separately below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_start_dot_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartDotTextviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.right_textview;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // The cast happens only after the child is found; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new LayoutStartDotTextviewBinding((LinearLayout) rootView, rightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
