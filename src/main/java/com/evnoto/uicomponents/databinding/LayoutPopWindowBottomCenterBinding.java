/*
 * Wraps a popup layout whose LinearLayout root holds an ImageView, an inner LinearLayout and a
 * TextView, and exposes them as the final fields indicatorArrow, indicatorContainer and
 * isbProgress. Callers either go through inflate, which builds the view tree and passes its root
 * to bind, or call bind on a tree they already have. bind looks up each child by id and returns a
 * filled binding, or throws if any child cannot be found.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class LayoutPopWindowBottomCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorArrow;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView isbProgress;

  public LayoutPopWindowBottomCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorArrow, @NonNull LinearLayout indicatorContainer,
      @NonNull TextView isbProgress) {
    this.rootView = rootView;
    this.indicatorArrow = indicatorArrow;
    this.indicatorContainer = indicatorContainer;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopWindowBottomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopWindowBottomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not the parent. A
    // non-null parent still supplies the layout params, and bind below depends on receiving this
    // root.
    View root = inflater.inflate(R$layout.layout_pop_window_bottom_center, parent, false);
    if (attachToParent) {
      // Attaching is a separate step here. With attachToParent true the parent must be non-null,
      // otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopWindowBottomCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block. That leaves id
    // holding the id of the first missing view, so only that one is reported even when several are
    // absent.
    missingId: {
      id = R$id.indicator_arrow;
      ImageView indicatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorArrow == null) {
        break missingId;
      }

      id = R$id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R$id.isb_progress;
      TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
      if (isbProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws a ClassCastException
      // here instead of the missing-view error below.
      return new LayoutPopWindowBottomCenterBinding((LinearLayout) rootView, indicatorArrow,
          indicatorContainer, isbProgress);
    }
    // The numeric id is turned into its resource name for the message; for example, a missing
    // arrow gives a message that ends in id/indicator_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
