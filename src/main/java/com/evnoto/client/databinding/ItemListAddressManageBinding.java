/*
 * Wraps the item_list_address_manage row in a holder for its ConstraintLayout root and eleven more
 * views. The inflate overloads create the tree from that layout and pass it to bind, which looks
 * up ten children by id in a fixed order. The first absent child stops the lookups, and its
 * resource name goes into a NullPointerException. contentLayout is not looked up: bind takes it
 * from the root itself, so it and rootView refer to the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListAddressManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageView currencyIconIv;

  @NonNull
  public final TextView currencyNameTv;

  @NonNull
  public final AppCompatImageView ivWhiteList;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView operateImg;

  @NonNull
  public final TextView remarkTv;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvTag;

  public ItemListAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTxt, @NonNull ImageView currencyIconIv,
      @NonNull TextView currencyNameTv, @NonNull AppCompatImageView ivWhiteList,
      @NonNull View lineV, @NonNull ImageView operateImg, @NonNull TextView remarkTv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvGeneral,
      @NonNull TextView tvMemo, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.currencyIconIv = currencyIconIv;
    this.currencyNameTv = currencyNameTv;
    this.ivWhiteList = ivWhiteList;
    this.lineV = lineV;
    this.operateImg = operateImg;
    this.remarkTv = remarkTv;
    this.contentLayout = contentLayout;
    this.tvGeneral = tvGeneral;
    this.tvMemo = tvMemo;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so its layout params apply to the root. Attaching is a separate step
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddressManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both address_txt and tv_tag
      // are absent, the exception names address_txt, because the block is left at the first
      // failure and tv_tag is never checked.
      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.currency_icon_iv;
      ImageView currencyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (currencyIconIv == null) {
        break missingId;
      }

      id = R.id.currency_name_tv;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      id = R.id.iv_white_list;
      AppCompatImageView ivWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteList == null) {
        break missingId;
      }

      id = R.id.line_v;
      // Typed as a plain View, so whatever view class carries line_v in the layout passes this
      // lookup.
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.operate_img;
      ImageView operateImg = ViewBindings.findChildViewById(rootView, id);
      if (operateImg == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // This cast runs only after the first seven lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException instead of reaching the
      // tv_general, tv_memo and tv_tag checks.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout, so both fields point
      // to the same ConstraintLayout.
      return new ItemListAddressManageBinding((ConstraintLayout) rootView, addressTxt,
          currencyIconIv, currencyNameTv, ivWhiteList, lineV, operateImg, remarkTv, contentLayout,
          tvGeneral, tvMemo, tvTag);
    }
    // Reached only through a break, when id holds the failed lookup's id. getResourceName turns
    // that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
