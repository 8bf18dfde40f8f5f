/*
 * Gives typed, final references to the twelve child views of the home star coin item layout: the
 * coin icon and its container, a flag icon, a tag container, tag text views, and price, amount and
 * rate text views. Both inflate overloads end in bind. bind searches under the given root for each
 * child in a fixed order and stops at the first missing one, throwing with its resource name. The
 * root is cast and the constructor called only after all twelve are found, so a binding returned
 * by bind never holds a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutHomeStarCoinItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelinePercent;

  @NonNull
  public final ImageView iconCoin;

  /**
   * Held apart from iconCoin: bind looks up both ids, so the layout must contain the container and
   * the image under their own ids.
   */
  @NonNull
  public final CardView iconCoinContainer;

  @NonNull
  public final ImageView iconStFlag;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final FontTextView tvAmtValue;

  @NonNull
  public final FontTextView tvCoinName;

  @NonNull
  public final TextView tvEtfTag;

  @NonNull
  public final FontTextView tvIncreaseRate;

  @NonNull
  public final FontTextView tvInitialTag;

  /**
   * Typed as BoldNumericalTextView, while tvPriceCny is a plain TextView. Each field type must
   * match the class declared in the layout, because the generic lookup in bind casts at the
   * assignment and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final BoldNumericalTextView tvPrice;

  @NonNull
  public final TextView tvPriceCny;

  public LayoutHomeStarCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelinePercent, @NonNull ImageView iconCoin,
      @NonNull CardView iconCoinContainer, @NonNull ImageView iconStFlag,
      @NonNull LinearLayout layoutTags, @NonNull FontTextView tvAmtValue,
      @NonNull FontTextView tvCoinName, @NonNull TextView tvEtfTag,
      @NonNull FontTextView tvIncreaseRate, @NonNull FontTextView tvInitialTag,
      @NonNull BoldNumericalTextView tvPrice, @NonNull TextView tvPriceCny) {
    this.rootView = rootView;
    this.guidelinePercent = guidelinePercent;
    this.iconCoin = iconCoin;
    this.iconCoinContainer = iconCoinContainer;
    this.iconStFlag = iconStFlag;
    this.layoutTags = layoutTags;
    this.tvAmtValue = tvAmtValue;
    this.tvCoinName = tvCoinName;
    this.tvEtfTag = tvEtfTag;
    this.tvIncreaseRate = tvIncreaseRate;
    this.tvInitialTag = tvInitialTag;
    this.tvPrice = tvPrice;
    this.tvPriceCny = tvPriceCny;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStarCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStarCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it. Attaching is done by
    // hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_star_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStarCoinItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, and the block is left by break
    // on the first null, so the code below the block reports exactly that id. For example,
    // icon_coin is reported when the coin image is absent, even if later views are missing too.
    int id;
    missingId: {
      id = R.id.guidelinePercent;
      Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePercent == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.iconCoinContainer;
      CardView iconCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconCoinContainer == null) {
        break missingId;
      }

      id = R.id.iconStFlag;
      ImageView iconStFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconStFlag == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_amt_value;
      FontTextView tvAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtValue == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      FontTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_etf_tag;
      TextView tvEtfTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEtfTag == null) {
        break missingId;
      }

      id = R.id.tv_increase_rate;
      FontTextView tvIncreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseRate == null) {
        break missingId;
      }

      id = R.id.tv_initial_tag;
      FontTextView tvInitialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldNumericalTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_cny;
      TextView tvPriceCny = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCny == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new LayoutHomeStarCoinItemBinding((ConstraintLayout) rootView, guidelinePercent,
          iconCoin, iconCoinContainer, iconStFlag, layoutTags, tvAmtValue, tvCoinName, tvEtfTag,
          tvIncreaseRate, tvInitialTag, tvPrice, tvPriceCny);
    }
    // getResourceName yields a full name such as "<package>:id/tv_price_cny", which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
