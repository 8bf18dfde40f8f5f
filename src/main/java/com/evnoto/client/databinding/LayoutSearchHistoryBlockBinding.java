/*
 * Binding for layout_search_history_block: a ConstraintLayout root with a divider, a title text, a
 * remove-all icon and a TagFlowLayout. inflate builds the tree, and bind finds those four
 * children, returning the binding only when all are present and otherwise throwing with the first
 * missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.flow.TagFlowLayout;

public final class LayoutSearchHistoryBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, because bind applies no narrower type to it.
   */
  @NonNull
  public final View divider;

  /**
   * Its resource id is historyTagLayout, unlike the underscore-style ids of the other children, so
   * R.id.historyTagLayout is the name to match when editing the layout.
   */
  @NonNull
  public final TagFlowLayout historyTagLayout;

  @NonNull
  public final ImageView ivRemoveAll;

  @NonNull
  public final TextView tvTitle;

  public LayoutSearchHistoryBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TagFlowLayout historyTagLayout,
      @NonNull ImageView ivRemoveAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.historyTagLayout = historyTagLayout;
    this.ivRemoveAll = ivRemoveAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent adds the root afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_history_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in field order, divider first. If the divider and the title are both
      // missing, the message names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.historyTagLayout;
      TagFlowLayout historyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_remove_all;
      ImageView ivRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSearchHistoryBlockBinding((ConstraintLayout) rootView, divider,
          historyTagLayout, ivRemoveAll, tvTitle);
    }
    // Turns the failing id into its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
