/*
 * Binding for layout_red_packet_no_data: a LinearLayout root holding one required text view.
 * inflate builds the tree, and bind checks for that view before creating the instance.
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

public final class LayoutRedPacketNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noDataTxt;

  /**
   * Same object as rootView. bind casts the root once and passes it for both fields, so no lookup
   * can fail for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public LayoutRedPacketNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataTxt, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.noDataTxt = noDataTxt;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent adds the root afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_red_packet_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketNoDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;
      return new LayoutRedPacketNoDataBinding(rootLayout, noDataTxt, rootLayout);
    }
    // Only the no_data_txt lookup can break out of the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
