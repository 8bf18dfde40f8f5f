/*
 * Binds a ConstraintLayout root inflated from layout_contract_list_footer to two FontTextView
 * children, and exposes the root a second time as the field layout. inflate leads into bind, which
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutContractListFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final FontTextView tvViewMore;

  public LayoutContractListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FontTextView tvTip,
      @NonNull FontTextView tvViewMore) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvTip = tvTip;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind receives the footer root; the parent, if one is given, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.layout_contract_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractListFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // tv_tip is checked before tv_view_more, so when both are absent the message names tv_tip.
      id = R.id.tv_tip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      FontTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LayoutContractListFooterBinding((ConstraintLayout) rootView, layout, tvTip,
          tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
