/*
 * Collects the views of the activity_contract_setting layout into typed fields: a toolbar, four
 * arrow images, six text views and one plain View, all under a ConstraintLayout root. Either
 * inflate overload inflates the layout and passes the root to bind, which searches for the 12
 * required children in a fixed order. The first child not found stops the search and raises a
 * NullPointerException naming its id. Otherwise all 12 go to the constructor, which stores them in
 * final fields.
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
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityContractSettingBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no type-specific methods without casting it themselves.
   */
  @NonNull
  public final View itemMiniKline;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivConfirmationPopArrow;

  @NonNull
  public final ImageView ivMiniKlinePositionArrow;

  @NonNull
  public final ImageView ivNotificationArrow;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvContractConfirmationPop;

  @NonNull
  public final TextView tvContractNotification;

  @NonNull
  public final TextView tvCurTradeSectionSide;

  @NonNull
  public final TextView tvMiniKlinePosition;

  @NonNull
  public final TextView tvMiniKlinePositionType;

  @NonNull
  public final TextView tvTradeSectionSide;

  /**
   * Assigns each argument unchanged; argument order must match bind's call, since many parameters
   * share a type and a swap would compile yet mix up the views.
   */
  public ActivityContractSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemMiniKline, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivConfirmationPopArrow, @NonNull ImageView ivMiniKlinePositionArrow,
      @NonNull ImageView ivNotificationArrow, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvContractConfirmationPop, @NonNull TextView tvContractNotification,
      @NonNull TextView tvCurTradeSectionSide, @NonNull TextView tvMiniKlinePosition,
      @NonNull TextView tvMiniKlinePositionType, @NonNull TextView tvTradeSectionSide) {
    this.rootView = rootView;
    this.itemMiniKline = itemMiniKline;
    this.ivArrow1 = ivArrow1;
    this.ivConfirmationPopArrow = ivConfirmationPopArrow;
    this.ivMiniKlinePositionArrow = ivMiniKlinePositionArrow;
    this.ivNotificationArrow = ivNotificationArrow;
    this.toolbar = toolbar;
    this.tvContractConfirmationPop = tvContractConfirmationPop;
    this.tvContractNotification = tvContractNotification;
    this.tvCurTradeSectionSide = tvCurTradeSectionSide;
    this.tvMiniKlinePosition = tvMiniKlinePosition;
    this.tvMiniKlinePositionType = tvMiniKlinePositionType;
    this.tvTradeSectionSide = tvTradeSectionSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so root is the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_contract_setting, parent, false);
    // When true, parent must be non-null, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree without inflating anything, so rootView must already
   * contain every required id.
   */
  @NonNull
  public static ActivityContractSettingBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the failure path after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.item_mini_kline;
      View itemMiniKline = ViewBindings.findChildViewById(rootView, id);
      if (itemMiniKline == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_confirmation_pop_arrow;
      ImageView ivConfirmationPopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmationPopArrow == null) {
        break missingId;
      }

      id = R.id.iv_mini_kline_position_arrow;
      ImageView ivMiniKlinePositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniKlinePositionArrow == null) {
        break missingId;
      }

      id = R.id.iv_notification_arrow;
      ImageView ivNotificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationArrow == null) {
        break missingId;
      }

      // The search is scoped to rootView's descendants, so only this tree's toolbar is found even
      // though other layouts use the same id.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contract_confirmation_pop;
      TextView tvContractConfirmationPop = ViewBindings.findChildViewById(rootView, id);
      if (tvContractConfirmationPop == null) {
        break missingId;
      }

      id = R.id.tv_contract_notification;
      TextView tvContractNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNotification == null) {
        break missingId;
      }

      id = R.id.tv_cur_trade_section_side;
      TextView tvCurTradeSectionSide = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTradeSectionSide == null) {
        break missingId;
      }

      id = R.id.tv_mini_kline_position;
      TextView tvMiniKlinePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniKlinePosition == null) {
        break missingId;
      }

      id = R.id.tv_mini_kline_position_type;
      TextView tvMiniKlinePositionType = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniKlinePositionType == null) {
        break missingId;
      }

      // Example: if every view except tv_trade_section_side exists, the first 11 lookups pass, id
      // is set to R.id.tv_trade_section_side, and the break produces an exception naming that id.
      id = R.id.tv_trade_section_side;
      TextView tvTradeSectionSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSectionSide == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than as the missing-view message.
      return new ActivityContractSettingBinding((ConstraintLayout) rootView, itemMiniKline, ivArrow1,
          ivConfirmationPopArrow, ivMiniKlinePositionArrow, ivNotificationArrow, toolbar,
          tvContractConfirmationPop, tvContractNotification, tvCurTradeSectionSide,
          tvMiniKlinePosition, tvMiniKlinePositionType, tvTradeSectionSide);
    }
    // Turns the numeric id into its readable resource name for the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
