/*
 * Binds the custom toast layout, a ConstraintLayout root that must contain a text view
 * bottom_text_tv and an image view top_icon_iv. inflate builds the tree detached, attaches it only
 * on request, and hands it to bind, which looks up both children and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTextTv;

  @NonNull
  public final ImageView topIconIv;

  public LayoutCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTextTv, @NonNull ImageView topIconIv) {
    this.rootView = rootView;
    this.bottomTextTv = bottomTextTv;
    this.topIconIv = topIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params; the caller
    // places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the toast's own top view, which bind expects.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottom_text_tv first, then top_icon_iv; if both are missing, only bottom_text_tv
    // is named.
    missingId: {
      id = R.id.bottom_text_tv;
      TextView bottomTextTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextTv == null) {
        break missingId;
      }

      id = R.id.top_icon_iv;
      ImageView topIconIv = ViewBindings.findChildViewById(rootView, id);
      if (topIconIv == null) {
        break missingId;
      }

      // The root is cast rather than found by ID, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutCustomToastBinding((ConstraintLayout) rootView, bottomTextTv, topIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
