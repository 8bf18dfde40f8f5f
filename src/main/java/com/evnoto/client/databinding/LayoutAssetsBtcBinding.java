/*
 * Binds the total-assets header layout to typed fields, all inside a ConstraintLayout root. The
 * fields cover a constraint group, three images, a divider, three FontButtons, two numeric text
 * views and two labels. inflate creates R.layout.layout_assets_btc and passes its root to bind.
 * bind resolves twelve child IDs in order and throws a NullPointerException naming the first one
 * it cannot find. The moduleItem field is the root itself, not a looked-up child, so changes
 * through it or rootView affect the same view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.button.FontButton;

public final class LayoutAssetsBtcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references in the
   * layout XML.
   */
  @NonNull
  public final Group assetsDistributtionGroup;

  @NonNull
  public final ImageView assetsHideIconImg;

  @NonNull
  public final View dividerViewAssetsDistributtion;

  @NonNull
  public final ImageView imgAssetsDistributtion;

  @NonNull
  public final ImageView imgRecordRechargeWithdraw;

  /**
   * Same object as rootView when built by bind.
   */
  @NonNull
  public final ConstraintLayout moduleItem;

  @NonNull
  public final FontButton moduleItem1;

  @NonNull
  public final FontButton moduleItem2;

  @NonNull
  public final FontButton moduleItem3;

  @NonNull
  public final NumericalTextView totalAssetsCnyTv;

  @NonNull
  public final TextView totalAssetsTitleTv;

  /**
   * Typed as BoldNumericalTextView, while totalAssetsCnyTv is a NumericalTextView. A view of
   * another class under either ID fails bind with ClassCastException rather than the missing-ID
   * exception.
   */
  @NonNull
  public final BoldNumericalTextView totalAssetsTv;

  @NonNull
  public final TextView unitTxt;

  /**
   * Takes moduleItem separately from rootView; bind passes the root for both, but a direct caller
   * could pass different views.
   */
  public LayoutAssetsBtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group assetsDistributtionGroup, @NonNull ImageView assetsHideIconImg,
      @NonNull View dividerViewAssetsDistributtion,
      @NonNull ImageView imgAssetsDistributtion, @NonNull ImageView imgRecordRechargeWithdraw,
      @NonNull ConstraintLayout moduleItem, @NonNull FontButton moduleItem1,
      @NonNull FontButton moduleItem2, @NonNull FontButton moduleItem3,
      @NonNull NumericalTextView totalAssetsCnyTv, @NonNull TextView totalAssetsTitleTv,
      @NonNull BoldNumericalTextView totalAssetsTv, @NonNull TextView unitTxt) {
    this.rootView = rootView;
    this.assetsDistributtionGroup = assetsDistributtionGroup;
    this.assetsHideIconImg = assetsHideIconImg;
    this.dividerViewAssetsDistributtion = dividerViewAssetsDistributtion;
    this.imgAssetsDistributtion = imgAssetsDistributtion;
    this.imgRecordRechargeWithdraw = imgRecordRechargeWithdraw;
    this.moduleItem = moduleItem;
    this.moduleItem1 = moduleItem1;
    this.moduleItem2 = moduleItem2;
    this.moduleItem3 = moduleItem3;
    this.totalAssetsCnyTv = totalAssetsCnyTv;
    this.totalAssetsTitleTv = totalAssetsTitleTv;
    this.totalAssetsTv = totalAssetsTv;
    this.unitTxt = unitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsBtcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsBtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.layout_assets_btc, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsBtcBinding bind(@NonNull View rootView) {
    // Records the ID being resolved so the throw below reports the one that failed.
    int id;
    // Every null result breaks out of this block to the throw. For example, if module_item2 is
    // absent, the first six lookups pass, id is R.id.module_item2 at exit, and module_item3 and
    // the later IDs are not checked.
    missingId: {
      id = R.id.assets_distributtion_group;
      Group assetsDistributtionGroup = ViewBindings.findChildViewById(rootView, id);
      if (assetsDistributtionGroup == null) {
        break missingId;
      }

      id = R.id.assets_hide_icon_img;
      ImageView assetsHideIconImg = ViewBindings.findChildViewById(rootView, id);
      if (assetsHideIconImg == null) {
        break missingId;
      }

      id = R.id.divider_view_assets_distributtion;
      View dividerViewAssetsDistributtion = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewAssetsDistributtion == null) {
        break missingId;
      }

      id = R.id.img_assets_distributtion;
      ImageView imgAssetsDistributtion = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsDistributtion == null) {
        break missingId;
      }

      id = R.id.img_record_recharge_withdraw;
      ImageView imgRecordRechargeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordRechargeWithdraw == null) {
        break missingId;
      }

      // Taken from the root without a lookup. This cast runs midway, so a root that is not a
      // ConstraintLayout throws ClassCastException after the first five lookups succeed.
      ConstraintLayout moduleItem = (ConstraintLayout) rootView;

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

      id = R.id.total_assets_cny_tv;
      NumericalTextView totalAssetsCnyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetsCnyTv == null) {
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

      id = R.id.unit_txt;
      TextView unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root is passed both as rootView
      // and as moduleItem.
      return new LayoutAssetsBtcBinding((ConstraintLayout) rootView, assetsDistributtionGroup,
          assetsHideIconImg, dividerViewAssetsDistributtion, imgAssetsDistributtion,
          imgRecordRechargeWithdraw, moduleItem, moduleItem1, moduleItem2, moduleItem3,
          totalAssetsCnyTv, totalAssetsTitleTv, totalAssetsTv, unitTxt);
    }
    // Converts the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
