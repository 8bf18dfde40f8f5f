/*
 * Binds the item_bottom_select_withdraw_address layout. inflate creates the tree, and bind turns
 * it into typed references for seven children looked up by id, plus contentLayout, which is the
 * root itself rather than a separate child. bind stops with a NullPointerException naming the
 * first absent id, and otherwise builds the binding. rootView and contentLayout therefore point to
 * one object, so a change made through either field shows in both.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemBottomSelectWithdrawAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTxt;

  /**
   * Set by bind to the root view, not found by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A FlexboxLayout from the Google flexbox library, which lays out its children in rows that
   * wrap.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * Declared as a plain TextView while the other text fields are AppCompatTextView or
   * FontTextView. The generic lookup casts whatever view carries memo_address_txt to the declared
   * type, so a mismatched type fails on assignment with a ClassCastException.
   */
  @NonNull
  public final TextView memoAddressTxt;

  @NonNull
  public final AppCompatTextView remarkNameTxt;

  @NonNull
  public final FontTextView tvGeneral;

  @NonNull
  public final FontTextView tvTag;

  @NonNull
  public final FontTextView tvWhiteList;

  public ItemBottomSelectWithdrawAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTxt, @NonNull ConstraintLayout contentLayout,
      @NonNull FlexboxLayout flexLayout, @NonNull TextView memoAddressTxt,
      @NonNull AppCompatTextView remarkNameTxt, @NonNull FontTextView tvGeneral,
      @NonNull FontTextView tvTag, @NonNull FontTextView tvWhiteList) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.contentLayout = contentLayout;
    this.flexLayout = flexLayout;
    this.memoAddressTxt = memoAddressTxt;
    this.remarkNameTxt = remarkNameTxt;
    this.tvGeneral = tvGeneral;
    this.tvTag = tvTag;
    this.tvWhiteList = tvWhiteList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSelectWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSelectWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens below so bind gets
    // the layout's root.
    View root = inflater.inflate(R.layout.item_bottom_select_withdraw_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSelectWithdrawAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address_txt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused and cast here, so a root that is not a
      // ConstraintLayout throws a ClassCastException before flex_layout is ever looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If flex_layout is absent, id is R.id.flex_layout when the block breaks, the message names
      // it, and the five later lookups are skipped.
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.memo_address_txt;
      TextView memoAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (memoAddressTxt == null) {
        break missingId;
      }

      id = R.id.remark_name_txt;
      AppCompatTextView remarkNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (remarkNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_general;
      FontTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_white_list;
      FontTextView tvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new ItemBottomSelectWithdrawAddressBinding((ConstraintLayout) rootView, addressTxt,
          contentLayout, flexLayout, memoAddressTxt, remarkNameTxt, tvGeneral, tvTag, tvWhiteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
