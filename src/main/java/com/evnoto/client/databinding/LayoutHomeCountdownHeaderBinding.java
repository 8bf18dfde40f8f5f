/*
 * Binds the home countdown header layout, holding the root and its two text views. inflate creates
 * the tree and calls bind. bind looks up both children in a fixed order, tv_change then tv_pair,
 * and throws naming the first one missing. Otherwise it casts the root and stores all three
 * references.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutHomeCountdownHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPair;

  public LayoutHomeCountdownHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChange, @NonNull TextView tvPair) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvPair = tvPair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCountdownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCountdownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if passed, only gives the root its layout params. addView does the attaching when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_countdown_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCountdownHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // This is reached only when tv_change was found, so if both are missing the error names
      // tv_change.
      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type could
      // fail with ClassCastException.
      return new LayoutHomeCountdownHeaderBinding((ConstraintLayout) rootView, tvChange, tvPair);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
