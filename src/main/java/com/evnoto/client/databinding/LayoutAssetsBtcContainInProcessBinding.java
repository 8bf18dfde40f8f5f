/*
 * Holds typed references to the child views that the layout_assets_btc_contain_in_process layout
 * must contain, with a ConstraintLayout as the root, so callers use fields instead of repeated ID
 * lookups. A caller either inflates the layout, which then hands the new root to bind, or calls
 * bind on a root that is already inflated. bind resolves each ID in a fixed order and passes every
 * result to the constructor, so each field is set once and is non-null afterwards. If an ID is
 * absent, bind throws a NullPointerException that names the first missing resource, and no partial
 * object is returned.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.announceview.AnnouncementView;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SpinnerView;

/**
 * All fields are public and final, so after bind returns the set of views cannot change; a freshly
 * inflated layout needs a new instance.
 */
public final class LayoutAssetsBtcContainInProcessBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; mainContent holds the same instance, so the two fields
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView assetsHideIconImg;

  /**
   * Barrier and Guideline are ConstraintLayout helpers rather than drawn views, but bind requires
   * them like any other view, so removing one from the XML makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierHeadEntrance;

  /**
   * A nested ConstraintLayout located by its own ID, unlike mainContent, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout earnProfit;

  @NonNull
  public final NumericalTextView earnProfitYesterday;

  @NonNull
  public final TextView earnProfitYesterdayLabel;

  @NonNull
  public final AppCompatImageView iconAnnouncementList;

  @NonNull
  public final AppCompatImageView iconProcessingDot;

  @NonNull
  public final ImageView imgRecordRechargeWithdraw;

  @NonNull
  public final ImageView ivRewardCenter;

  @NonNull
  public final LinearLayout layoutAnnouncementModule;

  /**
   * Not found by ID: bind casts the root into this field, so any change made through it, such as
   * visibility, applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FontButton moduleItem1;

  @NonNull
  public final FontButton moduleItem2;

  @NonNull
  public final FontButton moduleItem3;

  @NonNull
  public final AnnouncementView mvAnnouncement;

  @NonNull
  public final Space space;

  @NonNull
  public final SpinnerView spinnerView2;

  @NonNull
  public final TextView totalAssetsTitleTv;

  @NonNull
  public final BoldNumericalTextView totalAssetsTv;

  @NonNull
  public final ConstraintLayout totalTodayPnl;

  @NonNull
  public final TextView totalTodayPnlLabel;

  @NonNull
  public final NumericalTextView totalTodayPnlValue;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final FontTextView unitTxt;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Stores the arguments without checking them; bind supplies a non-null value for each parameter.
   * Several parameters share a type (three FontButtons, several TextViews), so a swapped argument
   * in bind would still compile but would bind the wrong view.
   */
  public LayoutAssetsBtcContainInProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assetsHideIconImg,
      @NonNull Barrier barrier, @NonNull Barrier barrierHeadEntrance,
      @NonNull ConstraintLayout earnProfit, @NonNull NumericalTextView earnProfitYesterday,
      @NonNull TextView earnProfitYesterdayLabel, @NonNull AppCompatImageView iconAnnouncementList,
      @NonNull AppCompatImageView iconProcessingDot, @NonNull ImageView imgRecordRechargeWithdraw,
      @NonNull ImageView ivRewardCenter, @NonNull LinearLayout layoutAnnouncementModule,
      @NonNull ConstraintLayout mainContent, @NonNull FontButton moduleItem1,
      @NonNull FontButton moduleItem2, @NonNull FontButton moduleItem3,
      @NonNull AnnouncementView mvAnnouncement,
      @NonNull Space space, @NonNull SpinnerView spinnerView2, @NonNull TextView totalAssetsTitleTv,
      @NonNull BoldNumericalTextView totalAssetsTv, @NonNull ConstraintLayout totalTodayPnl,
      @NonNull TextView totalTodayPnlLabel, @NonNull NumericalTextView totalTodayPnlValue,
      @NonNull TextView tvGuide, @NonNull FontTextView unitTxt,
      @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.assetsHideIconImg = assetsHideIconImg;
    this.barrier = barrier;
    this.barrierHeadEntrance = barrierHeadEntrance;
    this.earnProfit = earnProfit;
    this.earnProfitYesterday = earnProfitYesterday;
    this.earnProfitYesterdayLabel = earnProfitYesterdayLabel;
    this.iconAnnouncementList = iconAnnouncementList;
    this.iconProcessingDot = iconProcessingDot;
    this.imgRecordRechargeWithdraw = imgRecordRechargeWithdraw;
    this.ivRewardCenter = ivRewardCenter;
    this.layoutAnnouncementModule = layoutAnnouncementModule;
    this.mainContent = mainContent;
    this.moduleItem1 = moduleItem1;
    this.moduleItem2 = moduleItem2;
    this.moduleItem3 = moduleItem3;
    this.mvAnnouncement = mvAnnouncement;
    this.space = space;
    this.spinnerView2 = spinnerView2;
    this.totalAssetsTitleTv = totalAssetsTitleTv;
    this.totalAssetsTv = totalAssetsTv;
    this.totalTodayPnl = totalTodayPnl;
    this.totalTodayPnlLabel = totalTodayPnlLabel;
    this.totalTodayPnlValue = totalTodayPnlValue;
    this.tvGuide = tvGuide;
    this.unitTxt = unitTxt;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsBtcContainInProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML are not resolved against
    // any container, and the returned view is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsBtcContainInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_assets_btc_contain_in_process, parent, false);
    // Attaching is done here by hand. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsBtcContainInProcessBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved. After a break, it still holds the ID that was not found, and
    // the code after the block uses it for the message.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks to the throw below, and
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.assets_hide_icon_img;
      // findChildViewById searches beneath rootView and returns null when no view has the ID. The
      // result is cast to the declared type on assignment, so a view of another class under this
      // ID throws ClassCastException instead of being reported as missing.
      ImageView assetsHideIconImg = ViewBindings.findChildViewById(rootView, id);
      if (assetsHideIconImg == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_head_entrance;
      Barrier barrierHeadEntrance = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeadEntrance == null) {
        break missingId;
      }

      id = R.id.earnProfit;
      ConstraintLayout earnProfit = ViewBindings.findChildViewById(rootView, id);
      if (earnProfit == null) {
        break missingId;
      }

      id = R.id.earnProfitYesterday;
      NumericalTextView earnProfitYesterday = ViewBindings.findChildViewById(rootView, id);
      if (earnProfitYesterday == null) {
        break missingId;
      }

      id = R.id.earnProfitYesterdayLabel;
      TextView earnProfitYesterdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnProfitYesterdayLabel == null) {
        break missingId;
      }

      id = R.id.icon_announcement_list;
      AppCompatImageView iconAnnouncementList = ViewBindings.findChildViewById(rootView, id);
      if (iconAnnouncementList == null) {
        break missingId;
      }

      id = R.id.icon_processing_dot;
      AppCompatImageView iconProcessingDot = ViewBindings.findChildViewById(rootView, id);
      if (iconProcessingDot == null) {
        break missingId;
      }

      id = R.id.img_record_recharge_withdraw;
      ImageView imgRecordRechargeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordRechargeWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_reward_center;
      ImageView ivRewardCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCenter == null) {
        break missingId;
      }

      id = R.id.layout_announcement_module;
      LinearLayout layoutAnnouncementModule = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncementModule == null) {
        break missingId;
      }

      // An unchecked cast. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the earlier lookups and before any later ID is checked.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.module_item1;
      FontButton moduleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem1 == null) {
        break missingId;
      }

      id = R.id.module_item2;
      FontButton moduleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem2 == null) {
        break missingId;
      }

      id = R.id.module_item3;
      FontButton moduleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem3 == null) {
        break missingId;
      }

      id = R.id.mv_announcement;
      AnnouncementView mvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (mvAnnouncement == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spinner_view_2;
      SpinnerView spinnerView2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView2 == null) {
        break missingId;
      }

      id = R.id.total_assets_title_tv;
      TextView totalAssetsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetsTitleTv == null) {
        break missingId;
      }

      id = R.id.total_assets_tv;
      BoldNumericalTextView totalAssetsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetsTv == null) {
        break missingId;
      }

      id = R.id.totalTodayPnl;
      ConstraintLayout totalTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (totalTodayPnl == null) {
        break missingId;
      }

      id = R.id.totalTodayPnlLabel;
      TextView totalTodayPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTodayPnlLabel == null) {
        break missingId;
      }

      id = R.id.totalTodayPnlValue;
      NumericalTextView totalTodayPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTodayPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      FontTextView unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView parameter, which gives the same object as mainContent.
      return new LayoutAssetsBtcContainInProcessBinding((ConstraintLayout) rootView,
          assetsHideIconImg, barrier,
          barrierHeadEntrance, earnProfit, earnProfitYesterday, earnProfitYesterdayLabel,
          iconAnnouncementList, iconProcessingDot, imgRecordRechargeWithdraw, ivRewardCenter,
          layoutAnnouncementModule, mainContent, moduleItem1, moduleItem2, moduleItem3,
          mvAnnouncement, space, spinnerView2, totalAssetsTitleTv,
          totalAssetsTv, totalTodayPnl, totalTodayPnlLabel, totalTodayPnlValue, tvGuide,
          unitTxt, verticalGuideLine);
    }
    // Turns the numeric ID into its full resource name, package:type/entry. For example, a missing
    // tv_guide gives a message that ends in id/tv_guide.
    String missingId = rootView.getResources().getResourceName(id);
    // This String variable reuses the name missingId, which is legal because Java keeps statement
    // labels and local variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
