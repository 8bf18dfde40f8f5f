/*
 * Binds the layout_coin_exchange_actionbar layout, whose root is a ConstraintLayout, to typed
 * fields for nine descendants. These include the layout helpers Barrier and Space as well as image
 * and text views. Callers get an instance from either inflate overload, which inflates the tree
 * and passes its root to bind, or by calling bind on a tree they already have. bind resolves each
 * id in a fixed order and builds the binding only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCoinExchangeActionbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing and only positions other children, yet it is still required, so
   * dropping it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierActionEnd;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideStepThreeRoot;

  @NonNull
  public final ImageView ivKLine;

  @NonNull
  public final ImageView ivMenu;

  /**
   * A Space is an invisible gap view. It is bound and required like the others, so bind fails if
   * it is absent.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvContractEntry;

  /**
   * Typed as ImageView even though its name begins with tv, so image calls apply to it directly.
   */
  @NonNull
  public final ImageView tvStTag;

  @NonNull
  public final FontTextView tvSymbolName;

  /**
   * Three ImageView parameters and two TextView parameters sit side by side, so reordering them
   * without matching bind would compile but swap views.
   */
  public LayoutCoinExchangeActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierActionEnd, @NonNull View guideStepThreeRoot,
      @NonNull ImageView ivKLine, @NonNull ImageView ivMenu, @NonNull Space space,
      @NonNull TextView tvChangeRate, @NonNull TextView tvContractEntry,
      @NonNull ImageView tvStTag, @NonNull FontTextView tvSymbolName) {
    this.rootView = rootView;
    this.barrierActionEnd = barrierActionEnd;
    this.guideStepThreeRoot = guideStepThreeRoot;
    this.ivKLine = ivKLine;
    this.ivMenu = ivMenu;
    this.space = space;
    this.tvChangeRate = tvChangeRate;
    this.tvContractEntry = tvContractEntry;
    this.tvStTag = tvStTag;
    this.tvSymbolName = tvSymbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but never attached here; addView below does
    // that, so bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_coin_exchange_actionbar, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeActionbarBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // The lookups run top to bottom, so when several ids are missing, only the earliest one in
    // this sequence is named.
    missingId: {
      id = R.id.barrier_action_end;
      // findChildViewById searches below the root and yields null on no match, which leads to the
      // break.
      Barrier barrierActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierActionEnd == null) {
        break missingId;
      }

      id = R.id.guide_step_three_root;
      View guideStepThreeRoot = ViewBindings.findChildViewById(rootView, id);
      if (guideStepThreeRoot == null) {
        break missingId;
      }

      id = R.id.iv_k_line;
      ImageView ivKLine = ViewBindings.findChildViewById(rootView, id);
      if (ivKLine == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_contract_entry;
      TextView tvContractEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEntry == null) {
        break missingId;
      }

      id = R.id.tv_st_tag;
      ImageView tvStTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStTag == null) {
        break missingId;
      }

      id = R.id.tv_symbol_name;
      FontTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutCoinExchangeActionbarBinding((ConstraintLayout) rootView, barrierActionEnd,
          guideStepThreeRoot, ivKLine, ivMenu, space, tvChangeRate, tvContractEntry, tvStTag,
          tvSymbolName);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
