/*
 * Binds a LinearLayout root that holds two nested layouts and exposes each as its own binding
 * object, built by LayoutCoinExchangePositionFilterBinding and
 * LayoutCoinExchangePositionTotalListBinding. inflate builds the root and passes it to bind. bind
 * finds each nested root view by id and hands it to that layout's binding class. Callers then
 * reach the inner views through sortLayoutBinding and totalLayoutBinding rather than through
 * fields here.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutSpotPositionTotalHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutCoinExchangePositionFilterBinding sortLayoutBinding;

  @NonNull
  public final LayoutCoinExchangePositionTotalListBinding totalLayoutBinding;

  public LayoutSpotPositionTotalHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCoinExchangePositionFilterBinding sortLayoutBinding,
      @NonNull LayoutCoinExchangePositionTotalListBinding totalLayoutBinding) {
    this.rootView = rootView;
    this.sortLayoutBinding = sortLayoutBinding;
    this.totalLayoutBinding = totalLayoutBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotPositionTotalHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotPositionTotalHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_spot_position_total_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotPositionTotalHolderBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error below.
    int id;
    // sort_layout is found and its nested binding built before total_layout is looked up, so a
    // missing total_layout is detected only after that step. Either missing id breaks out to the
    // error with id holding it.
    missingId: {
      id = R.id.sort_layout;
      View sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      LayoutCoinExchangePositionFilterBinding sortLayoutBinding = LayoutCoinExchangePositionFilterBinding.bind(sortLayout);

      id = R.id.total_layout;
      View totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }
      LayoutCoinExchangePositionTotalListBinding totalLayoutBinding = LayoutCoinExchangePositionTotalListBinding.bind(totalLayout);

      // The root is cast to LinearLayout only here, after both nested bindings exist, so a root of
      // another type fails with ClassCastException at this point.
      return new LayoutSpotPositionTotalHolderBinding((LinearLayout) rootView, sortLayoutBinding,
          totalLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
