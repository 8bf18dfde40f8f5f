/*
 * Exposes the views of the item_choose_symbol row as typed fields: a coin image inside a card, a
 * SymbolView, price, 24h amount and change-rate texts, tag views and a collected icon. Both
 * inflate overloads lead into bind, which looks up ten children by ID in declaration order. bind
 * returns the holder only if every child is found; otherwise it throws, naming the first absent
 * ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SymbolView;

public final class ItemChooseSymbolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView amount24hTv;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final CardView coinImgContainer;

  /**
   * A Guideline only anchors constraints, yet it is required here just like the visible views.
   */
  @NonNull
  public final Guideline firstGuideLine;

  @NonNull
  public final SymbolView symbolText;

  @NonNull
  public final AppCompatImageView tvIconCollected;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final ImageView tvStTag;

  @NonNull
  public final FontTextView tvUpDownRate;

  public ItemChooseSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView amount24hTv, @NonNull ImageView coinImg,
      @NonNull CardView coinImgContainer, @NonNull Guideline firstGuideLine,
      @NonNull SymbolView symbolText, @NonNull AppCompatImageView tvIconCollected,
      @NonNull TextView tvNewTag, @NonNull FontTextView tvPrice, @NonNull ImageView tvStTag,
      @NonNull FontTextView tvUpDownRate) {
    this.rootView = rootView;
    this.amount24hTv = amount24hTv;
    this.coinImg = coinImg;
    this.coinImgContainer = coinImgContainer;
    this.firstGuideLine = firstGuideLine;
    this.symbolText = symbolText;
    this.tvIconCollected = tvIconCollected;
    this.tvNewTag = tvNewTag;
    this.tvPrice = tvPrice;
    this.tvStTag = tvStTag;
    this.tvUpDownRate = tvUpDownRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root keeps no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSymbolBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control skips the return and goes to the throw, with id still holding the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.amount_24h_tv;
      FontTextView amount24hTv = ViewBindings.findChildViewById(rootView, id);
      if (amount24hTv == null) {
        break missingId;
      }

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

      id = R.id.first_guide_line;
      Guideline firstGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideLine == null) {
        break missingId;
      }

      id = R.id.symbol_text;
      SymbolView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.tv_icon_collected;
      // findChildViewById returns whatever type is assigned, so a view of another class under this
      // ID fails here with ClassCastException rather than with the missing-view message.
      AppCompatImageView tvIconCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCollected == null) {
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

      id = R.id.tv_st_tag;
      // Typed as ImageView, so the view under tv_st_tag must be an ImageView or a subclass of it.
      ImageView tvStTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStTag == null) {
        break missingId;
      }

      id = R.id.tv_up_down_rate;
      FontTextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemChooseSymbolBinding((ConstraintLayout) rootView, amount24hTv, coinImg,
          coinImgContainer, firstGuideLine, symbolText, tvIconCollected, tvNewTag, tvPrice, tvStTag,
          tvUpDownRate);
    }
    // Example: if tv_new_tag is missing but the views before it are found, id is R.id.tv_new_tag,
    // and the message ends with a name of the form package:id/tv_new_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
