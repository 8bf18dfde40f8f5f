/*
 * Gives typed references to the views of the layout_assets_contract_head resource, so callers can
 * reach each view without their own findViewById calls. An instance is always built through bind.
 * Both inflate overloads inflate the resource and pass its root to bind, which looks up nineteen
 * child views by id and hands them, with the root, to the constructor in a fixed order. The fields
 * are final and set once, so a binding stays tied to one inflated tree; calling bind again on the
 * same root gives a new object that points at the same views. If a required view is absent,
 * binding stops with a NullPointerException rather than returning a partly filled object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SpinnerView;

public final class LayoutAssetsContractHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UnderlineTextView assetsAvalibleConvertHintTxt;

  @NonNull
  public final NumericalTextView assetsAvalibleConvertTxt;

  @NonNull
  public final ImageView assetsHideIconImg;

  @NonNull
  public final UnderlineTextView assetsUnrealizeProfitHintTxt;

  @NonNull
  public final NumericalTextView assetsUnrealizeProfitTxt;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final View headDividerView;

  @NonNull
  public final ImageView iconRecord;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so either name reaches the same view.
   */
  @NonNull
  public final ConstraintLayout layoutContract;

  @NonNull
  public final FontButton moduleItem1;

  @NonNull
  public final FontButton moduleItem3;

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
   * A Guideline only positions its siblings and draws nothing, yet bind still requires it, so
   * deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideLine66;

  @NonNull
  public final UnderlineTextView walletBalanceConvertHintTxt;

  @NonNull
  public final NumericalTextView walletBalanceConvertTxt;

  /**
   * Stores the views as given and does no null checks of its own; the non-null guarantee comes
   * from bind, which reaches this call only after every lookup succeeds. Arguments are positional
   * and several share a type (three UnderlineTextView, three NumericalTextView, three
   * FontTextView), so a reordered call still compiles but wires the wrong views.
   */
  public LayoutAssetsContractHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlineTextView assetsAvalibleConvertHintTxt,
      @NonNull NumericalTextView assetsAvalibleConvertTxt, @NonNull ImageView assetsHideIconImg,
      @NonNull UnderlineTextView assetsUnrealizeProfitHintTxt,
      @NonNull NumericalTextView assetsUnrealizeProfitTxt,
      @NonNull ConstraintLayout bottomConstraint, @NonNull View headDividerView,
      @NonNull ImageView iconRecord, @NonNull ConstraintLayout layoutContract,
      @NonNull FontButton moduleItem1, @NonNull FontButton moduleItem3,
      @NonNull SpinnerView spinnerView2, @NonNull TextView totalAssetsTitleTv,
      @NonNull BoldNumericalTextView totalAssetsTv, @NonNull FontTextView tvTodayPnl,
      @NonNull FontTextView tvTodayPnlValue, @NonNull FontTextView unitTxt,
      @NonNull Guideline verticalGuideLine66,
      @NonNull UnderlineTextView walletBalanceConvertHintTxt,
      @NonNull NumericalTextView walletBalanceConvertTxt) {
    this.rootView = rootView;
    this.assetsAvalibleConvertHintTxt = assetsAvalibleConvertHintTxt;
    this.assetsAvalibleConvertTxt = assetsAvalibleConvertTxt;
    this.assetsHideIconImg = assetsHideIconImg;
    this.assetsUnrealizeProfitHintTxt = assetsUnrealizeProfitHintTxt;
    this.assetsUnrealizeProfitTxt = assetsUnrealizeProfitTxt;
    this.bottomConstraint = bottomConstraint;
    this.headDividerView = headDividerView;
    this.iconRecord = iconRecord;
    this.layoutContract = layoutContract;
    this.moduleItem1 = moduleItem1;
    this.moduleItem3 = moduleItem3;
    this.spinnerView2 = spinnerView2;
    this.totalAssetsTitleTv = totalAssetsTitleTv;
    this.totalAssetsTv = totalAssetsTv;
    this.tvTodayPnl = tvTodayPnl;
    this.tvTodayPnlValue = tvTodayPnlValue;
    this.unitTxt = unitTxt;
    this.verticalGuideLine66 = verticalGuideLine66;
    this.walletBalanceConvertHintTxt = walletBalanceConvertHintTxt;
    this.walletBalanceConvertTxt = walletBalanceConvertTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes cannot become layout params; use the
   * three-argument overload when the view will go into a known container.
   */
  @NonNull
  public static LayoutAssetsContractHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsContractHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set LayoutInflater.inflate
    // would return the parent instead of the inflated root. A non-null parent here only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_assets_contract_head, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsContractHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block means a lookup returned null while id still holds that view's id;
    // the block never simply runs to its end, because its last statement returns.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first miss ends the search: if
      // module_item1 and unit_txt were both absent, the message would name only module_item1.
      id = R.id.assets_avalible_convert_hint_txt;
      UnderlineTextView assetsAvalibleConvertHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (assetsAvalibleConvertHintTxt == null) {
        break missingId;
      }

      id = R.id.assets_avalible_convert_txt;
      NumericalTextView assetsAvalibleConvertTxt = ViewBindings.findChildViewById(rootView, id);
      if (assetsAvalibleConvertTxt == null) {
        break missingId;
      }

      id = R.id.assets_hide_icon_img;
      ImageView assetsHideIconImg = ViewBindings.findChildViewById(rootView, id);
      if (assetsHideIconImg == null) {
        break missingId;
      }

      id = R.id.assets_unrealize_profit_hint_txt;
      UnderlineTextView assetsUnrealizeProfitHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (assetsUnrealizeProfitHintTxt == null) {
        break missingId;
      }

      id = R.id.assets_unrealize_profit_txt;
      NumericalTextView assetsUnrealizeProfitTxt = ViewBindings.findChildViewById(rootView, id);
      if (assetsUnrealizeProfitTxt == null) {
        break missingId;
      }

      id = R.id.bottom_constraint;
      ConstraintLayout bottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = R.id.head_divider_view;
      View headDividerView = ViewBindings.findChildViewById(rootView, id);
      if (headDividerView == null) {
        break missingId;
      }

      id = R.id.icon_record;
      ImageView iconRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconRecord == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot break out and leaves id unchanged; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContract = (ConstraintLayout) rootView;

      id = R.id.module_item1;
      FontButton moduleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem1 == null) {
        break missingId;
      }

      id = R.id.module_item3;
      FontButton moduleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (moduleItem3 == null) {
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

      id = R.id.vertical_guide_line_66;
      Guideline verticalGuideLine66 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine66 == null) {
        break missingId;
      }

      id = R.id.wallet_balance_convert_hint_txt;
      UnderlineTextView walletBalanceConvertHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceConvertHintTxt == null) {
        break missingId;
      }

      id = R.id.wallet_balance_convert_txt;
      NumericalTextView walletBalanceConvertTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceConvertTxt == null) {
        break missingId;
      }

      return new LayoutAssetsContractHeadBinding((ConstraintLayout) rootView,
          assetsAvalibleConvertHintTxt, assetsAvalibleConvertTxt, assetsHideIconImg,
          assetsUnrealizeProfitHintTxt, assetsUnrealizeProfitTxt, bottomConstraint, headDividerView,
          iconRecord, layoutContract, moduleItem1, moduleItem3, spinnerView2, totalAssetsTitleTv,
          totalAssetsTv, tvTodayPnl, tvTodayPnlValue, unitTxt, verticalGuideLine66,
          walletBalanceConvertHintTxt, walletBalanceConvertTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text says which view is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
