/*
 * Binds the layout_tri_textview layout: a LinearLayout root containing three TextViews held as the
 * center, left and right fields. Whichever inflate overload is used, bind resolves the three
 * children by id in center, left, right order before building the binding, and throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class LayoutTriTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView centerTextview;

  @NonNull
  public final TextView leftTextview;

  @NonNull
  public final TextView rightTextview;

  /**
   * All three TextView parameters share one type, so swapping any two still compiles; the order
   * must stay center, left, right.
   */
  public LayoutTriTextviewBinding(@NonNull LinearLayout root, @NonNull TextView centerTextview,
      @NonNull TextView leftTextview, @NonNull TextView rightTextview) {
    this.root = root;
    this.centerTextview = centerTextview;
    this.leftTextview = leftTextview;
    this.rightTextview = rightTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTriTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tri_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriTextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup writes id first, so on a break id names the failing child: if only
    // right_textview is absent, the first two succeed and the message names right_textview.
    missingId: {
      id = R.id.center_textview;
      TextView centerTextview = ViewBindings.findChildViewById(rootView, id);
      if (centerTextview == null) {
        break missingId;
      }

      id = R.id.left_textview;
      TextView leftTextview = ViewBindings.findChildViewById(rootView, id);
      if (leftTextview == null) {
        break missingId;
      }

      id = R.id.right_textview;
      TextView rightTextview = ViewBindings.findChildViewById(rootView, id);
      if (rightTextview == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new LayoutTriTextviewBinding((LinearLayout) rootView, centerTextview, leftTextview,
          rightTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
