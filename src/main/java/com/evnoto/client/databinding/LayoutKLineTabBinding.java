/*
 * Binds layout_k_line_tab to typed fields: its ConstraintLayout root, an indicator view, an image
 * view and a text view. inflate creates the tree and defers to bind. bind fetches the three
 * children by ID and throws if any is absent, naming the first missing ID.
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

public final class LayoutKLineTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final TextView textView;

  public LayoutKLineTabBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull ImageView ivViewMore, @NonNull TextView textView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivViewMore = ivViewMore;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKLineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the check below adds the root to the parent
    // only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_k_line_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // A failed lookup breaks out with id set to that lookup's ID, which the code after the block
    // turns into a message; success returns inside the block.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      // The text view is looked up under R.id.text, a name that differs from its field name, so
      // renaming the ID in the layout means changing this line.
      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutKLineTabBinding((ConstraintLayout) rootView, indicator, ivViewMore, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
