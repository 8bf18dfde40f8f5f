/*
 * Gives typed access to the twenty child views of the activity_account_center layout: ten PayItem
 * rows, three ItemSecurity rows, three level ImageViews, a toolbar and three text views. The
 * inflate overloads create the tree from the layout resource and hand the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only if all twenty are found.
 * Otherwise it throws on the first absent one. The root is cast to LinearLayout and exposed
 * through getRoot for the caller to display or attach.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.ItemSecurity;
import com.evnoto.client.mvp.ui.widget.item.PayItem;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityAccountCenterBinding implements ViewBinding {
  /**
   * Root of the layout. It must really be a LinearLayout, because bind casts the view it is given
   * without checking.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PayItem coinCoinAddressManagerItem;

  @NonNull
  public final PayItem coinRecieveStyleSetingItem;

  @NonNull
  public final PayItem itemAntiPhishingCode;

  @NonNull
  public final PayItem itemDeviceManage;

  /**
   * Typed as ItemSecurity, as are itemMail and itemMobile, unlike the PayItem rows.
   * findChildViewById is generic, so if the view under that id has a different class, the cast
   * added at the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ItemSecurity itemGoogle;

  @NonNull
  public final ItemSecurity itemMail;

  @NonNull
  public final PayItem itemManageAccount;

  @NonNull
  public final ItemSecurity itemMobile;

  @NonNull
  public final PayItem itemPasskey;

  @NonNull
  public final PayItem itemRecentLoginRecords;

  @NonNull
  public final PayItem itemThirdPartyAccount;

  /**
   * The three level images are found and stored separately, and all three must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final PayItem realNameAuthenticationInfoItem;

  @NonNull
  public final PayItem setingLoginPasswordItem;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvSecurityCountTitle;

  @NonNull
  public final TextView tvSecurityTip;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only assigns fields, so any non-null views passed here are accepted as they are. Use bind to
   * get the lookup and presence checks.
   */
  public ActivityAccountCenterBinding(@NonNull LinearLayout rootView,
      @NonNull PayItem coinCoinAddressManagerItem, @NonNull PayItem coinRecieveStyleSetingItem,
      @NonNull PayItem itemAntiPhishingCode, @NonNull PayItem itemDeviceManage,
      @NonNull ItemSecurity itemGoogle, @NonNull ItemSecurity itemMail,
      @NonNull PayItem itemManageAccount, @NonNull ItemSecurity itemMobile,
      @NonNull PayItem itemPasskey, @NonNull PayItem itemRecentLoginRecords,
      @NonNull PayItem itemThirdPartyAccount, @NonNull ImageView ivLevel1,
      @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull PayItem realNameAuthenticationInfoItem, @NonNull PayItem setingLoginPasswordItem,
      @NonNull KcexToolbar toolbar, @NonNull TextView tvSecurityCountTitle,
      @NonNull TextView tvSecurityTip, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.coinCoinAddressManagerItem = coinCoinAddressManagerItem;
    this.coinRecieveStyleSetingItem = coinRecieveStyleSetingItem;
    this.itemAntiPhishingCode = itemAntiPhishingCode;
    this.itemDeviceManage = itemDeviceManage;
    this.itemGoogle = itemGoogle;
    this.itemMail = itemMail;
    this.itemManageAccount = itemManageAccount;
    this.itemMobile = itemMobile;
    this.itemPasskey = itemPasskey;
    this.itemRecentLoginRecords = itemRecentLoginRecords;
    this.itemThirdPartyAccount = itemThirdPartyAccount;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.realNameAuthenticationInfoItem = realNameAuthenticationInfoItem;
    this.setingLoginPasswordItem = setingLoginPasswordItem;
    this.toolbar = toolbar;
    this.tvSecurityCountTitle = tvSecurityCountTitle;
    this.tvSecurityTip = tvSecurityTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The root then carries no
   * layout params from any container.
   */
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, even when a parent is given; the parent only
   * supplies layout params. Attaching is done afterwards with addView when attachToParent is true,
   * so bind always works on the inflated layout root rather than on the parent.
   */
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCenterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last assigned value survives a break and names the
    // view that was not found.
    int id;
    // Lookups run in the order written, from coin_coin_address_manager_item to tv_title, and the
    // first null wins. For example, if item_mobile is missing, the first seven lookups succeed, id
    // is set to R.id.item_mobile, the null check breaks out, and the twelve remaining lookups are
    // skipped. The constructor call at the end of the block runs only when none of the twenty
    // checks broke out.
    missingId: {
      id = R.id.coin_coin_address_manager_item;
      PayItem coinCoinAddressManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (coinCoinAddressManagerItem == null) {
        break missingId;
      }

      id = R.id.coin_recieve_style_seting_item;
      PayItem coinRecieveStyleSetingItem = ViewBindings.findChildViewById(rootView, id);
      if (coinRecieveStyleSetingItem == null) {
        break missingId;
      }

      id = R.id.item_anti_phishing_code;
      PayItem itemAntiPhishingCode = ViewBindings.findChildViewById(rootView, id);
      if (itemAntiPhishingCode == null) {
        break missingId;
      }

      id = R.id.item_device_manage;
      PayItem itemDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceManage == null) {
        break missingId;
      }

      // Like every lookup here, this searches below rootView for the id. A view of the right id
      // but a different class fails at this assignment instead of at the null check.
      id = R.id.item_google;
      ItemSecurity itemGoogle = ViewBindings.findChildViewById(rootView, id);
      if (itemGoogle == null) {
        break missingId;
      }

      id = R.id.item_mail;
      ItemSecurity itemMail = ViewBindings.findChildViewById(rootView, id);
      if (itemMail == null) {
        break missingId;
      }

      id = R.id.item_manage_account;
      PayItem itemManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemManageAccount == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      ItemSecurity itemMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.item_passkey;
      PayItem itemPasskey = ViewBindings.findChildViewById(rootView, id);
      if (itemPasskey == null) {
        break missingId;
      }

      id = R.id.item_recent_login_records;
      PayItem itemRecentLoginRecords = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentLoginRecords == null) {
        break missingId;
      }

      id = R.id.item_third_party_account;
      PayItem itemThirdPartyAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdPartyAccount == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.real_name_authentication_info_item;
      PayItem realNameAuthenticationInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthenticationInfoItem == null) {
        break missingId;
      }

      id = R.id.seting_login_password_item;
      PayItem setingLoginPasswordItem = ViewBindings.findChildViewById(rootView, id);
      if (setingLoginPasswordItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_security_count_title;
      TextView tvSecurityCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_security_tip;
      TextView tvSecurityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAccountCenterBinding((LinearLayout) rootView, coinCoinAddressManagerItem,
          coinRecieveStyleSetingItem, itemAntiPhishingCode, itemDeviceManage, itemGoogle, itemMail,
          itemManageAccount, itemMobile, itemPasskey, itemRecentLoginRecords, itemThirdPartyAccount,
          ivLevel1, ivLevel2, ivLevel3, realNameAuthenticationInfoItem, setingLoginPasswordItem,
          toolbar, tvSecurityCountTitle, tvSecurityTip, tvTitle);
    }
    // Reached only through a break. It converts the saved id into its resource name, so the
    // message names the missing entry, for example one ending in id/item_mobile, rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
