/*
 * Binds twelve views of the item_spot_symbol_list_layout layout to final fields under a
 * ConstraintLayout root, including layout helpers such as a Guideline and two Space views. The
 * inflate overloads inflate the layout and hand its root to bind. bind checks every id in sequence
 * and either builds the binding from all twelve views or throws, so no field is ever null. Because
 * the Guideline and both Space views are looked up too, removing any of them from the layout makes
 * bind throw.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SymbolView;

public final class ItemSpotSymbolListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectedStar;

  @NonNull
  public final ImageView ivHotTag;

  /**
   * This field is typed as Guideline, so the view with this id must be one. findChildViewById is
   * generic, and a mismatched type shows up as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Guideline lastPriceLeftLine;

  @NonNull
  public final Space spacePriceRight;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final SymbolView symbolView;

  @NonNull
  public final FontTextView tvDealQty;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final TextView tvPriceCny;

  @NonNull
  public final FontTextView tvStTag;

  @NonNull
  public final TextView tvUpDownRate;

  public ItemSpotSymbolListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollectedStar, @NonNull ImageView ivHotTag,
      @NonNull Guideline lastPriceLeftLine, @NonNull Space spacePriceRight,
      @NonNull Space spaceRight, @NonNull SymbolView symbolView, @NonNull FontTextView tvDealQty,
      @NonNull TextView tvNewTag, @NonNull FontTextView tvPrice, @NonNull TextView tvPriceCny,
      @NonNull FontTextView tvStTag, @NonNull TextView tvUpDownRate) {
    this.rootView = rootView;
    this.ivCollectedStar = ivCollectedStar;
    this.ivHotTag = ivHotTag;
    this.lastPriceLeftLine = lastPriceLeftLine;
    this.spacePriceRight = spacePriceRight;
    this.spaceRight = spaceRight;
    this.symbolView = symbolView;
    this.tvDealQty = tvDealQty;
    this.tvNewTag = tvNewTag;
    this.tvPrice = tvPrice;
    this.tvPriceCny = tvPriceCny;
    this.tvStTag = tvStTag;
    this.tvUpDownRate = tvUpDownRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotSymbolListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotSymbolListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching happens at most once, on the next step.
    // If attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.item_spot_symbol_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotSymbolListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found. For example, if tv_new_tag is absent, seven lookups succeed, the eighth breaks, and
    // the message names tv_new_tag. tv_price and the three ids after it are never looked up.
    missingId: {
      id = R.id.iv_collected_star;
      ImageView ivCollectedStar = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectedStar == null) {
        break missingId;
      }

      id = R.id.iv_hot_tag;
      ImageView ivHotTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTag == null) {
        break missingId;
      }

      id = R.id.last_price_left_line;
      Guideline lastPriceLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceLeftLine == null) {
        break missingId;
      }

      id = R.id.space_price_right;
      Space spacePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (spacePriceRight == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.symbol_view;
      SymbolView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tv_deal_qty;
      FontTextView tvDealQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealQty == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_cny;
      TextView tvPriceCny = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCny == null) {
        break missingId;
      }

      id = R.id.tv_st_tag;
      FontTextView tvStTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStTag == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate;
      TextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      // This is reached only when all twelve views were found. The arguments must follow the
      // constructor's parameter order: neighbours share types (two ImageViews, two Spaces), so a
      // swapped pair would still compile but fill the wrong fields.
      return new ItemSpotSymbolListLayoutBinding((ConstraintLayout) rootView, ivCollectedStar,
          ivHotTag, lastPriceLeftLine, spacePriceRight, spaceRight, symbolView, tvDealQty, tvNewTag,
          tvPrice, tvPriceCny, tvStTag, tvUpDownRate);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the failure
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
