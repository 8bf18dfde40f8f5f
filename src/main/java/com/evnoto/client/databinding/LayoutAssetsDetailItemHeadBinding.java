/*
 * Binds the views of the layout_assets_detail_item_head layout into one object of final fields.
 * The layout's root is a ConstraintLayout holding four DividerView cut lines, three plain divider
 * views, a Space and seven pairs of hint and value text views. Both inflate overloads build the
 * tree and hand it to bind, which can also be called on an existing tree. bind looks up each
 * required child in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so a returned binding always has every field set. The root also serves as contentLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.DividerView;

public final class LayoutAssetsDetailItemHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerView balanceCutLine1;

  @NonNull
  public final DividerView balanceCutLine2;

  @NonNull
  public final DividerView balanceCutLine3;

  @NonNull
  public final DividerView balanceCutLine4;

  @NonNull
  public final TextView contractProfitAndLossHintTxt;

  @NonNull
  public final TextView contractProfitAndLossTxt;

  /**
   * Declared as plain View, so a view of any type at divilder_view1 satisfies the lookup; the same
   * holds for the two divider fields that follow.
   */
  @NonNull
  public final View divilderView1;

  @NonNull
  public final View divilderView2;

  @NonNull
  public final View divilderView3;

  @NonNull
  public final TextView entrustedDepositHintTxt;

  @NonNull
  public final TextView entrustedDepositTxt;

  /**
   * Typed as UnderlineTextView, unlike most hint fields, so the view at experience_gold_hint_txt
   * must be that class or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final UnderlineTextView experienceGoldHintTxt;

  @NonNull
  public final AppCompatTextView experienceGoldTxt;

  /**
   * Not filled by a child lookup: bind sets it to the root cast to ConstraintLayout, so
   * contentLayout and rootView refer to the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView positionMarginHintTxt;

  @NonNull
  public final TextView positionMarginTxt;

  @NonNull
  public final TextView pureAssetsBalanceHintTxt;

  @NonNull
  public final TextView pureAssetsBalanceTxt;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView totalEquityHintTxt;

  @NonNull
  public final TextView totalEquityTxt;

  @NonNull
  public final UnderlineTextView walletBalanceHintTxt;

  @NonNull
  public final TextView walletBalanceTxt;

  /**
   * Assigns each argument to its field with no null checks. bind passes only views it has found,
   * and the rootView and contentLayout it passes are the same object.
   */
  public LayoutAssetsDetailItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView balanceCutLine1, @NonNull DividerView balanceCutLine2,
      @NonNull DividerView balanceCutLine3, @NonNull DividerView balanceCutLine4,
      @NonNull TextView contractProfitAndLossHintTxt, @NonNull TextView contractProfitAndLossTxt,
      @NonNull View divilderView1, @NonNull View divilderView2, @NonNull View divilderView3,
      @NonNull TextView entrustedDepositHintTxt, @NonNull TextView entrustedDepositTxt,
      @NonNull UnderlineTextView experienceGoldHintTxt,
      @NonNull AppCompatTextView experienceGoldTxt,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView positionMarginHintTxt,
      @NonNull TextView positionMarginTxt, @NonNull TextView pureAssetsBalanceHintTxt,
      @NonNull TextView pureAssetsBalanceTxt, @NonNull Space space,
      @NonNull TextView totalEquityHintTxt, @NonNull TextView totalEquityTxt,
      @NonNull UnderlineTextView walletBalanceHintTxt, @NonNull TextView walletBalanceTxt) {
    this.rootView = rootView;
    this.balanceCutLine1 = balanceCutLine1;
    this.balanceCutLine2 = balanceCutLine2;
    this.balanceCutLine3 = balanceCutLine3;
    this.balanceCutLine4 = balanceCutLine4;
    this.contractProfitAndLossHintTxt = contractProfitAndLossHintTxt;
    this.contractProfitAndLossTxt = contractProfitAndLossTxt;
    this.divilderView1 = divilderView1;
    this.divilderView2 = divilderView2;
    this.divilderView3 = divilderView3;
    this.entrustedDepositHintTxt = entrustedDepositHintTxt;
    this.entrustedDepositTxt = entrustedDepositTxt;
    this.experienceGoldHintTxt = experienceGoldHintTxt;
    this.experienceGoldTxt = experienceGoldTxt;
    this.contentLayout = contentLayout;
    this.positionMarginHintTxt = positionMarginHintTxt;
    this.positionMarginTxt = positionMarginTxt;
    this.pureAssetsBalanceHintTxt = pureAssetsBalanceHintTxt;
    this.pureAssetsBalanceTxt = pureAssetsBalanceTxt;
    this.space = space;
    this.totalEquityHintTxt = totalEquityHintTxt;
    this.totalEquityTxt = totalEquityTxt;
    this.walletBalanceHintTxt = walletBalanceHintTxt;
    this.walletBalanceTxt = walletBalanceTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsDetailItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only the layout params declared in its own layout
    // file and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsDetailItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater can still create layout params for parent, while
    // the attach step stays under the caller's control. A null parent combined with attachToParent
    // set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_assets_detail_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsDetailItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the view that was not
    // found, and the code after this labeled block reports it.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. For example, if both balance_cut_line1 and wallet_balance_txt are missing, only
      // balance_cut_line1 is reported.
      id = R.id.balance_cut_line1;
      DividerView balanceCutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceCutLine1 == null) {
        break missingId;
      }

      id = R.id.balance_cut_line2;
      DividerView balanceCutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceCutLine2 == null) {
        break missingId;
      }

      id = R.id.balance_cut_line3;
      DividerView balanceCutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceCutLine3 == null) {
        break missingId;
      }

      id = R.id.balance_cut_line4;
      DividerView balanceCutLine4 = ViewBindings.findChildViewById(rootView, id);
      if (balanceCutLine4 == null) {
        break missingId;
      }

      id = R.id.contract_profit_and_loss_hint_txt;
      TextView contractProfitAndLossHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (contractProfitAndLossHintTxt == null) {
        break missingId;
      }

      id = R.id.contract_profit_and_loss_txt;
      TextView contractProfitAndLossTxt = ViewBindings.findChildViewById(rootView, id);
      if (contractProfitAndLossTxt == null) {
        break missingId;
      }

      id = R.id.divilder_view1;
      // findChildViewById is generic, so its return type follows the variable it is assigned to. A
      // declared View accepts any view, while a narrower type such as DividerView makes a
      // mismatched view fail with ClassCastException.
      View divilderView1 = ViewBindings.findChildViewById(rootView, id);
      if (divilderView1 == null) {
        break missingId;
      }

      id = R.id.divilder_view2;
      View divilderView2 = ViewBindings.findChildViewById(rootView, id);
      if (divilderView2 == null) {
        break missingId;
      }

      id = R.id.divilder_view3;
      View divilderView3 = ViewBindings.findChildViewById(rootView, id);
      if (divilderView3 == null) {
        break missingId;
      }

      id = R.id.entrusted_deposit_hint_txt;
      TextView entrustedDepositHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (entrustedDepositHintTxt == null) {
        break missingId;
      }

      id = R.id.entrusted_deposit_txt;
      TextView entrustedDepositTxt = ViewBindings.findChildViewById(rootView, id);
      if (entrustedDepositTxt == null) {
        break missingId;
      }

      id = R.id.experience_gold_hint_txt;
      UnderlineTextView experienceGoldHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (experienceGoldHintTxt == null) {
        break missingId;
      }

      id = R.id.experience_gold_txt;
      // This value field is an AppCompatTextView, while the hint above it is an UnderlineTextView,
      // so the two halves of this pair are looked up with different types.
      AppCompatTextView experienceGoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (experienceGoldTxt == null) {
        break missingId;
      }

      // This cast runs only after the thirteen lookups above have succeeded. If the root is not a
      // ConstraintLayout, a missing earlier view is reported first, and the ClassCastException
      // appears only when all of those views exist.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.position_margin_hint_txt;
      TextView positionMarginHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionMarginHintTxt == null) {
        break missingId;
      }

      id = R.id.position_margin_txt;
      TextView positionMarginTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionMarginTxt == null) {
        break missingId;
      }

      id = R.id.pure_assets_balance_hint_txt;
      TextView pureAssetsBalanceHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (pureAssetsBalanceHintTxt == null) {
        break missingId;
      }

      id = R.id.pure_assets_balance_txt;
      TextView pureAssetsBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (pureAssetsBalanceTxt == null) {
        break missingId;
      }

      // The view with the ID space is an android.widget.Space, which draws nothing, but bind still
      // requires it like every other child.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.total_equity_hint_txt;
      TextView totalEquityHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEquityHintTxt == null) {
        break missingId;
      }

      id = R.id.total_equity_txt;
      TextView totalEquityTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalEquityTxt == null) {
        break missingId;
      }

      id = R.id.wallet_balance_hint_txt;
      UnderlineTextView walletBalanceHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceHintTxt == null) {
        break missingId;
      }

      id = R.id.wallet_balance_txt;
      TextView walletBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTxt == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many of them share the type
      // TextView, so swapping two would still compile and put the wrong view into a field.
      return new LayoutAssetsDetailItemHeadBinding((ConstraintLayout) rootView, balanceCutLine1,
          balanceCutLine2, balanceCutLine3, balanceCutLine4, contractProfitAndLossHintTxt,
          contractProfitAndLossTxt, divilderView1, divilderView2, divilderView3,
          entrustedDepositHintTxt, entrustedDepositTxt, experienceGoldHintTxt, experienceGoldTxt,
          contentLayout, positionMarginHintTxt, positionMarginTxt, pureAssetsBalanceHintTxt,
          pureAssetsBalanceTxt, space, totalEquityHintTxt, totalEquityTxt, walletBalanceHintTxt,
          walletBalanceTxt);
    }
    // The numeric ID kept in id becomes its full resource name for the message. For example, a
    // layout without total_equity_txt fails with "Missing required view with ID: " followed by
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
