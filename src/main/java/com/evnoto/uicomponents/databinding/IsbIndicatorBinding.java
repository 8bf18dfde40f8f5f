/*
 * Binds isb_indicator: a FrameLayout root holding an arrow image, a LinearLayout container and a
 * progress TextView. inflate builds the tree and passes its root to bind. bind resolves the three
 * ids in this order: indicator_arrow, indicator_container, isb_progress. The first id not found is
 * reported by its resource name in a NullPointerException; otherwise the final fields are filled
 * once.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;

public final class IsbIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorArrow;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView isbProgress;

  public IsbIndicatorBinding(@NonNull FrameLayout rootView, @NonNull ImageView indicatorArrow,
      @NonNull LinearLayout indicatorContainer, @NonNull TextView isbProgress) {
    this.rootView = rootView;
    this.indicatorArrow = indicatorArrow;
    this.indicatorContainer = indicatorContainer;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root itself. Adding it to parent
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.isb_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsbIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message. For example, with indicator_container and
    // isb_progress both absent, only indicator_container is named, since the block is left before
    // isb_progress is searched.
    missingId: {
      ImageView indicatorArrow = ViewBindings.findChildViewById(rootView, R.id.indicator_arrow);
      if (indicatorArrow == null) {
        id = R.id.indicator_arrow;
        break missingId;
      }
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, R.id.indicator_container);
      if (indicatorContainer == null) {
        id = R.id.indicator_container;
        break missingId;
      }
      TextView isbProgress = ViewBindings.findChildViewById(rootView, R.id.isb_progress);
      if (isbProgress == null) {
        id = R.id.isb_progress;
        break missingId;
      }
      // The cast to FrameLayout throws ClassCastException for a root of another type, after all
      // three children have been found.
      return new IsbIndicatorBinding((FrameLayout) rootView, indicatorArrow, indicatorContainer,
          isbProgress);
    }
    // The resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
