/*
 * Gives typed access to the three FontTextView children of the layout_pnl_analysis_item layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind resolves tvAssetLabel,
 * tvAssetRate and tvAssetValue in that order, then either builds the binding or throws a
 * NullPointerException naming the first ID it did not find.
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

public final class LayoutPnlAnalysisItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAssetLabel;

  @NonNull
  public final FontTextView tvAssetRate;

  @NonNull
  public final FontTextView tvAssetValue;

  public LayoutPnlAnalysisItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvAssetLabel, @NonNull FontTextView tvAssetRate,
      @NonNull FontTextView tvAssetValue) {
    this.rootView = rootView;
    this.tvAssetLabel = tvAssetLabel;
    this.tvAssetRate = tvAssetRate;
    this.tvAssetValue = tvAssetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPnlAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPnlAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Attaching happens on the next lines,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pnl_analysis_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPnlAnalysisItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing resource. With all three
    // missing, the message names tvAssetLabel.
    missingId: {
      id = R.id.tvAssetLabel;
      FontTextView tvAssetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetLabel == null) {
        break missingId;
      }

      id = R.id.tvAssetRate;
      FontTextView tvAssetRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetRate == null) {
        break missingId;
      }

      id = R.id.tvAssetValue;
      FontTextView tvAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new LayoutPnlAnalysisItemBinding((LinearLayout) rootView, tvAssetLabel, tvAssetRate,
          tvAssetValue);
    }
    // This is reached only through a break, so id is always the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
