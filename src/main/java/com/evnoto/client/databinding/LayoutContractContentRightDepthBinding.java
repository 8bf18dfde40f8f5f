/*
 * Binds layout_contract_content_right_depth: a LinearLayout root holding one ConstraintLayout, two
 * DepthView children and two text views. inflate creates the tree and hands it to bind. bind
 * resolves the five ids in a fixed order and builds the binding only when all exist; the first
 * absent id is reported in a NullPointerException, and the root is cast to LinearLayout last.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;

public final class LayoutContractContentRightDepthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout curPriceConstraintLayout;

  /**
   * depthViewAsk and depthViewBid share the DepthView type and differ only by id. Swapping
   * depth_view_ask and depth_view_bid in the layout would swap these fields without any error from
   * bind.
   */
  @NonNull
  public final DepthView depthViewAsk;

  @NonNull
  public final DepthView depthViewBid;

  @NonNull
  public final UnderlineTextView fairPriceUnderlineTv;

  @NonNull
  public final BoldNumericalTextView tvCurPrice;

  /**
   * Stores the references as given; only bind guarantees they are non-null and belong to one tree.
   */
  public LayoutContractContentRightDepthBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout curPriceConstraintLayout, @NonNull DepthView depthViewAsk,
      @NonNull DepthView depthViewBid, @NonNull UnderlineTextView fairPriceUnderlineTv,
      @NonNull BoldNumericalTextView tvCurPrice) {
    this.rootView = rootView;
    this.curPriceConstraintLayout = curPriceConstraintLayout;
    this.depthViewAsk = depthViewAsk;
    this.depthViewBid = depthViewBid;
    this.fairPriceUnderlineTv = fairPriceUnderlineTv;
    this.tvCurPrice = tvCurPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractContentRightDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView below is called on it
   * directly.
   */
  @NonNull
  public static LayoutContractContentRightDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the explicit addView below attaches before bind
    // runs.
    View root = inflater.inflate(R.layout.layout_contract_content_right_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractContentRightDepthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this block with id left at the id that failed, so the error
    // path after the block knows which one to name.
    missingId: {
      id = R.id.cur_price_constraint_layout;
      ConstraintLayout curPriceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (curPriceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.depth_view_ask;
      // Typed lookup: a view under depth_view_ask that is not a DepthView throws
      // ClassCastException here instead of reaching the missing-id message.
      DepthView depthViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (depthViewAsk == null) {
        break missingId;
      }

      id = R.id.depth_view_bid;
      DepthView depthViewBid = ViewBindings.findChildViewById(rootView, id);
      if (depthViewBid == null) {
        break missingId;
      }

      id = R.id.fair_price_underline_tv;
      UnderlineTextView fairPriceUnderlineTv = ViewBindings.findChildViewById(rootView, id);
      if (fairPriceUnderlineTv == null) {
        break missingId;
      }

      id = R.id.tv_cur_price;
      BoldNumericalTextView tvCurPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPrice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five ids resolve, so a root of the wrong type is
      // reported as ClassCastException, not as a missing id.
      return new LayoutContractContentRightDepthBinding((LinearLayout) rootView,
          curPriceConstraintLayout, depthViewAsk, depthViewBid, fairPriceUnderlineTv, tvCurPrice);
    }
    // If cur_price_constraint_layout and both depth views resolve but fair_price_underline_tv does
    // not, id is R.id.fair_price_underline_tv here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
