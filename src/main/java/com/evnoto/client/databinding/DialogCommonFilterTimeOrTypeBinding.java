/*
 * Wraps one inflated instance of the dialog_common_filter_time_or_type layout. It exposes the root
 * ConstraintLayout and each required child as a final, typed field. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child by id before calling the constructor,
 * so a binding exists only when all children were found. If any child is missing, bind throws
 * rather than return a partly filled object. The class holds view references only and keeps no
 * other state.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.flowlayout.FlowLayout;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Fields are set once in the constructor and never reassigned, so they keep pointing at the views
 * of the tree they were bound from for the life of the binding.
 */
public final class DialogCommonFilterTimeOrTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final FontButton btnReset;

  @NonNull
  public final FontTextView customizeHintTxt;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so those views show or hide together.
   */
  @NonNull
  public final Group customizeTimeGroup;

  @NonNull
  public final FlowLayout dateFlowLayout;

  @NonNull
  public final FontTextView dateHintTv;

  @NonNull
  public final FontTextView endTimeTxt;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Also a Group, so one visibility change here applies to all of its referenced views at once.
   */
  @NonNull
  public final Group orderCenterGroup;

  @NonNull
  public final FlowLayout orderTypeFlowLayout;

  @NonNull
  public final FontTextView orderTypeHintTxt;

  @NonNull
  public final FontTextView select4Text;

  @NonNull
  public final FontTextView startTimeTxt;

  @NonNull
  public final FontTextView symbolHintTxt;

  @NonNull
  public final FontTextView toTxt;

  @NonNull
  public final FontTextView tradeTypeHintTxt;

  @NonNull
  public final FontTextView tvBottomTipSecondary;

  @NonNull
  public final FontTextView tvDateRangeTip;

  @NonNull
  public final FlowLayout typeFlowLayout;

  public DialogCommonFilterTimeOrTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull FontButton btnReset,
      @NonNull FontTextView customizeHintTxt, @NonNull Group customizeTimeGroup,
      @NonNull FlowLayout dateFlowLayout, @NonNull FontTextView dateHintTv,
      @NonNull FontTextView endTimeTxt, @NonNull NestedScrollView nestedScrollview,
      @NonNull Group orderCenterGroup, @NonNull FlowLayout orderTypeFlowLayout,
      @NonNull FontTextView orderTypeHintTxt, @NonNull FontTextView select4Text,
      @NonNull FontTextView startTimeTxt, @NonNull FontTextView symbolHintTxt,
      @NonNull FontTextView toTxt, @NonNull FontTextView tradeTypeHintTxt,
      @NonNull FontTextView tvBottomTipSecondary, @NonNull FontTextView tvDateRangeTip,
      @NonNull FlowLayout typeFlowLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.customizeHintTxt = customizeHintTxt;
    this.customizeTimeGroup = customizeTimeGroup;
    this.dateFlowLayout = dateFlowLayout;
    this.dateHintTv = dateHintTv;
    this.endTimeTxt = endTimeTxt;
    this.nestedScrollview = nestedScrollview;
    this.orderCenterGroup = orderCenterGroup;
    this.orderTypeFlowLayout = orderTypeFlowLayout;
    this.orderTypeHintTxt = orderTypeHintTxt;
    this.select4Text = select4Text;
    this.startTimeTxt = startTimeTxt;
    this.symbolHintTxt = symbolHintTxt;
    this.toTxt = toTxt;
    this.tradeTypeHintTxt = tradeTypeHintTxt;
    this.tvBottomTipSecondary = tvBottomTipSecondary;
    this.tvDateRangeTip = tvDateRangeTip;
    this.typeFlowLayout = typeFlowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogCommonFilterTimeOrTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, while parent, when given, still supplies the root's
   * layout params; a true attachToParent needs a non-null parent, since addView is then called on
   * it.
   */
  @NonNull
  public static DialogCommonFilterTimeOrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_filter_time_or_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a missing child surfaces as the same exception that
    // bind throws for a view passed to it directly.
    return bind(root);
  }

  /**
   * Children are searched beneath rootView with findChildViewById in the order the fields are
   * declared, and the first one that comes back null ends the search.
   */
  @NonNull
  public static DialogCommonFilterTimeOrTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // A break leaves this labelled block and skips the return, falling through to the throw below.
    // For example, if btn_confirm and btn_reset are found but customize_hint_txt is not, id still
    // holds R.id.customize_hint_txt when the break runs, and that is the view reported.
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.customize_hint_txt;
      FontTextView customizeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (customizeHintTxt == null) {
        break missingId;
      }

      id = R.id.customize_time_group;
      Group customizeTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (customizeTimeGroup == null) {
        break missingId;
      }

      id = R.id.date_flow_layout;
      FlowLayout dateFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFlowLayout == null) {
        break missingId;
      }

      id = R.id.date_hint_tv;
      FontTextView dateHintTv = ViewBindings.findChildViewById(rootView, id);
      if (dateHintTv == null) {
        break missingId;
      }

      id = R.id.end_time_txt;
      FontTextView endTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTxt == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.order_center_group;
      Group orderCenterGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderCenterGroup == null) {
        break missingId;
      }

      id = R.id.order_type_flow_layout;
      FlowLayout orderTypeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeFlowLayout == null) {
        break missingId;
      }

      id = R.id.order_type_hint_txt;
      FontTextView orderTypeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeHintTxt == null) {
        break missingId;
      }

      id = R.id.select4_text;
      FontTextView select4Text = ViewBindings.findChildViewById(rootView, id);
      if (select4Text == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      FontTextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      id = R.id.symbol_hint_txt;
      FontTextView symbolHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (symbolHintTxt == null) {
        break missingId;
      }

      id = R.id.to_txt;
      FontTextView toTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTxt == null) {
        break missingId;
      }

      id = R.id.trade_type_hint_txt;
      FontTextView tradeTypeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeHintTxt == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip_secondary;
      FontTextView tvBottomTipSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTipSecondary == null) {
        break missingId;
      }

      id = R.id.tv_date_range_tip;
      FontTextView tvDateRangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeTip == null) {
        break missingId;
      }

      id = R.id.type_flow_layout;
      FlowLayout typeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeFlowLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogCommonFilterTimeOrTypeBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, customizeHintTxt, customizeTimeGroup, dateFlowLayout, dateHintTv, endTimeTxt,
          nestedScrollview, orderCenterGroup, orderTypeFlowLayout, orderTypeHintTxt, select4Text,
          startTimeTxt, symbolHintTxt, toTxt, tradeTypeHintTxt, tvBottomTipSecondary, tvDateRangeTip,
          typeFlowLayout);
    }
    // getResourceName turns the numeric id into its full resource name through the root's
    // Resources, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
