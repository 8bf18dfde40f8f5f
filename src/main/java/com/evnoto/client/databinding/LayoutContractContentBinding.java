/*
 * Holds typed references to the views of the layout_contract_content resource, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves every child by id, wraps three sub-trees in their own binding
 * classes, and hands them all to the constructor. A binding therefore exists only once every
 * listed child has been found; the first absent id stops binding with a NullPointerException that
 * names that resource. All fields are final and set once, so each binding stays tied to the single
 * view tree it was built from.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.text.DashTextView;

public final class LayoutContractContentBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AssessCountdownView assessCountdownView;

  /**
   * This is a nested binding, not a view, made by LayoutContractContentLeftBinding.bind on the
   * child with id content_left_root_view; the views of that sub-layout are reached through it.
   */
  @NonNull
  public final LayoutContractContentLeftBinding contentLeftRootView;

  /**
   * This is a nested binding over the child with id depth_view, typed as
   * LayoutContractContentRightBinding, so it exposes that class's five text views and its
   * LinearLayout root.
   */
  @NonNull
  public final LayoutContractContentRightBinding depthView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icLongTag;

  @NonNull
  public final ImageView icShortTag;

  /**
   * Declared as TextView, which is the type bind assigns the iv_long_lever_icon lookup to;
   * ivShortLeverIcon follows the same pattern.
   */
  @NonNull
  public final TextView ivLongLeverIcon;

  @NonNull
  public final AppCompatImageView ivLongLeverageOver;

  @NonNull
  public final TextView ivShortLeverIcon;

  @NonNull
  public final AppCompatImageView ivShortLeverageOver;

  @NonNull
  public final ConstraintLayout layoutLongLever;

  @NonNull
  public final ConstraintLayout layoutShortLever;

  @NonNull
  public final LinearLayout layoutTradeView;

  @NonNull
  public final View operateSpace;

  @NonNull
  public final ProgressBar progressLong;

  @NonNull
  public final ProgressBar progressShort;

  /**
   * A third nested binding, built by LayoutRiskLimitChangeContentBinding.bind on the
   * risk_limit_tip_layout child.
   */
  @NonNull
  public final LayoutRiskLimitChangeContentBinding riskLimitTipLayout;

  @NonNull
  public final Space spaceLongLever;

  @NonNull
  public final Space spaceShortLever;

  @NonNull
  public final TextView tvFundingCountdown;

  @NonNull
  public final TextView tvFundingRate;

  @NonNull
  public final DashTextView tvFundingRateTitle;

  @NonNull
  public final TextView tvFundingSlash;

  @NonNull
  public final TextView tvLongLever;

  @NonNull
  public final TextView tvShortLever;

  /**
   * Stores each reference as given and checks nothing itself. bind is the path that ensures all
   * arguments are non-null and come from one tree, so calling this directly moves that duty to the
   * caller.
   */
  public LayoutContractContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssessCountdownView assessCountdownView,
      @NonNull LayoutContractContentLeftBinding contentLeftRootView,
      @NonNull LayoutContractContentRightBinding depthView, @NonNull View divider,
      @NonNull ImageView icLongTag, @NonNull ImageView icShortTag,
      @NonNull TextView ivLongLeverIcon, @NonNull AppCompatImageView ivLongLeverageOver,
      @NonNull TextView ivShortLeverIcon, @NonNull AppCompatImageView ivShortLeverageOver,
      @NonNull ConstraintLayout layoutLongLever, @NonNull ConstraintLayout layoutShortLever,
      @NonNull LinearLayout layoutTradeView, @NonNull View operateSpace,
      @NonNull ProgressBar progressLong, @NonNull ProgressBar progressShort,
      @NonNull LayoutRiskLimitChangeContentBinding riskLimitTipLayout,
      @NonNull Space spaceLongLever, @NonNull Space spaceShortLever,
      @NonNull TextView tvFundingCountdown, @NonNull TextView tvFundingRate,
      @NonNull DashTextView tvFundingRateTitle, @NonNull TextView tvFundingSlash,
      @NonNull TextView tvLongLever, @NonNull TextView tvShortLever) {
    this.rootView = rootView;
    this.assessCountdownView = assessCountdownView;
    this.contentLeftRootView = contentLeftRootView;
    this.depthView = depthView;
    this.divider = divider;
    this.icLongTag = icLongTag;
    this.icShortTag = icShortTag;
    this.ivLongLeverIcon = ivLongLeverIcon;
    this.ivLongLeverageOver = ivLongLeverageOver;
    this.ivShortLeverIcon = ivShortLeverIcon;
    this.ivShortLeverageOver = ivShortLeverageOver;
    this.layoutLongLever = layoutLongLever;
    this.layoutShortLever = layoutShortLever;
    this.layoutTradeView = layoutTradeView;
    this.operateSpace = operateSpace;
    this.progressLong = progressLong;
    this.progressShort = progressShort;
    this.riskLimitTipLayout = riskLimitTipLayout;
    this.spaceLongLever = spaceLongLever;
    this.spaceShortLever = spaceShortLever;
    this.tvFundingCountdown = tvFundingCountdown;
    this.tvFundingRate = tvFundingRate;
    this.tvFundingRateTitle = tvFundingRateTitle;
    this.tvFundingSlash = tvFundingSlash;
    this.tvLongLever = tvLongLever;
    this.tvShortLever = tvShortLever;
  }

  /**
   * Returns the same root passed to the constructor, that is, the view inflate created or the view
   * handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout attributes have
   * no container to turn into layout params; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static LayoutContractContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static LayoutContractContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the explicit addView below does the attaching
    // only when asked, so bind always receives the bare root.
    View root = inflater.inflate(R.layout.layout_contract_content, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind then throws for a missing id, the inflated root
      // stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root built from this layout, whether inflated above or obtained elsewhere. Each
   * lookup returns null rather than throwing when an id is absent, which is what the null checks
   * below rely on.
   */
  @NonNull
  public static LayoutContractContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed check jump past the return straight to the error path,
    // with id still holding the id that was being searched.
    missingId: {
      id = R.id.assess_countdown_view;
      AssessCountdownView assessCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (assessCountdownView == null) {
        break missingId;
      }

      id = R.id.content_left_root_view;
      View contentLeftRootView = ViewBindings.findChildViewById(rootView, id);
      if (contentLeftRootView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. A child missing inside the left
      // sub-layout therefore throws from LayoutContractContentLeftBinding.bind and names that
      // inner id before any later id here is checked.
      LayoutContractContentLeftBinding binding_contentLeftRootView = LayoutContractContentLeftBinding.bind(contentLeftRootView);

      id = R.id.depth_view;
      View depthView = ViewBindings.findChildViewById(rootView, id);
      if (depthView == null) {
        break missingId;
      }
      // LayoutContractContentRightBinding.bind requires five children under depth_view and casts
      // depth_view to LinearLayout, so a mismatch in that sub-tree fails at this step.
      LayoutContractContentRightBinding binding_depthView = LayoutContractContentRightBinding.bind(depthView);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_long_tag;
      ImageView icLongTag = ViewBindings.findChildViewById(rootView, id);
      if (icLongTag == null) {
        break missingId;
      }

      id = R.id.ic_short_tag;
      ImageView icShortTag = ViewBindings.findChildViewById(rootView, id);
      if (icShortTag == null) {
        break missingId;
      }

      id = R.id.iv_long_lever_icon;
      // The lookup result is assigned to TextView. If iv_long_lever_icon is some other view class,
      // the implicit cast throws ClassCastException instead of taking the missing-id path.
      TextView ivLongLeverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLongLeverIcon == null) {
        break missingId;
      }

      id = R.id.iv_long_leverage_over;
      AppCompatImageView ivLongLeverageOver = ViewBindings.findChildViewById(rootView, id);
      if (ivLongLeverageOver == null) {
        break missingId;
      }

      id = R.id.iv_short_lever_icon;
      TextView ivShortLeverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShortLeverIcon == null) {
        break missingId;
      }

      id = R.id.iv_short_leverage_over;
      AppCompatImageView ivShortLeverageOver = ViewBindings.findChildViewById(rootView, id);
      if (ivShortLeverageOver == null) {
        break missingId;
      }

      id = R.id.layout_long_lever;
      ConstraintLayout layoutLongLever = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongLever == null) {
        break missingId;
      }

      id = R.id.layout_short_lever;
      ConstraintLayout layoutShortLever = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortLever == null) {
        break missingId;
      }

      id = R.id.layout_trade_view;
      LinearLayout layoutTradeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeView == null) {
        break missingId;
      }

      id = R.id.operate_space;
      View operateSpace = ViewBindings.findChildViewById(rootView, id);
      if (operateSpace == null) {
        break missingId;
      }

      id = R.id.progress_long;
      ProgressBar progressLong = ViewBindings.findChildViewById(rootView, id);
      if (progressLong == null) {
        break missingId;
      }

      id = R.id.progress_short;
      ProgressBar progressShort = ViewBindings.findChildViewById(rootView, id);
      if (progressShort == null) {
        break missingId;
      }

      id = R.id.risk_limit_tip_layout;
      View riskLimitTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskLimitTipLayout == null) {
        break missingId;
      }
      // Same pattern as the other nested bindings: the tip sub-tree must satisfy the required ids
      // of LayoutRiskLimitChangeContentBinding, or binding stops here.
      LayoutRiskLimitChangeContentBinding binding_riskLimitTipLayout = LayoutRiskLimitChangeContentBinding.bind(riskLimitTipLayout);

      id = R.id.space_long_lever;
      Space spaceLongLever = ViewBindings.findChildViewById(rootView, id);
      if (spaceLongLever == null) {
        break missingId;
      }

      id = R.id.space_short_lever;
      Space spaceShortLever = ViewBindings.findChildViewById(rootView, id);
      if (spaceShortLever == null) {
        break missingId;
      }

      id = R.id.tv_funding_countdown;
      TextView tvFundingCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingCountdown == null) {
        break missingId;
      }

      id = R.id.tv_funding_rate;
      TextView tvFundingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingRate == null) {
        break missingId;
      }

      id = R.id.tv_funding_rate_title;
      DashTextView tvFundingRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_funding_slash;
      TextView tvFundingSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingSlash == null) {
        break missingId;
      }

      id = R.id.tv_long_lever;
      TextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLongLever == null) {
        break missingId;
      }

      id = R.id.tv_short_lever;
      TextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
      if (tvShortLever == null) {
        break missingId;
      }

      // Reached only when all 25 children have resolved. The root cast to ConstraintLayout comes
      // last, so a root of the wrong type surfaces as ClassCastException only after every id check
      // has passed.
      return new LayoutContractContentBinding((ConstraintLayout) rootView, assessCountdownView,
          binding_contentLeftRootView, binding_depthView, divider, icLongTag, icShortTag,
          ivLongLeverIcon, ivLongLeverageOver, ivShortLeverIcon, ivShortLeverageOver,
          layoutLongLever, layoutShortLever, layoutTradeView, operateSpace, progressLong,
          progressShort, binding_riskLimitTipLayout, spaceLongLever, spaceShortLever,
          tvFundingCountdown, tvFundingRate, tvFundingRateTitle, tvFundingSlash, tvLongLever,
          tvShortLever);
    }
    // id holds the last id tried. For example, when the first three lookups succeed and divider is
    // absent, id is R.id.divider, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no try block at call sites, and a layout mismatch fails
    // at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
