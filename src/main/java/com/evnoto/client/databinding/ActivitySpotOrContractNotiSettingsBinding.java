/*
 * Wraps the views of the activity_spot_or_contract_noti_settings layout, twenty-two views beneath
 * a LinearLayoutCompat root, in one object of public final fields. Callers get it from inflate,
 * which creates the tree and passes its root to bind, or from bind directly with a tree inflated
 * elsewhere. bind resolves each child by id in the order the fields are declared and constructs
 * the binding only after all twenty-two lookups return a view. The first missing child stops the
 * lookups and becomes a NullPointerException naming its resource, so an incomplete layout fails
 * inside bind rather than on a later field access.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.ToggleSettingsView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivitySpotOrContractNotiSettingsBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat; bind casts the supplied view to this class, so passing the
   * root of another layout to bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView absoluteRatioTitleTv;

  @NonNull
  public final TextView absoluteRatioTv;

  @NonNull
  public final ImageView allNotificationsIv;

  @NonNull
  public final TextView allNotificationsTv;

  @NonNull
  public final ImageView appPushTipsIv;

  @NonNull
  public final TextView appPushTv;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility change on it applies to every view
   * it references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group contractNotificationGroup;

  @NonNull
  public final ConstraintLayout contractNotificationView;

  /**
   * Typed as plain View, so only View members are available without a cast; bind accepts any view
   * class with this id.
   */
  @NonNull
  public final View dividerView;

  /**
   * Six fields share the ToggleSettingsView type, and bind requires each of their ids to resolve
   * to that class.
   */
  @NonNull
  public final ToggleSettingsView forcedLiquidationToggleSettingsView;

  @NonNull
  public final ToggleSettingsView fundingFeeToggleSettingsView;

  /**
   * AppCompatImageView is a subclass of ImageView, so these two fields work wherever an ImageView
   * is expected; the two image fields above are declared with the plain ImageView type instead.
   */
  @NonNull
  public final AppCompatImageView ivEditAbsoluteRatio;

  @NonNull
  public final AppCompatImageView ivEditMarginRatio;

  @NonNull
  public final TextView marginRatioTitleTv;

  @NonNull
  public final TextView marginRatioTv;

  @NonNull
  public final FontTextView secondaryTitleTv;

  @NonNull
  public final ToggleSettingsView spotOrContractTradeToggleView;

  @NonNull
  public final ToggleSettingsView stopLimitOrderToggleSettingsView;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Inflating a ViewStub replaces it in the hierarchy with its layout, so afterwards this field
   * still refers to the detached stub; code needing the inflated content should use the view that
   * inflate() returns or look it up by the inflated id.
   */
  @NonNull
  public final ViewStub tradingAlertViewStub;

  @NonNull
  public final ToggleSettingsView trailingStopOrderToggleSettingsView;

  @NonNull
  public final ToggleSettingsView triggerOrderToggleSettingsView;

  /**
   * Stores the references as given and validates nothing; an instance built through bind carries
   * only views the lookups found, while a direct call can pass any values.
   */
  public ActivitySpotOrContractNotiSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView absoluteRatioTitleTv, @NonNull TextView absoluteRatioTv,
      @NonNull ImageView allNotificationsIv, @NonNull TextView allNotificationsTv,
      @NonNull ImageView appPushTipsIv, @NonNull TextView appPushTv,
      @NonNull Group contractNotificationGroup,
      @NonNull ConstraintLayout contractNotificationView, @NonNull View dividerView,
      @NonNull ToggleSettingsView forcedLiquidationToggleSettingsView,
      @NonNull ToggleSettingsView fundingFeeToggleSettingsView,
      @NonNull AppCompatImageView ivEditAbsoluteRatio,
      @NonNull AppCompatImageView ivEditMarginRatio, @NonNull TextView marginRatioTitleTv,
      @NonNull TextView marginRatioTv, @NonNull FontTextView secondaryTitleTv,
      @NonNull ToggleSettingsView spotOrContractTradeToggleView,
      @NonNull ToggleSettingsView stopLimitOrderToggleSettingsView,
      @NonNull KcexToolbar toolbar, @NonNull ViewStub tradingAlertViewStub,
      @NonNull ToggleSettingsView trailingStopOrderToggleSettingsView,
      @NonNull ToggleSettingsView triggerOrderToggleSettingsView) {
    this.rootView = rootView;
    this.absoluteRatioTitleTv = absoluteRatioTitleTv;
    this.absoluteRatioTv = absoluteRatioTv;
    this.allNotificationsIv = allNotificationsIv;
    this.allNotificationsTv = allNotificationsTv;
    this.appPushTipsIv = appPushTipsIv;
    this.appPushTv = appPushTv;
    this.contractNotificationGroup = contractNotificationGroup;
    this.contractNotificationView = contractNotificationView;
    this.dividerView = dividerView;
    this.forcedLiquidationToggleSettingsView = forcedLiquidationToggleSettingsView;
    this.fundingFeeToggleSettingsView = fundingFeeToggleSettingsView;
    this.ivEditAbsoluteRatio = ivEditAbsoluteRatio;
    this.ivEditMarginRatio = ivEditMarginRatio;
    this.marginRatioTitleTv = marginRatioTitleTv;
    this.marginRatioTv = marginRatioTv;
    this.secondaryTitleTv = secondaryTitleTv;
    this.spotOrContractTradeToggleView = spotOrContractTradeToggleView;
    this.stopLimitOrderToggleSettingsView = stopLimitOrderToggleSettingsView;
    this.toolbar = toolbar;
    this.tradingAlertViewStub = tradingAlertViewStub;
    this.trailingStopOrderToggleSettingsView = trailingStopOrderToggleSettingsView;
    this.triggerOrderToggleSettingsView = triggerOrderToggleSettingsView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotOrContractNotiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotOrContractNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root; passing true would make it
    // return parent, and bind would then cast and search the parent instead. Attaching is done by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spot_or_contract_noti_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotOrContractNotiSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks out of this labelled block on null, so id keeps the
    // first missing view's resource id; moving a step changes which absence is reported when
    // several views are missing.
    missingId: {
      id = R.id.absolute_ratio_title_tv;
      // findChildViewById searches the children of rootView and their descendants, and the generic
      // result is cast to the declared type at this assignment, so a view with a matching id but
      // another class throws ClassCastException here.
      TextView absoluteRatioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (absoluteRatioTitleTv == null) {
        break missingId;
      }

      id = R.id.absolute_ratio_tv;
      TextView absoluteRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (absoluteRatioTv == null) {
        break missingId;
      }

      id = R.id.all_notifications_iv;
      ImageView allNotificationsIv = ViewBindings.findChildViewById(rootView, id);
      if (allNotificationsIv == null) {
        break missingId;
      }

      id = R.id.all_notifications_tv;
      TextView allNotificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (allNotificationsTv == null) {
        break missingId;
      }

      id = R.id.app_push_tips_iv;
      ImageView appPushTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (appPushTipsIv == null) {
        break missingId;
      }

      id = R.id.app_push_tv;
      TextView appPushTv = ViewBindings.findChildViewById(rootView, id);
      if (appPushTv == null) {
        break missingId;
      }

      id = R.id.contract_notification_group;
      Group contractNotificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (contractNotificationGroup == null) {
        break missingId;
      }

      id = R.id.contract_notification_view;
      ConstraintLayout contractNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (contractNotificationView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.forced_liquidation_toggle_settings_view;
      ToggleSettingsView forcedLiquidationToggleSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (forcedLiquidationToggleSettingsView == null) {
        break missingId;
      }

      id = R.id.funding_fee_toggle_settings_view;
      ToggleSettingsView fundingFeeToggleSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (fundingFeeToggleSettingsView == null) {
        break missingId;
      }

      id = R.id.iv_edit_absolute_ratio;
      AppCompatImageView ivEditAbsoluteRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAbsoluteRatio == null) {
        break missingId;
      }

      id = R.id.iv_edit_margin_ratio;
      AppCompatImageView ivEditMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMarginRatio == null) {
        break missingId;
      }

      id = R.id.margin_ratio_title_tv;
      TextView marginRatioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (marginRatioTitleTv == null) {
        break missingId;
      }

      id = R.id.margin_ratio_tv;
      TextView marginRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (marginRatioTv == null) {
        break missingId;
      }

      id = R.id.secondary_title_tv;
      FontTextView secondaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitleTv == null) {
        break missingId;
      }

      id = R.id.spot_or_contract_trade_toggle_view;
      ToggleSettingsView spotOrContractTradeToggleView = ViewBindings.findChildViewById(rootView, id);
      if (spotOrContractTradeToggleView == null) {
        break missingId;
      }

      id = R.id.stop_limit_order_toggle_settings_view;
      ToggleSettingsView stopLimitOrderToggleSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (stopLimitOrderToggleSettingsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trading_alert_view_stub;
      // Because an inflated ViewStub removes itself from its parent, this lookup only returns the
      // stub when bind runs before the stub is inflated.
      ViewStub tradingAlertViewStub = ViewBindings.findChildViewById(rootView, id);
      if (tradingAlertViewStub == null) {
        break missingId;
      }

      id = R.id.trailing_stop_order_toggle_settings_view;
      ToggleSettingsView trailingStopOrderToggleSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (trailingStopOrderToggleSettingsView == null) {
        break missingId;
      }

      id = R.id.trigger_order_toggle_settings_view;
      ToggleSettingsView triggerOrderToggleSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (triggerOrderToggleSettingsView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is reached only after all twenty-two lookups succeed.
      return new ActivitySpotOrContractNotiSettingsBinding((LinearLayoutCompat) rootView,
          absoluteRatioTitleTv, absoluteRatioTv, allNotificationsIv, allNotificationsTv,
          appPushTipsIv, appPushTv, contractNotificationGroup, contractNotificationView, dividerView,
          forcedLiquidationToggleSettingsView, fundingFeeToggleSettingsView, ivEditAbsoluteRatio,
          ivEditMarginRatio, marginRatioTitleTv, marginRatioTv, secondaryTitleTv,
          spotOrContractTradeToggleView, stopLimitOrderToggleSettingsView, toolbar,
          tradingAlertViewStub, trailingStopOrderToggleSettingsView, triggerOrderToggleSettingsView);
    }
    // For example, a layout that has every earlier view but lacks
    // trigger_order_toggle_settings_view reaches this line with that id and reports a name ending
    // in id/trigger_order_toggle_settings_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
