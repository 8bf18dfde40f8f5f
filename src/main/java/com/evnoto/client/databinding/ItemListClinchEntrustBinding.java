/*
 * Binds the item_list_clinch_entrust row: a RelativeLayout root with nine looked-up children,
 * among them TextViews, a LinearLayout and a RectangleProgress. The inflate overloads build the
 * tree and hand it to bind, which checks the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. contentLayout is filled from the root itself,
 * not from a lookup, so it refers to the same object as rootView.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.RectangleProgress;

public final class ItemListClinchEntrustBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView entrustNumHintTxt;

  @NonNull
  public final TextView entrustNumTxt;

  @NonNull
  public final TextView entrustPriceHintTxt;

  @NonNull
  public final TextView entrustPriceTxt;

  /**
   * Bound as a TextView. The view under icon_buy_or_sale must be a TextView or a subclass, or its
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView iconBuyOrSale;

  @NonNull
  public final LinearLayout middleContentLinear;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RectangleProgress rectangleProgress;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tradingOnNameTxt;

  public ItemListClinchEntrustBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView entrustNumHintTxt, @NonNull TextView entrustNumTxt,
      @NonNull TextView entrustPriceHintTxt, @NonNull TextView entrustPriceTxt,
      @NonNull TextView iconBuyOrSale, @NonNull LinearLayout middleContentLinear,
      @NonNull RelativeLayout contentLayout, @NonNull RectangleProgress rectangleProgress,
      @NonNull TextView timeTxt, @NonNull TextView tradingOnNameTxt) {
    this.rootView = rootView;
    this.entrustNumHintTxt = entrustNumHintTxt;
    this.entrustNumTxt = entrustNumTxt;
    this.entrustPriceHintTxt = entrustPriceHintTxt;
    this.entrustPriceTxt = entrustPriceTxt;
    this.iconBuyOrSale = iconBuyOrSale;
    this.middleContentLinear = middleContentLinear;
    this.contentLayout = contentLayout;
    this.rectangleProgress = rectangleProgress;
    this.timeTxt = timeTxt;
    this.tradingOnNameTxt = tradingOnNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListClinchEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClinchEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_clinch_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClinchEntrustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported. If entrust_num_txt and time_txt are both
      // absent, the message names entrust_num_txt, because the block is left at the first failure.
      id = R.id.entrust_num_hint_txt;
      TextView entrustNumHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (entrustNumHintTxt == null) {
        break missingId;
      }

      id = R.id.entrust_num_txt;
      TextView entrustNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (entrustNumTxt == null) {
        break missingId;
      }

      id = R.id.entrust_price_hint_txt;
      TextView entrustPriceHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (entrustPriceHintTxt == null) {
        break missingId;
      }

      id = R.id.entrust_price_txt;
      TextView entrustPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (entrustPriceTxt == null) {
        break missingId;
      }

      id = R.id.icon_buy_or_sale;
      TextView iconBuyOrSale = ViewBindings.findChildViewById(rootView, id);
      if (iconBuyOrSale == null) {
        break missingId;
      }

      id = R.id.middle_content_linear;
      LinearLayout middleContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (middleContentLinear == null) {
        break missingId;
      }

      // This cast runs after the first six lookups succeed. A root that is not a RelativeLayout
      // fails here with ClassCastException before rectangle_progress, time_txt and
      // trading_on_name_txt are checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rectangle_progress;
      RectangleProgress rectangleProgress = ViewBindings.findChildViewById(rootView, id);
      if (rectangleProgress == null) {
        break missingId;
      }

      // R.id.time_txt is the same constant ItemListAnnouncementBinding looks up. Ids are shared
      // across layouts, so only the search below this rootView keeps the two rows apart.
      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.trading_on_name_txt;
      TextView tradingOnNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tradingOnNameTxt == null) {
        break missingId;
      }

      // The root is passed both as rootView and as contentLayout, so the two fields share one
      // RelativeLayout.
      return new ItemListClinchEntrustBinding((RelativeLayout) rootView, entrustNumHintTxt,
          entrustNumTxt, entrustPriceHintTxt, entrustPriceTxt, iconBuyOrSale, middleContentLinear,
          contentLayout, rectangleProgress, timeTxt, tradingOnNameTxt);
    }
    // Reached only through a break, with id set to the failing lookup's id. Its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
