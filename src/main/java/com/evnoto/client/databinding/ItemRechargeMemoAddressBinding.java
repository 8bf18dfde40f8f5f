/*
 * Wraps the item_recharge_memo_address layout, whose root is a ConstraintLayout, and exposes its
 * two address rows, two arrow icons, memo warning and verification text as typed fields. inflate
 * builds the view tree and passes its root to bind. bind fills every field or throws, so a
 * returned binding never has a missing view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemRechargeMemoAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTitleTxt;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final ImageView iconArrow1Address;

  @NonNull
  public final ImageView iconArrow2Memo;

  @NonNull
  public final AppCompatTextView memoAddressTitleTxt;

  @NonNull
  public final AppCompatTextView memoAddressTxt;

  @NonNull
  public final FontTextView memoAddressWarningTv;

  @NonNull
  public final FontTextView tvRechargeAddressVerification;

  public ItemRechargeMemoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTitleTxt, @NonNull AppCompatTextView addressTxt,
      @NonNull ImageView iconArrow1Address, @NonNull ImageView iconArrow2Memo,
      @NonNull AppCompatTextView memoAddressTitleTxt, @NonNull AppCompatTextView memoAddressTxt,
      @NonNull FontTextView memoAddressWarningTv,
      @NonNull FontTextView tvRechargeAddressVerification) {
    this.rootView = rootView;
    this.addressTitleTxt = addressTitleTxt;
    this.addressTxt = addressTxt;
    this.iconArrow1Address = iconArrow1Address;
    this.iconArrow2Memo = iconArrow2Memo;
    this.memoAddressTitleTxt = memoAddressTitleTxt;
    this.memoAddressTxt = memoAddressTxt;
    this.memoAddressWarningTv = memoAddressWarningTv;
    this.tvRechargeAddressVerification = tvRechargeAddressVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMemoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMemoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent. The parent only
    // supplies layout params here and is attached separately, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_recharge_memo_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMemoAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view that was not
    // found. The eight checks run in this order and stop at the first miss, and later ids are
    // never examined.
    missingId: {
      id = R.id.address_title_txt;
      AppCompatTextView addressTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTxt == null) {
        break missingId;
      }

      id = R.id.address_txt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.icon_arrow1_address;
      ImageView iconArrow1Address = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow1Address == null) {
        break missingId;
      }

      id = R.id.icon_arrow2_memo;
      ImageView iconArrow2Memo = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow2Memo == null) {
        break missingId;
      }

      id = R.id.memo_address_title_txt;
      AppCompatTextView memoAddressTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (memoAddressTitleTxt == null) {
        break missingId;
      }

      id = R.id.memo_address_txt;
      AppCompatTextView memoAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (memoAddressTxt == null) {
        break missingId;
      }

      id = R.id.memo_address_warning_tv;
      // The lookup is generic, so the found view is cast to FontTextView on assignment. A view
      // with this id but of another class throws ClassCastException here rather than breaking out.
      FontTextView memoAddressWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (memoAddressWarningTv == null) {
        break missingId;
      }

      id = R.id.tv_recharge_address_verification;
      FontTextView tvRechargeAddressVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAddressVerification == null) {
        break missingId;
      }

      // The root cast runs only after all eight children were found. It throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemRechargeMemoAddressBinding((ConstraintLayout) rootView, addressTitleTxt,
          addressTxt, iconArrow1Address, iconArrow2Memo, memoAddressTitleTxt, memoAddressTxt,
          memoAddressWarningTv, tvRechargeAddressVerification);
    }
    // Example: if icon_arrow2_memo is absent, id was last set to it, so getResourceName yields its
    // full package:type/name string and the NullPointerException reports only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
