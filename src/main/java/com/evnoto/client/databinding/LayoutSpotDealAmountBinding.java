/*
 * Binds the layout_spot_deal_amount tree: a ConstraintLayout root plus 11 required children, among
 * them a FlexboxLayout, two ImageViews, seven FontTextViews and a plain View. inflate builds the
 * tree, attaches it if asked and calls bind. bind finds each child by id in a set order and
 * returns a binding with all of them. Otherwise it throws NullPointerException naming the first id
 * it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutSpotDealAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FlexboxLayout, so a view under flex_layout of another type makes bind throw
   * ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final FontTextView tvAmountTitle;

  @NonNull
  public final FontTextView tvAmountValue;

  @NonNull
  public final FontTextView tvBuyTitle;

  @NonNull
  public final FontTextView tvBuyValue;

  @NonNull
  public final FontTextView tvPeriod;

  @NonNull
  public final FontTextView tvSellTitle;

  @NonNull
  public final FontTextView tvSellValue;

  /**
   * Declared as plain View, so this lookup fails only when no descendant carries the id.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Stores the arguments as given; presence checks live only in bind.
   */
  public LayoutSpotDealAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivQuestion,
      @NonNull FontTextView tvAmountTitle, @NonNull FontTextView tvAmountValue,
      @NonNull FontTextView tvBuyTitle, @NonNull FontTextView tvBuyValue,
      @NonNull FontTextView tvPeriod, @NonNull FontTextView tvSellTitle,
      @NonNull FontTextView tvSellValue, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.ivArrow = ivArrow;
    this.ivQuestion = ivQuestion;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvBuyTitle = tvBuyTitle;
    this.tvBuyValue = tvBuyValue;
    this.tvPeriod = tvPeriod;
    this.tvSellTitle = tvSellTitle;
    this.tvSellValue = tvSellValue;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotDealAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotDealAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than parent. Attaching, when requested, is done by
    // addView below.
    View root = inflater.inflate(R.layout.layout_spot_deal_amount, parent, false);
    // A true attachToParent needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView. Success needs all 11 ids present, and the lookup
   * order decides which missing id is reported.
   */
  @NonNull
  public static LayoutSpotDealAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the final return leaves this block normally; any break drops to the throw with id set.
    missingId: {
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      FontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      FontTextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      FontTextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_value;
      FontTextView tvBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyValue == null) {
        break missingId;
      }

      id = R.id.tv_period;
      FontTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sell_title;
      FontTextView tvSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_value;
      FontTextView tvSellValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellValue == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. It runs only after every
      // child was found.
      return new LayoutSpotDealAmountBinding((ConstraintLayout) rootView, flexLayout, ivArrow,
          ivQuestion, tvAmountTitle, tvAmountValue, tvBuyTitle, tvBuyValue, tvPeriod, tvSellTitle,
          tvSellValue, verticalDivider);
    }
    // Example: with tv_buy_value missing, the six lookups before it succeed and the seventh breaks
    // with id set to R.id.tv_buy_value. That resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
