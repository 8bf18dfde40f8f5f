/*
 * Gives typed access to the three text views of the layout_stop_loss_copy_window layout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up tv_past_info,
 * tv_stop_loss and tv_take_profit in that order and fails on the first one absent. The binding
 * holds no other state, so each inflate call yields an independent tree.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutStopLossCopyWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView pastInfoTextView;

  @NonNull
  public final FontTextView stopLossTextView;

  @NonNull
  public final FontTextView takeProfitTextView;

  public LayoutStopLossCopyWindowBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView pastInfoTextView, @NonNull FontTextView stopLossTextView,
      @NonNull FontTextView takeProfitTextView) {
    this.rootView = rootView;
    this.pastInfoTextView = pastInfoTextView;
    this.stopLossTextView = stopLossTextView;
    this.takeProfitTextView = takeProfitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopLossCopyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the caller supplies
    // them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopLossCopyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stop_loss_copy_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopLossCopyWindowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The lookup order decides which id is reported: if both tv_stop_loss and tv_take_profit are
    // missing, the message names tv_stop_loss because the block exits at the first null.
    missingId: {
      id = R.id.tv_past_info;
      FontTextView pastInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pastInfoTextView == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss;
      FontTextView stopLossTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTextView == null) {
        break missingId;
      }

      id = R.id.tv_take_profit;
      FontTextView takeProfitTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTextView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all three text views are found.
      return new LayoutStopLossCopyWindowBinding((LinearLayout) rootView, pastInfoTextView,
          stopLossTextView, takeProfitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
