/*
 * Holds a ConstraintLayout with four labels for 25, 50, 75 and 100 percent. inflate builds the
 * layout, adds it to parent only when attachToParent is true, and hands the new root to bind. bind
 * finds the four labels under that root and either returns a holder with every field set or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewKeyboardPercentageSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tv100Percent;

  @NonNull
  public final FontTextView tv25Percent;

  @NonNull
  public final FontTextView tv50Percent;

  @NonNull
  public final FontTextView tv75Percent;

  public ViewKeyboardPercentageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tv100Percent, @NonNull FontTextView tv25Percent,
      @NonNull FontTextView tv50Percent, @NonNull FontTextView tv75Percent) {
    this.rootView = rootView;
    this.tv100Percent = tv100Percent;
    this.tv25Percent = tv25Percent;
    this.tv50Percent = tv50Percent;
    this.tv75Percent = tv75Percent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardPercentageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardPercentageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_keyboard_percentage_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order 100, 25, 50, 75. If both tv25Percent and tv75Percent are absent, the
   * message names tv25Percent, because the block is left at the first failure.
   */
  @NonNull
  public static ViewKeyboardPercentageSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv100Percent;
      FontTextView tv100Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv100Percent == null) {
        break missingId;
      }

      id = R.id.tv25Percent;
      FontTextView tv25Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv25Percent == null) {
        break missingId;
      }

      id = R.id.tv50Percent;
      FontTextView tv50Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv50Percent == null) {
        break missingId;
      }

      id = R.id.tv75Percent;
      FontTextView tv75Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv75Percent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root throws ClassCastException, even after
      // all four lookups succeed.
      return new ViewKeyboardPercentageSelectionBinding((ConstraintLayout) rootView, tv100Percent,
          tv25Percent, tv50Percent, tv75Percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
