/*
 * Binds the views of the spot order confirmation layout to typed fields, so callers reach each row
 * layout, switch and label without repeated lookups. Callers get an instance in one of two ways:
 * from an inflate overload, which inflates the layout and then calls bind, or from bind directly
 * on a view inflated elsewhere. bind looks up every required descendant by resource id in a fixed
 * order. It either builds the binding with all of them or throws on the first id it cannot find,
 * so a binding returned by bind has no null field. Apart from the optional addView in inflate,
 * nothing here adds listeners or changes view state.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * Holds final references to views found under the root, and getRoot meets the ViewBinding contract
 * by returning that root. Each field's type must match the element class used in the layout,
 * because bind casts every lookup result to it.
 */
public final class ActivitySpotOrderConfirmationBinding implements ViewBinding {
  /**
   * This is the inflated root. bind casts the view it is given to NestedScrollView, so the
   * layout's top element must be one, and getRoot returns this same reference.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final LinearLayout fokOrderLayout;

  @NonNull
  public final LinearLayout iocOrderLayout;

  /**
   * The other fields ending in OrderLayout are LinearLayout, but this one is a ConstraintLayout.
   * If the layout element's class changes, this type must change with it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutLargeOrder;

  @NonNull
  public final LinearLayout limitOrderLayout;

  @NonNull
  public final LinearLayout marketOrderLayout;

  @NonNull
  public final LinearLayout ocoOrderLayout;

  @NonNull
  public final LinearLayout postOnlyOrderLayout;

  /**
   * The switch fields are the platform android.widget.Switch. bind finds each one by an id that is
   * the field name in snake case, for example switch_all_order_cancel.
   */
  @NonNull
  public final Switch switchAllOrderCancel;

  @NonNull
  public final Switch switchFokOrder;

  @NonNull
  public final Switch switchIocOrder;

  @NonNull
  public final Switch switchLargeOrder;

  @NonNull
  public final Switch switchLimitOrder;

  @NonNull
  public final Switch switchMarketOrder;

  @NonNull
  public final Switch switchMarketPartiallyDeal;

  @NonNull
  public final Switch switchOcoOrder;

  @NonNull
  public final Switch switchOrderEdit;

  @NonNull
  public final Switch switchPostOnlyOrder;

  @NonNull
  public final Switch switchSingleOrderCancel;

  @NonNull
  public final Switch switchTriggerOrder;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final LinearLayout triggerOrderLayout;

  /**
   * Each label field matches a switch field only by its name suffix, as tvFokOrder and
   * switchFokOrder do, and this class does not link the two. tvTips and tvLargeOrderSummary have
   * no switch with the same suffix.
   */
  @NonNull
  public final FontTextView tvAllOrderCancel;

  @NonNull
  public final FontTextView tvFokOrder;

  @NonNull
  public final FontTextView tvIocOrder;

  @NonNull
  public final FontTextView tvLargeOrder;

  @NonNull
  public final FontTextView tvLargeOrderSummary;

  @NonNull
  public final FontTextView tvLimitOrder;

  @NonNull
  public final FontTextView tvMarketOrder;

  @NonNull
  public final FontTextView tvMarketPartiallyDeal;

  @NonNull
  public final FontTextView tvOcoOrder;

  @NonNull
  public final FontTextView tvOrderEdit;

  @NonNull
  public final FontTextView tvPostOnlyOrder;

  @NonNull
  public final FontTextView tvSingleOrderCancel;

  @NonNull
  public final FontTextView tvTips;

  @NonNull
  public final FontTextView tvTriggerOrder;

  public ActivitySpotOrderConfirmationBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout fokOrderLayout, @NonNull LinearLayout iocOrderLayout,
      @NonNull ConstraintLayout layoutLargeOrder, @NonNull LinearLayout limitOrderLayout,
      @NonNull LinearLayout marketOrderLayout, @NonNull LinearLayout ocoOrderLayout,
      @NonNull LinearLayout postOnlyOrderLayout, @NonNull Switch switchAllOrderCancel,
      @NonNull Switch switchFokOrder, @NonNull Switch switchIocOrder,
      @NonNull Switch switchLargeOrder, @NonNull Switch switchLimitOrder,
      @NonNull Switch switchMarketOrder, @NonNull Switch switchMarketPartiallyDeal,
      @NonNull Switch switchOcoOrder, @NonNull Switch switchOrderEdit,
      @NonNull Switch switchPostOnlyOrder, @NonNull Switch switchSingleOrderCancel,
      @NonNull Switch switchTriggerOrder, @NonNull KcexToolbar toolbar,
      @NonNull LinearLayout triggerOrderLayout, @NonNull FontTextView tvAllOrderCancel,
      @NonNull FontTextView tvFokOrder, @NonNull FontTextView tvIocOrder,
      @NonNull FontTextView tvLargeOrder, @NonNull FontTextView tvLargeOrderSummary,
      @NonNull FontTextView tvLimitOrder, @NonNull FontTextView tvMarketOrder,
      @NonNull FontTextView tvMarketPartiallyDeal, @NonNull FontTextView tvOcoOrder,
      @NonNull FontTextView tvOrderEdit, @NonNull FontTextView tvPostOnlyOrder,
      @NonNull FontTextView tvSingleOrderCancel, @NonNull FontTextView tvTips,
      @NonNull FontTextView tvTriggerOrder) {
    this.rootScrollView = rootScrollView;
    this.fokOrderLayout = fokOrderLayout;
    this.iocOrderLayout = iocOrderLayout;
    this.layoutLargeOrder = layoutLargeOrder;
    this.limitOrderLayout = limitOrderLayout;
    this.marketOrderLayout = marketOrderLayout;
    this.ocoOrderLayout = ocoOrderLayout;
    this.postOnlyOrderLayout = postOnlyOrderLayout;
    this.switchAllOrderCancel = switchAllOrderCancel;
    this.switchFokOrder = switchFokOrder;
    this.switchIocOrder = switchIocOrder;
    this.switchLargeOrder = switchLargeOrder;
    this.switchLimitOrder = switchLimitOrder;
    this.switchMarketOrder = switchMarketOrder;
    this.switchMarketPartiallyDeal = switchMarketPartiallyDeal;
    this.switchOcoOrder = switchOcoOrder;
    this.switchOrderEdit = switchOrderEdit;
    this.switchPostOnlyOrder = switchPostOnlyOrder;
    this.switchSingleOrderCancel = switchSingleOrderCancel;
    this.switchTriggerOrder = switchTriggerOrder;
    this.toolbar = toolbar;
    this.triggerOrderLayout = triggerOrderLayout;
    this.tvAllOrderCancel = tvAllOrderCancel;
    this.tvFokOrder = tvFokOrder;
    this.tvIocOrder = tvIocOrder;
    this.tvLargeOrder = tvLargeOrder;
    this.tvLargeOrderSummary = tvLargeOrderSummary;
    this.tvLimitOrder = tvLimitOrder;
    this.tvMarketOrder = tvMarketOrder;
    this.tvMarketPartiallyDeal = tvMarketPartiallyDeal;
    this.tvOcoOrder = tvOcoOrder;
    this.tvOrderEdit = tvOrderEdit;
    this.tvPostOnlyOrder = tvPostOnlyOrder;
    this.tvSingleOrderCancel = tvSingleOrderCancel;
    this.tvTips = tvTips;
    this.tvTriggerOrder = tvTriggerOrder;
  }

  /**
   * Returns the root typed as NestedScrollView instead of View, which the interface allows through
   * a covariant return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false. The inflated root
   * gets no layout params from a parent and is not attached, so the caller must place it.
   */
  @NonNull
  public static ActivitySpotOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params that match it.
    // attachToRoot is always false, so the inflater returns the inflated view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_spot_order_confirmation, parent, false);
    // Attaching is done here instead, before bind runs. A true attachToParent therefore needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws even though the root may already be in the
    // parent.
    return bind(root);
  }

  /**
   * Each view that is found is kept in a local, and the binding is constructed only after every
   * lookup succeeds. A single null result skips straight to the error path, so only the first
   * missing id is reported even when several are absent.
   */
  @NonNull
  public static ActivitySpotOrderConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the block and assigned before each lookup. After a break it still holds the
    // id whose lookup returned null, and the error message relies on this order of assignment.
    int id;
    // This labeled block is not a loop: break missingId jumps to the first statement after its
    // closing brace. Java keeps labels and variables in separate namespaces, so the String of the
    // same name below does not clash with the label.
    missingId: {
      id = R.id.fok_order_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-view error.
      LinearLayout fokOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fokOrderLayout == null) {
        break missingId;
      }

      id = R.id.ioc_order_layout;
      LinearLayout iocOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (iocOrderLayout == null) {
        break missingId;
      }

      id = R.id.layout_large_order;
      ConstraintLayout layoutLargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargeOrder == null) {
        break missingId;
      }

      id = R.id.limit_order_layout;
      LinearLayout limitOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitOrderLayout == null) {
        break missingId;
      }

      id = R.id.market_order_layout;
      LinearLayout marketOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketOrderLayout == null) {
        break missingId;
      }

      id = R.id.oco_order_layout;
      LinearLayout ocoOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrderLayout == null) {
        break missingId;
      }

      id = R.id.post_only_order_layout;
      LinearLayout postOnlyOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postOnlyOrderLayout == null) {
        break missingId;
      }

      id = R.id.switch_all_order_cancel;
      Switch switchAllOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (switchAllOrderCancel == null) {
        break missingId;
      }

      id = R.id.switch_fok_order;
      Switch switchFokOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchFokOrder == null) {
        break missingId;
      }

      id = R.id.switch_ioc_order;
      Switch switchIocOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchIocOrder == null) {
        break missingId;
      }

      id = R.id.switch_large_order;
      Switch switchLargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchLargeOrder == null) {
        break missingId;
      }

      id = R.id.switch_limit_order;
      Switch switchLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchLimitOrder == null) {
        break missingId;
      }

      id = R.id.switch_market_order;
      Switch switchMarketOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketOrder == null) {
        break missingId;
      }

      id = R.id.switch_market_partially_deal;
      Switch switchMarketPartiallyDeal = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketPartiallyDeal == null) {
        break missingId;
      }

      id = R.id.switch_oco_order;
      Switch switchOcoOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchOcoOrder == null) {
        break missingId;
      }

      id = R.id.switch_order_edit;
      Switch switchOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderEdit == null) {
        break missingId;
      }

      id = R.id.switch_post_only_order;
      Switch switchPostOnlyOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchPostOnlyOrder == null) {
        break missingId;
      }

      id = R.id.switch_single_order_cancel;
      Switch switchSingleOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (switchSingleOrderCancel == null) {
        break missingId;
      }

      id = R.id.switch_trigger_order;
      Switch switchTriggerOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchTriggerOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trigger_order_layout;
      LinearLayout triggerOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (triggerOrderLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_order_cancel;
      FontTextView tvAllOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_fok_order;
      FontTextView tvFokOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFokOrder == null) {
        break missingId;
      }

      id = R.id.tv_ioc_order;
      FontTextView tvIocOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvIocOrder == null) {
        break missingId;
      }

      id = R.id.tv_large_order;
      FontTextView tvLargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeOrder == null) {
        break missingId;
      }

      id = R.id.tv_large_order_summary;
      FontTextView tvLargeOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_limit_order;
      FontTextView tvLimitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOrder == null) {
        break missingId;
      }

      id = R.id.tv_market_order;
      FontTextView tvMarketOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrder == null) {
        break missingId;
      }

      id = R.id.tv_market_partially_deal;
      FontTextView tvMarketPartiallyDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPartiallyDeal == null) {
        break missingId;
      }

      id = R.id.tv_oco_order;
      FontTextView tvOcoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOcoOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_edit;
      FontTextView tvOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEdit == null) {
        break missingId;
      }

      id = R.id.tv_post_only_order;
      FontTextView tvPostOnlyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOnlyOrder == null) {
        break missingId;
      }

      id = R.id.tv_single_order_cancel;
      FontTextView tvSingleOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_trigger_order;
      FontTextView tvTriggerOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerOrder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root given to bind must be a
      // NestedScrollView, or this cast throws.
      return new ActivitySpotOrderConfirmationBinding((NestedScrollView) rootView, fokOrderLayout,
          iocOrderLayout, layoutLargeOrder, limitOrderLayout, marketOrderLayout, ocoOrderLayout,
          postOnlyOrderLayout, switchAllOrderCancel, switchFokOrder, switchIocOrder,
          switchLargeOrder, switchLimitOrder, switchMarketOrder, switchMarketPartiallyDeal,
          switchOcoOrder, switchOrderEdit, switchPostOnlyOrder, switchSingleOrderCancel,
          switchTriggerOrder, toolbar, triggerOrderLayout, tvAllOrderCancel, tvFokOrder, tvIocOrder,
          tvLargeOrder, tvLargeOrderSummary, tvLimitOrder, tvMarketOrder, tvMarketPartiallyDeal,
          tvOcoOrder, tvOrderEdit, tvPostOnlyOrder, tvSingleOrderCancel, tvTips, tvTriggerOrder);
    }
    // Turns the numeric id into its full name in package:type/entry form. For example, if
    // switch_large_order were absent, id would still hold R.id.switch_large_order, and the message
    // would end in :id/switch_large_order after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception see the resource name in the message rather than the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
