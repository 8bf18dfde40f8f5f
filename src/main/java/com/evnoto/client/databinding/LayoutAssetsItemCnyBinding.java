/*
 * Holds typed references to the views of the layout_assets_item_cny layout, so callers reach each
 * child without repeated findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves every required child by ID and hands them all to the
 * constructor. bind can also be called directly on a root that was inflated elsewhere. Each
 * reference is a public final field set once, so one binding describes exactly one inflated tree.
 * If any expected ID is missing from the layout, bind throws instead of returning a partial
 * binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * rootView and rootContainer point at the same ConstraintLayout, because bind passes the root
 * object in for both of them.
 */
public final class LayoutAssetsItemCnyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumericalTextView balanceTotalAmount;

  @NonNull
  public final NumericalTextView balanceTotalAmountCny;

  /**
   * A ConstraintLayout Barrier draws nothing and only gives other views an edge to constrain
   * against, but bind still requires it to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final CardView coinImgContainer;

  @NonNull
  public final FontTextView costPrice;

  /**
   * A ConstraintLayout Group applies the visibility set on it to every view listed in its XML
   * references, so the views it references can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group costPriceGroup;

  @NonNull
  public final TextView costPriceTitle;

  @NonNull
  public final TextView currencyFullNameTxt;

  @NonNull
  public final FontTextView currencyOfflineTv;

  @NonNull
  public final TextView currencyShortTv;

  @NonNull
  public final FontTextView income;

  /**
   * Like costPriceGroup, setting visibility here changes all the views this Group references at
   * once.
   */
  @NonNull
  public final Group incomeGroup;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FontTextView tvCountdownTime;

  public LayoutAssetsItemCnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumericalTextView balanceTotalAmount,
      @NonNull NumericalTextView balanceTotalAmountCny, @NonNull Barrier barrier,
      @NonNull ImageView coinImg, @NonNull CardView coinImgContainer,
      @NonNull FontTextView costPrice, @NonNull Group costPriceGroup,
      @NonNull TextView costPriceTitle, @NonNull TextView currencyFullNameTxt,
      @NonNull FontTextView currencyOfflineTv, @NonNull TextView currencyShortTv,
      @NonNull FontTextView income, @NonNull Group incomeGroup, @NonNull TextView incomeTitle,
      @NonNull ConstraintLayout rootContainer, @NonNull FontTextView tvCountdownTime) {
    this.rootView = rootView;
    this.balanceTotalAmount = balanceTotalAmount;
    this.balanceTotalAmountCny = balanceTotalAmountCny;
    this.barrier = barrier;
    this.coinImg = coinImg;
    this.coinImgContainer = coinImgContainer;
    this.costPrice = costPrice;
    this.costPriceGroup = costPriceGroup;
    this.costPriceTitle = costPriceTitle;
    this.currencyFullNameTxt = currencyFullNameTxt;
    this.currencyOfflineTv = currencyOfflineTv;
    this.currencyShortTv = currencyShortTv;
    this.income = income;
    this.incomeGroup = incomeGroup;
    this.incomeTitle = incomeTitle;
    this.rootContainer = rootContainer;
    this.tvCountdownTime = tvCountdownTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsItemCnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsItemCnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when a parent is given. The parent is
    // still used to build the root's LayoutParams from its XML attributes. Attaching is done
    // separately below, so bind always gets the layout root rather than the parent that inflate
    // would return after attaching.
    View root = inflater.inflate(R.layout.layout_assets_item_cny, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsItemCnyBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the first missing view
    // for the error message.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. Reaching the return means
    // every required child was found.
    missingId: {
      id = R.id.balance_total_amount;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches or when rootView is not a ViewGroup. The result is cast to the declared type on
      // assignment.
      NumericalTextView balanceTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.balance_total_amount_cny;
      NumericalTextView balanceTotalAmountCny = ViewBindings.findChildViewById(rootView, id);
      if (balanceTotalAmountCny == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.costPrice;
      FontTextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.costPriceGroup;
      Group costPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (costPriceGroup == null) {
        break missingId;
      }

      id = R.id.costPriceTitle;
      TextView costPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (costPriceTitle == null) {
        break missingId;
      }

      id = R.id.currency_full_name_txt;
      TextView currencyFullNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyFullNameTxt == null) {
        break missingId;
      }

      id = R.id.currency_offline_tv;
      FontTextView currencyOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyOfflineTv == null) {
        break missingId;
      }

      id = R.id.currency_short_tv;
      TextView currencyShortTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyShortTv == null) {
        break missingId;
      }

      id = R.id.income;
      FontTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeGroup;
      Group incomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (incomeGroup == null) {
        break missingId;
      }

      id = R.id.incomeTitle;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      // The root is itself the container, so no lookup is needed and id is not changed. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_countdown_time;
      FontTextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent. For example, if both
      // barrier and income are missing, only barrier appears in the message.
      return new LayoutAssetsItemCnyBinding((ConstraintLayout) rootView, balanceTotalAmount,
          balanceTotalAmountCny, barrier, coinImg, coinImgContainer, costPrice, costPriceGroup,
          costPriceTitle, currencyFullNameTxt, currencyOfflineTv, currencyShortTv, income,
          incomeGroup, incomeTitle, rootContainer, tvCountdownTime);
    }
    // Example: if currency_offline_tv is absent, id still holds R.id.currency_offline_tv. The
    // message then ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
