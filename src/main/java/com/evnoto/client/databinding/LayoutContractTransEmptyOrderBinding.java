/*
 * Binds the contract empty-order layout, a RelativeLayout root holding a hint text and a no-data
 * image, to final fields. inflate hands the root to bind, which finds both children by id or
 * throws with the missing id's name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutContractTransEmptyOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hintTv;

  /**
   * Refers to the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView noDataIv;

  public LayoutContractTransEmptyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintTv, @NonNull RelativeLayout containerLayout,
      @NonNull ImageView noDataIv) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.containerLayout = containerLayout;
    this.noDataIv = noDataIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractTransEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractTransEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_contract_trans_empty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractTransEmptyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before no_data_iv is even checked.
      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      return new LayoutContractTransEmptyOrderBinding((RelativeLayout) rootView, hintTv,
          containerLayout, noDataIv);
    }
    // Holds the id of whichever of the two lookups failed, hint_tv first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
