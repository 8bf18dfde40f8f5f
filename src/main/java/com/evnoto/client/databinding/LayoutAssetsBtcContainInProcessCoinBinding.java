/*
 * Binds the child views that the layout_assets_btc_contain_in_process_coin layout must contain to
 * final fields of one object whose root is a ConstraintLayout. Views come either from inflate,
 * which creates the layout and then calls bind, or from bind on an existing root. bind resolves
 * the IDs one after another and builds the object only when all are present. The first absent ID
 * ends the search and is reported by resource name in a NullPointerException. The root is stored
 * twice, as rootView and mainContent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.announceview.AnnouncementView;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SpinnerView;

/**
 * Its fields are public and final, so a caller reads views directly and the references cannot be
 * replaced after construction.
 */
public final class LayoutAssetsBtcContainInProcessCoinBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is the same object as mainContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: it draws nothing itself, and its visibility setting is applied to
   * the views it references. bind still requires it to be present.
   */
  @NonNull
  public final Group assetsDistributionGroup;

  @NonNull
  public final ImageView assetsHideIconImg;

  @NonNull
  public final Barrier barrierHeadEntrance;

  /**
   * Declared as a plain View, so any view class under this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View dividerViewAssetsDistribution;

  @NonNull
  public final AppCompatImageView iconAnnouncementList;

  @NonNull
  public final AppCompatImageView iconProcessingDot;

  @NonNull
  public final ImageView imgAssetsDistribution;

  @NonNull
  public final ImageView imgRecordRechargeWithdraw;

  @NonNull
  public final ImageView ivRewardCenter;

  @NonNull
  public final LinearLayout layoutAnnouncementModule;

  /**
   * Filled by casting the root rather than by ID lookup, so changes made through it affect the
   * whole layout.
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
  public final FontTextView tvTodayPnl;

  @NonNull
  public final FontTextView tvTodayPnlValue;

  @NonNull
  public final FontTextView unitTxt;

  /**
   * Assigns each argument to its field with no checks; bind provides a non-null value for each.
   * The three FontButtons and the FontTextViews share types, so argument order in bind decides
   * which view lands in which field.
   */
  public LayoutAssetsBtcContainInProcessCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group assetsDistributionGroup, @NonNull ImageView assetsHideIconImg,
      @NonNull Barrier barrierHeadEntrance,
      @NonNull View dividerViewAssetsDistribution, @NonNull AppCompatImageView iconAnnouncementList,
      @NonNull AppCompatImageView iconProcessingDot, @NonNull ImageView imgAssetsDistribution,
      @NonNull ImageView imgRecordRechargeWithdraw, @NonNull ImageView ivRewardCenter,
      @NonNull LinearLayout layoutAnnouncementModule,
      @NonNull ConstraintLayout mainContent, @NonNull FontButton moduleItem1,
      @NonNull FontButton moduleItem2, @NonNull FontButton moduleItem3,
      @NonNull AnnouncementView mvAnnouncement, @NonNull Space space,
      @NonNull SpinnerView spinnerView2, @NonNull TextView totalAssetsTitleTv,
      @NonNull BoldNumericalTextView totalAssetsTv, @NonNull FontTextView tvTodayPnl,
      @NonNull FontTextView tvTodayPnlValue, @NonNull FontTextView unitTxt) {
    this.rootView = rootView;
    this.assetsDistributionGroup = assetsDistributionGroup;
    this.assetsHideIconImg = assetsHideIconImg;
    this.barrierHeadEntrance = barrierHeadEntrance;
    this.dividerViewAssetsDistribution = dividerViewAssetsDistribution;
    this.iconAnnouncementList = iconAnnouncementList;
    this.iconProcessingDot = iconProcessingDot;
    this.imgAssetsDistribution = imgAssetsDistribution;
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
    this.tvTodayPnl = tvTodayPnl;
    this.tvTodayPnlValue = tvTodayPnlValue;
    this.unitTxt = unitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsBtcContainInProcessCoinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsBtcContainInProcessCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root and not the parent;
    // the parent, if given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_assets_btc_contain_in_process_coin, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws only after the root has joined parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsBtcContainInProcessCoinBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that failed, for the message
    // after the block.
    int id;
    // Each lookup breaks here on failure, while success returns from inside the block, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.assets_distributtion_group;
      // findChildViewById searches beneath rootView and returns null if nothing has this ID. The
      // assignment casts to the declared type, so a view of the wrong class throws
      // ClassCastException instead.
      Group assetsDistributionGroup = ViewBindings.findChildViewById(rootView, id);
      if (assetsDistributionGroup == null) {
        break missingId;
      }

      id = R.id.assets_hide_icon_img;
      ImageView assetsHideIconImg = ViewBindings.findChildViewById(rootView, id);
      if (assetsHideIconImg == null) {
        break missingId;
      }

      id = R.id.barrier_head_entrance;
      Barrier barrierHeadEntrance = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeadEntrance == null) {
        break missingId;
      }

      id = R.id.divider_view_assets_distributtion;
      View dividerViewAssetsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewAssetsDistribution == null) {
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

      id = R.id.img_assets_distributtion;
      ImageView imgAssetsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsDistribution == null) {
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

      // An unchecked cast. If the root is not a ConstraintLayout, bind fails here with
      // ClassCastException, after the earlier lookups have passed.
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

      id = R.id.tvTodayPnl;
      FontTextView tvTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPnl == null) {
        break missingId;
      }

      id = R.id.tvTodayPnlValue;
      FontTextView tvTodayPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPnlValue == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      FontTextView unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and mainContent receive the same root
      // object.
      return new LayoutAssetsBtcContainInProcessCoinBinding((ConstraintLayout) rootView,
          assetsDistributionGroup, assetsHideIconImg, barrierHeadEntrance,
          dividerViewAssetsDistribution, iconAnnouncementList, iconProcessingDot,
          imgAssetsDistribution, imgRecordRechargeWithdraw, ivRewardCenter,
          layoutAnnouncementModule, mainContent, moduleItem1, moduleItem2, moduleItem3,
          mvAnnouncement, space, spinnerView2, totalAssetsTitleTv, totalAssetsTv, tvTodayPnl,
          tvTodayPnlValue, unitTxt);
    }
    // getResourceName yields package:type/entry. For example, a missing unit_txt gives a message
    // ending in id/unit_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local variable share the name missingId, which Java allows because labels
    // use a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
