/*
 * Binds a leverage-change info row: a ConstraintLayout that serves both as the root and as
 * contentLayout, with a progress bar, a description text and two info texts for new and origin
 * values. bind casts the root first, then looks up the progress bar and the three texts by ID,
 * throwing a NullPointerException for the first one that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutAlterLeverageInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvNewInfo;

  @NonNull
  public final TextView tvOriginInfo;

  public LayoutAlterLeverageInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvItemDesc, @NonNull TextView tvNewInfo, @NonNull TextView tvOriginInfo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.tvItemDesc = tvItemDesc;
    this.tvNewInfo = tvNewInfo;
    this.tvOriginInfo = tvOriginInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlterLeverageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlterLeverageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alter_leverage_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlterLeverageInfoItemBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child lookup; the root cannot be found by ID because
    // findChildViewById searches only its descendants.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: progress_bar first,
      // then tv_item_desc, tv_new_info and tv_origin_info.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_info;
      TextView tvNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInfo == null) {
        break missingId;
      }

      id = R.id.tv_origin_info;
      TextView tvOriginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginInfo == null) {
        break missingId;
      }

      // rootView is cast again here, so both fields get the same object that was already cast for
      // contentLayout.
      return new LayoutAlterLeverageInfoItemBinding((ConstraintLayout) rootView, contentLayout,
          progressBar, tvItemDesc, tvNewInfo, tvOriginInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
