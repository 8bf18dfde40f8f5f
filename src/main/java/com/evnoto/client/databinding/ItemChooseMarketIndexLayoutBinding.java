/*
 * Keeps typed references to the views of the item_choose_market_index_layout row: a coin image in
 * a card container, text fields for name, price, deal quantity and change rate, and layout helpers
 * (a Guideline and two Spaces). inflate creates the row and passes its root to bind. bind resolves
 * nine children by ID in a fixed order and stops at the first missing one.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemChooseMarketIndexLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final CardView coinImgContainer;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline lastPriceLeftLine;

  /**
   * Spaces only take up room, but bind requires both of them, so removing either from the layout
   * makes bind throw.
   */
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

  @NonNull
  public final FontTextView tvUpDownRate;

  public ItemChooseMarketIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImg, @NonNull CardView coinImgContainer,
      @NonNull Guideline lastPriceLeftLine, @NonNull Space spacePriceRight,
      @NonNull Space spaceRight, @NonNull FontTextView tvCoinName,
      @NonNull FontTextView tvDealQty, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvUpDownRate) {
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
  public static ItemChooseMarketIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped. Use the three-argument overload
    // when the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMarketIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true, the row is added by
    // addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_choose_market_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMarketIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block and skips the return. Because id was set just
    // before the lookup, it names the missing view. Lookups search only the views below rootView.
    missingId: {
      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_img_container;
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
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate;
      FontTextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemChooseMarketIndexLayoutBinding((ConstraintLayout) rootView, coinImg,
          coinImgContainer, lastPriceLeftLine, spacePriceRight, spaceRight, tvCoinName, tvDealQty,
          tvPrice, tvUpDownRate);
    }
    // Example: a layout without space_right leaves id at R.id.space_right, so the message ends
    // with a resource name of the form package:id/space_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
