/*
 * Binds the item_market_index_layout layout's ten views to typed fields: the ConstraintLayout
 * root, an image and its CardView holder, a Guideline, two Space views and four text views.
 * inflate inflates the layout and delegates to bind, and bind can also be applied to any root
 * inflated from that layout. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first id that is absent. Layout helpers such as the Guideline
 * and Spaces are required like visible views, so removing one from the layout makes every bind
 * throw.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemMarketIndexLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final CardView coinImgContainer;

  /**
   * The Guideline is a view in the hierarchy, so it is found by id like the others. Its absence is
   * as fatal to bind as a missing text view.
   */
  @NonNull
  public final Guideline lastPriceLeftLine;

  @NonNull
  public final Space spacePriceRight;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final FontTextView tvCoinName;

  @NonNull
  public final FontTextView tvDealQty;

  @NonNull
  public final FontTextView tvPrice;

  /**
   * This is typed as a plain TextView, while the other three texts are FontTextView. Any TextView
   * subclass with this id binds.
   */
  @NonNull
  public final TextView tvUpDownRate;

  public ItemMarketIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImg, @NonNull CardView coinImgContainer,
      @NonNull Guideline lastPriceLeftLine, @NonNull Space spacePriceRight,
      @NonNull Space spaceRight, @NonNull FontTextView tvCoinName,
      @NonNull FontTextView tvDealQty, @NonNull FontTextView tvPrice,
      @NonNull TextView tvUpDownRate) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.coinImgContainer = coinImgContainer;
    this.lastPriceLeftLine = lastPriceLeftLine;
    this.spacePriceRight = spacePriceRight;
    this.spaceRight = spaceRight;
    this.tvCoinName = tvCoinName;
    this.tvDealQty = tvDealQty;
    this.tvPrice = tvPrice;
    this.tvUpDownRate = tvUpDownRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so its layout params resolve, but it is attached only
    // by addView below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketIndexLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The nine lookups run in the order coin_img, coin_img_container, last_price_left_line,
    // space_price_right, space_right, tvCoinName, tv_deal_qty, tv_price, tv_up_down_rate. The
    // first failure stops the rest.
    missingId: {
      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_img_container;
      // findChildViewById searches below rootView, so coin_img inside this CardView is found
      // directly, without going through the container.
      CardView coinImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinImgContainer == null) {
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
      // For example, if both Space views are missing, the break happens at space_price_right, and
      // the message names it rather than space_right.
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      FontTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_deal_qty;
      FontTextView tvDealQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealQty == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // A view with this id of a class other than FontTextView throws ClassCastException here
      // instead of breaking out.
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate;
      TextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done only here, after every lookup. A wrong root type
      // therefore surfaces as ClassCastException only when all children exist.
      return new ItemMarketIndexLayoutBinding((ConstraintLayout) rootView, coinImg, coinImgContainer,
          lastPriceLeftLine, spacePriceRight, spaceRight, tvCoinName, tvDealQty, tvPrice,
          tvUpDownRate);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout id unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
