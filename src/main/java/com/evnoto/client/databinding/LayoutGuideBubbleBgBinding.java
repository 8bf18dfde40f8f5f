/*
 * Wraps the inflated guide bubble layout and keeps typed references to the root and its four
 * required children. inflate builds the view tree from the layout resource and passes it to bind.
 * bind looks up each child by id and throws with the missing id's resource name; otherwise it
 * creates the binding, and the constructor only stores the references. Callers take the tree from
 * getRoot and use the public fields to reach the children.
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
import com.evnoto.uicomponents.button.FontButton;

public final class LayoutGuideBubbleBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it with the same object as rootView, so both fields
   * point to one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView guideTips;

  @NonNull
  public final View line;

  @NonNull
  public final FontButton nextStep;

  @NonNull
  public final TextView skip;

  public LayoutGuideBubbleBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView guideTips, @NonNull View line,
      @NonNull FontButton nextStep, @NonNull TextView skip) {
    this.rootView = rootView;
    this.layout = layout;
    this.guideTips = guideTips;
    this.line = line;
    this.nextStep = nextStep;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBubbleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params that suit it. The root is
   * attached afterwards by addView when attachToParent is true, and that call needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutGuideBubbleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_bubble_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBubbleBgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id always holds the id last tried, so after a break it names the view that was not found.
    missingId: {
      // This throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.guide_tips;
      TextView guideTips = ViewBindings.findChildViewById(rootView, id);
      if (guideTips == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next_step;
      FontButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new LayoutGuideBubbleBgBinding((ConstraintLayout) rootView, layout, guideTips, line,
          nextStep, skip);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
