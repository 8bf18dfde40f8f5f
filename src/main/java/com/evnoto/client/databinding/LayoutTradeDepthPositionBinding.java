/*
 * Gives typed access to an image view and a text view of the layout_trade_depth_position layout.
 * inflate builds the tree, optionally adds it to a parent and passes the root to bind. bind
 * requires both iv_position_type and tv_selected_position and casts the root to LinearLayout.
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

public final class LayoutTradeDepthPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView positionTypeImageView;

  @NonNull
  public final TextView selectedPositionTextView;

  public LayoutTradeDepthPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView positionTypeImageView, @NonNull TextView selectedPositionTextView) {
    this.rootView = rootView;
    this.positionTypeImageView = positionTypeImageView;
    this.selectedPositionTextView = selectedPositionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeDepthPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeDepthPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation so the root can take layout params from parent either
    // way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trade_depth_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeDepthPositionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // iv_position_type is checked first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.iv_position_type;
      ImageView positionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeImageView == null) {
        break missingId;
      }

      id = R.id.tv_selected_position;
      TextView selectedPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPositionTextView == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed, so any other root type
      // fails here instead of at the first lookup.
      return new LayoutTradeDepthPositionBinding((LinearLayout) rootView, positionTypeImageView,
          selectedPositionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
