/*
 * Binds the home hot future item layout: the root ConstraintLayout and eight required children,
 * including a Guideline, an ImageView, a CardView and several text views, one of them a
 * BoldNumericalTextView. inflate creates the tree and calls bind. bind finds the children in
 * constructor order, stops at the first id that is not found and throws with its resource name.
 * Otherwise it casts the root and stores every reference. The guideline field is bound to the id
 * guidelinePercent, the same id the countdown item binding uses; each binding looks it up only
 * under its own root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutHomeHotFutureItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconCoin;

  /**
   * Because this is typed as CardView, the view with id iconContainer must be a CardView or a
   * subclass. Otherwise its assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final FontTextView tvFutureType;

  @NonNull
  public final FontTextView tvIncreaseRate;

  @NonNull
  public final BoldNumericalTextView tvPrice;

  @NonNull
  public final TextView tvPriceFiat;

  @NonNull
  public final FontTextView tvSymbolName;

  public LayoutHomeHotFutureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView iconCoin,
      @NonNull CardView iconContainer, @NonNull FontTextView tvFutureType,
      @NonNull FontTextView tvIncreaseRate, @NonNull BoldNumericalTextView tvPrice,
      @NonNull TextView tvPriceFiat, @NonNull FontTextView tvSymbolName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iconCoin = iconCoin;
    this.iconContainer = iconContainer;
    this.tvFutureType = tvFutureType;
    this.tvIncreaseRate = tvIncreaseRate;
    this.tvPrice = tvPrice;
    this.tvPriceFiat = tvPriceFiat;
    this.tvSymbolName = tvSymbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotFutureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotFutureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. addView attaches the root when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_hot_future_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotFutureItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in constructor order, starting here, so when several children are missing the
      // error names the earliest one.
      id = R.id.guidelinePercent;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.tvFutureType;
      FontTextView tvFutureType = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureType == null) {
        break missingId;
      }

      id = R.id.tvIncreaseRate;
      FontTextView tvIncreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseRate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // A view with this id that is not a BoldNumericalTextView fails here with
      // ClassCastException, not with the missing-view message.
      BoldNumericalTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFiat;
      TextView tvPriceFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFiat == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      FontTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed.
      return new LayoutHomeHotFutureItemBinding((ConstraintLayout) rootView, guideline, iconCoin,
          iconContainer, tvFutureType, tvIncreaseRate, tvPrice, tvPriceFiat, tvSymbolName);
    }
    // Example: if tvPrice is absent, the lookups from guidelinePercent through tvIncreaseRate
    // succeed and id is R.id.tvPrice at the break. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
