/*
 * Binds a LinearLayout row holding two TextViews, exposed as leftText and rightText. inflate
 * inflates the layout unattached, adds it to a parent if asked, then calls bind. bind finds both
 * children and builds the instance only if neither is missing.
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

public final class LayoutContractCalculateResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public LayoutContractCalculateResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractCalculateResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractCalculateResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_calculate_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractCalculateResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // leftText is the child with R.id.text1 and rightText the one with R.id.text2; the field
      // names do not say which ID is which, so that mapping exists only in these two lookups.
      id = R.id.text1;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new LayoutContractCalculateResultItemBinding((LinearLayout) rootView, leftText,
          rightText);
    }
    // Reached only through a break, with id naming the failed lookup; for example, a layout
    // lacking text2 passes the first check, breaks at the second and reports :id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
