/*
 * Gives typed access to the root, two divider views, an arrow image and three text views of the
 * layout_top_pop_window layout. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the six children in declaration order and builds the binding only when all are
 * present, casting the root to LinearLayout at that point.
 */
package com.evnoto.client.databinding;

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

import com.evnoto.R;

public final class LayoutTopPopWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on the
   * dividers without a cast.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final ImageView indicatorArrow;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final TextView selectOptionalTextView;

  @NonNull
  public final TextView toppingTextView;

  public LayoutTopPopWindowBinding(@NonNull LinearLayout rootView, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull ImageView indicatorArrow,
      @NonNull TextView alertTextView, @NonNull TextView selectOptionalTextView,
      @NonNull TextView toppingTextView) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.indicatorArrow = indicatorArrow;
    this.alertTextView = alertTextView;
    this.selectOptionalTextView = selectOptionalTextView;
    this.toppingTextView = toppingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, shapes the root's layout params even though attachment is deferred to
    // the addView below. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_top_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopPopWindowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Six lookups run in fixed order. The first missing one ends the block with id holding its
    // value, so a layout lacking both dividers reports divider_view1.
    missingId: {
      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.indicator_arrow;
      ImageView indicatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorArrow == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.tv_select_optional;
      TextView selectOptionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionalTextView == null) {
        break missingId;
      }

      id = R.id.tv_topping;
      TextView toppingTextView = ViewBindings.findChildViewById(rootView, id);
      if (toppingTextView == null) {
        break missingId;
      }

      // The constructor takes two View arguments back to back and then three TextViews, so a
      // swapped pair would still compile; the order here must track the parameter list.
      return new LayoutTopPopWindowBinding((LinearLayout) rootView, dividerView1, dividerView2,
          indicatorArrow, alertTextView, selectOptionalTextView, toppingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
