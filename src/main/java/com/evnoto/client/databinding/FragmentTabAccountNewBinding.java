/*
 * Turns the inflated account-tab layout into one object holding typed references to its root
 * FrameLayout and to each child view the screen uses, so callers never look up ids themselves.
 * Control always ends in bind: both inflate overloads inflate R.layout.fragment_tab_account_new
 * and pass the result there. bind looks up every required id below the root in a fixed order. It
 * builds the object only when every lookup succeeds, and otherwise throws naming the first id it
 * could not find. Each field is final and set once in the constructor, so a binding never changes
 * which views it points at.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.UserSvgItem;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * Each instance belongs to one inflated view tree; a fresh inflate or bind call is needed for
 * every new tree, since the references are never redirected.
 */
public final class FragmentTabAccountNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts from the View it is given, so the layout's root
   * element has to be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserSvgItem apiApplyItem;

  @NonNull
  public final LinearLayout bottomAccountLayout;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView iconRightIn1;

  @NonNull
  public final ImageView imgKycLevel;

  @NonNull
  public final UserSvgItem invitationReturn;

  @NonNull
  public final ImageView leftIconOrderTv;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final LinearLayout linUserInfoBottom;

  @NonNull
  public final KcexIconTextView mtvKycUpgrade;

  @NonNull
  public final KcexIconTextView mtvToCertification;

  @NonNull
  public final KcexIconTextView mtvUidCopy;

  @NonNull
  public final UserSvgItem myHelpCenter;

  @NonNull
  public final UserSvgItem mySetting;

  @NonNull
  public final ConstraintLayout orderCenter;

  @NonNull
  public final UserSvgItem ratesSetItem;

  @NonNull
  public final KcexIconTextView rightOrderTv;

  /**
   * Filled from the view with id rl_no_vip_layout; the field name drops the rl prefix that the id
   * and the constructor parameter keep.
   */
  @NonNull
  public final RelativeLayout noVipLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final UserSvgItem setAccountCenter;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView tvLevelTitle;

  @NonNull
  public final TextView tvOrderCenter;

  @NonNull
  public final TextView tvPrimaryCertification;

  @NonNull
  public final TextView tvSecurityTips;

  @NonNull
  public final TextView tvVipCustomeService;

  @NonNull
  public final RelativeLayout userDeviceOnline;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final CardView userIconContainer;

  @NonNull
  public final FontTextView userNameTv;

  @NonNull
  public final TextView userUidTip;

  @NonNull
  public final TextView userUidTv;

  @NonNull
  public final View vNewOrder;

  @NonNull
  public final View warningIcon;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final UserSvgItem yearEndSummaryItem;

  /**
   * Takes references already found and stores them without checking them, so calling it directly
   * skips the null checks that bind makes; parameters are positional and must follow bind's
   * argument order exactly.
   */
  public FragmentTabAccountNewBinding(@NonNull FrameLayout rootView, @NonNull UserSvgItem apiApplyItem,
      @NonNull LinearLayout bottomAccountLayout, @NonNull LinearLayout clContent,
      @NonNull ImageView iconRightIn1, @NonNull ImageView imgKycLevel,
      @NonNull UserSvgItem invitationReturn, @NonNull ImageView leftIconOrderTv,
      @NonNull LinearLayout linUserInfo, @NonNull LinearLayout linUserInfoBottom,
      @NonNull KcexIconTextView mtvKycUpgrade, @NonNull KcexIconTextView mtvToCertification,
      @NonNull KcexIconTextView mtvUidCopy, @NonNull UserSvgItem myHelpCenter,
      @NonNull UserSvgItem mySetting, @NonNull ConstraintLayout orderCenter,
      @NonNull UserSvgItem ratesSetItem, @NonNull KcexIconTextView rightOrderTv,
      @NonNull RelativeLayout rlNoVipLayout, @NonNull LinearLayout scrollContainer,
      @NonNull ScrollView scrollView, @NonNull UserSvgItem setAccountCenter,
      @NonNull KcexToolbar toolbar, @NonNull FontTextView tvLevelTitle,
      @NonNull TextView tvOrderCenter, @NonNull TextView tvPrimaryCertification,
      @NonNull TextView tvSecurityTips, @NonNull TextView tvVipCustomeService,
      @NonNull RelativeLayout userDeviceOnline, @NonNull ImageView userIcon,
      @NonNull CardView userIconContainer, @NonNull FontTextView userNameTv,
      @NonNull TextView userUidTip, @NonNull TextView userUidTv, @NonNull View vNewOrder,
      @NonNull View warningIcon, @NonNull TextView warningTitle,
      @NonNull UserSvgItem yearEndSummaryItem) {
    this.rootView = rootView;
    this.apiApplyItem = apiApplyItem;
    this.bottomAccountLayout = bottomAccountLayout;
    this.clContent = clContent;
    this.iconRightIn1 = iconRightIn1;
    this.imgKycLevel = imgKycLevel;
    this.invitationReturn = invitationReturn;
    this.leftIconOrderTv = leftIconOrderTv;
    this.linUserInfo = linUserInfo;
    this.linUserInfoBottom = linUserInfoBottom;
    this.mtvKycUpgrade = mtvKycUpgrade;
    this.mtvToCertification = mtvToCertification;
    this.mtvUidCopy = mtvUidCopy;
    this.myHelpCenter = myHelpCenter;
    this.mySetting = mySetting;
    this.orderCenter = orderCenter;
    this.ratesSetItem = ratesSetItem;
    this.rightOrderTv = rightOrderTv;
    // Here the parameter name and the field name differ, so a search for rlNoVipLayout in callers
    // finds no field.
    this.noVipLayout = rlNoVipLayout;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.setAccountCenter = setAccountCenter;
    this.toolbar = toolbar;
    this.tvLevelTitle = tvLevelTitle;
    this.tvOrderCenter = tvOrderCenter;
    this.tvPrimaryCertification = tvPrimaryCertification;
    this.tvSecurityTips = tvSecurityTips;
    this.tvVipCustomeService = tvVipCustomeService;
    this.userDeviceOnline = userDeviceOnline;
    this.userIcon = userIcon;
    this.userIconContainer = userIconContainer;
    this.userNameTv = userNameTv;
    this.userUidTip = userUidTip;
    this.userUidTv = userUidTv;
    this.vNewOrder = vNewOrder;
    this.warningIcon = warningIcon;
    this.warningTitle = warningTitle;
    this.yearEndSummaryItem = yearEndSummaryItem;
  }

  /**
   * Hands back the same FrameLayout stored at construction, the view a fragment would return as
   * its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and stays
   * unattached until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentTabAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the parent is then used directly to
   * add the new root.
   */
  @NonNull
  public static FragmentTabAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout params.
    // With true, inflate would return the parent rather than the new root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_tab_account_new, parent, false);
    // Attaching happens by hand after inflation, so bind always receives the layout's own root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the inflated layout surfaces here as bind's NullPointerException, before
    // the caller gets a binding.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout. It succeeds only if every required id
   * can be found below rootView and rootView itself is a FrameLayout.
   */
  @NonNull
  public static FragmentTabAccountNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // Falling out of this labelled block by break is the only way to reach the throw below; a full
    // pass returns from inside the block instead.
    missingId: {
      id = R.id.api_apply_item;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing carries the id, which is why each result is checked before the next lookup.
      UserSvgItem apiApplyItem = ViewBindings.findChildViewById(rootView, id);
      if (apiApplyItem == null) {
        break missingId;
      }

      id = R.id.bottom_account_layout;
      LinearLayout bottomAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAccountLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iconRightIn1;
      ImageView iconRightIn1 = ViewBindings.findChildViewById(rootView, id);
      if (iconRightIn1 == null) {
        break missingId;
      }

      id = R.id.img_kyc_level;
      ImageView imgKycLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgKycLevel == null) {
        break missingId;
      }

      id = R.id.invitation_return;
      UserSvgItem invitationReturn = ViewBindings.findChildViewById(rootView, id);
      if (invitationReturn == null) {
        break missingId;
      }

      id = R.id.left_icon_order_tv;
      ImageView leftIconOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (leftIconOrderTv == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.lin_user_info_bottom;
      LinearLayout linUserInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfoBottom == null) {
        break missingId;
      }

      id = R.id.mtv_kyc_upgrade;
      KcexIconTextView mtvKycUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (mtvKycUpgrade == null) {
        break missingId;
      }

      id = R.id.mtv_to_certification;
      KcexIconTextView mtvToCertification = ViewBindings.findChildViewById(rootView, id);
      if (mtvToCertification == null) {
        break missingId;
      }

      id = R.id.mtv_uid_copy;
      KcexIconTextView mtvUidCopy = ViewBindings.findChildViewById(rootView, id);
      if (mtvUidCopy == null) {
        break missingId;
      }

      id = R.id.my_help_center;
      UserSvgItem myHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (myHelpCenter == null) {
        break missingId;
      }

      id = R.id.my_setting;
      UserSvgItem mySetting = ViewBindings.findChildViewById(rootView, id);
      if (mySetting == null) {
        break missingId;
      }

      id = R.id.order_center;
      ConstraintLayout orderCenter = ViewBindings.findChildViewById(rootView, id);
      if (orderCenter == null) {
        break missingId;
      }

      id = R.id.rates_set_item;
      UserSvgItem ratesSetItem = ViewBindings.findChildViewById(rootView, id);
      if (ratesSetItem == null) {
        break missingId;
      }

      id = R.id.right_order_tv;
      KcexIconTextView rightOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (rightOrderTv == null) {
        break missingId;
      }

      // The lookup uses the id rl_no_vip_layout, and its result is later stored in the noVipLayout
      // field.
      id = R.id.rl_no_vip_layout;
      RelativeLayout rlNoVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNoVipLayout == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_account_center;
      UserSvgItem setAccountCenter = ViewBindings.findChildViewById(rootView, id);
      if (setAccountCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      FontTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_center;
      TextView tvOrderCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCenter == null) {
        break missingId;
      }

      id = R.id.tv_primary_certification;
      TextView tvPrimaryCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCertification == null) {
        break missingId;
      }

      id = R.id.tv_security_tips;
      TextView tvSecurityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_custome_service;
      TextView tvVipCustomeService = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCustomeService == null) {
        break missingId;
      }

      id = R.id.userDeviceOnline;
      RelativeLayout userDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (userDeviceOnline == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIconContainer;
      CardView userIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (userIconContainer == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      FontTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_uid_tip;
      TextView userUidTip = ViewBindings.findChildViewById(rootView, id);
      if (userUidTip == null) {
        break missingId;
      }

      id = R.id.user_uid_tv;
      TextView userUidTv = ViewBindings.findChildViewById(rootView, id);
      if (userUidTv == null) {
        break missingId;
      }

      id = R.id.v_new_order;
      View vNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (vNewOrder == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      View warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The last required lookup, so getting past this check means every earlier reference is
      // non-null.
      id = R.id.year_end_summary_item;
      UserSvgItem yearEndSummaryItem = ViewBindings.findChildViewById(rootView, id);
      if (yearEndSummaryItem == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one. The cast is the point
      // where a non-FrameLayout root fails.
      return new FragmentTabAccountNewBinding((FrameLayout) rootView, apiApplyItem,
          bottomAccountLayout, clContent, iconRightIn1, imgKycLevel, invitationReturn,
          leftIconOrderTv, linUserInfo, linUserInfoBottom, mtvKycUpgrade, mtvToCertification,
          mtvUidCopy, myHelpCenter, mySetting, orderCenter, ratesSetItem, rightOrderTv,
          rlNoVipLayout, scrollContainer, scrollView, setAccountCenter, toolbar, tvLevelTitle,
          tvOrderCenter, tvPrimaryCertification, tvSecurityTips, tvVipCustomeService,
          userDeviceOnline, userIcon, userIconContainer, userNameTv, userUidTip, userUidTv,
          vNewOrder, warningIcon, warningTitle, yearEndSummaryItem);
    }
    // id still holds the value of the lookup that failed, so only the first missing view is named.
    // For example, if mtv_uid_copy were missing, the views after it would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException whose message ends with the
    // full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
