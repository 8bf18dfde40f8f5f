/*
 * Gives typed access to every view in the profit-rank item layout. These are the coin icon and
 * names; the closePnl, fee and funding-rate label/value pairs; the total profit; a last-updated
 * time block; and the ConstraintLayout helpers that position them. inflate builds the tree and
 * passes its root to bind. bind looks up nineteen children by id in a fixed order and throws on
 * the first absent one. The binding holds only final references, which the constructor sets once.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemProfitRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the outermost edge of the
   * views it references. It is looked up like any child, so it must keep its id in the layout.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final FontTextView closePnlLabel;

  @NonNull
  public final FontTextView closePnlValue;

  @NonNull
  public final ImageView coinIcon;

  /**
   * Card container around coinIcon; both are bound separately, so code can style the card and the
   * image independently.
   */
  @NonNull
  public final CardView coinIconCard;

  @NonNull
  public final FontTextView feeLabel;

  @NonNull
  public final FontTextView feeValue;

  @NonNull
  public final FontTextView fundingRateLabel;

  @NonNull
  public final FontTextView fundingRateValue;

  @NonNull
  public final LinearLayout lastUpdatedTimeLayout;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView; its children are still
   * looked up from rootView, not from this layout.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final Space space2;

  @NonNull
  public final FontTextView totalProfit;

  @NonNull
  public final FontTextView tvCoinFullName;

  @NonNull
  public final FontTextView tvLastUpdatedTime;

  @NonNull
  public final FontTextView tvLastUpdatedTimeTitle;

  @NonNull
  public final FontTextView tvSymbolName;

  /**
   * Guidelines draw nothing. Their position comes from the layout XML or from later changes to
   * their layout params.
   */
  @NonNull
  public final Guideline verticalLine33;

  @NonNull
  public final Guideline verticalLine66;

  /**
   * Takes the root and then all nineteen children, in the same order bind finds them. Many share
   * the type FontTextView, so swapping two arguments would still compile and bind the wrong views.
   */
  public ItemProfitRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull FontTextView closePnlLabel,
      @NonNull FontTextView closePnlValue, @NonNull ImageView coinIcon,
      @NonNull CardView coinIconCard, @NonNull FontTextView feeLabel,
      @NonNull FontTextView feeValue, @NonNull FontTextView fundingRateLabel,
      @NonNull FontTextView fundingRateValue, @NonNull LinearLayout lastUpdatedTimeLayout,
      @NonNull ConstraintLayout layoutDetail, @NonNull Space space2,
      @NonNull FontTextView totalProfit, @NonNull FontTextView tvCoinFullName,
      @NonNull FontTextView tvLastUpdatedTime, @NonNull FontTextView tvLastUpdatedTimeTitle,
      @NonNull FontTextView tvSymbolName, @NonNull Guideline verticalLine33,
      @NonNull Guideline verticalLine66) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.closePnlLabel = closePnlLabel;
    this.closePnlValue = closePnlValue;
    this.coinIcon = coinIcon;
    this.coinIconCard = coinIconCard;
    this.feeLabel = feeLabel;
    this.feeValue = feeValue;
    this.fundingRateLabel = fundingRateLabel;
    this.fundingRateValue = fundingRateValue;
    this.lastUpdatedTimeLayout = lastUpdatedTimeLayout;
    this.layoutDetail = layoutDetail;
    this.space2 = space2;
    this.totalProfit = totalProfit;
    this.tvCoinFullName = tvCoinFullName;
    this.tvLastUpdatedTime = tvLastUpdatedTime;
    this.tvLastUpdatedTimeTitle = tvLastUpdatedTimeTitle;
    this.tvSymbolName = tvSymbolName;
    this.verticalLine33 = verticalLine33;
    this.verticalLine66 = verticalLine66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout, which is the view a container or adapter adds, not any
    // inner layout such as layoutDetail.
    return rootView;
  }

  @NonNull
  public static ItemProfitRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML's root layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated row root comes back even when a parent is
    // given. Attaching is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profit_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so whichever lookup fails leaves its own id behind
      // for the error path.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.closePnlLabel;
      FontTextView closePnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (closePnlLabel == null) {
        break missingId;
      }

      id = R.id.closePnlValue;
      FontTextView closePnlValue = ViewBindings.findChildViewById(rootView, id);
      if (closePnlValue == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinIconCard;
      CardView coinIconCard = ViewBindings.findChildViewById(rootView, id);
      if (coinIconCard == null) {
        break missingId;
      }

      id = R.id.feeLabel;
      FontTextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.feeValue;
      FontTextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.fundingRateLabel;
      FontTextView fundingRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fundingRateLabel == null) {
        break missingId;
      }

      id = R.id.fundingRateValue;
      FontTextView fundingRateValue = ViewBindings.findChildViewById(rootView, id);
      if (fundingRateValue == null) {
        break missingId;
      }

      // The id id_last_updated_time_ll feeds the lastUpdatedTimeLayout field, so renaming that id
      // in the XML means changing this lookup too.
      id = R.id.id_last_updated_time_ll;
      LinearLayout lastUpdatedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeLayout == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.totalProfit;
      FontTextView totalProfit = ViewBindings.findChildViewById(rootView, id);
      if (totalProfit == null) {
        break missingId;
      }

      id = R.id.tvCoinFullName;
      FontTextView tvCoinFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinFullName == null) {
        break missingId;
      }

      // These two ids use snake case while most ids in this layout use camel case; each lookup
      // must spell the id exactly as the layout declares it.
      id = R.id.tv_last_updated_time;
      FontTextView tvLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time_title;
      FontTextView tvLastUpdatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      FontTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.verticalLine33;
      Guideline verticalLine33 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine33 == null) {
        break missingId;
      }

      id = R.id.verticalLine66;
      Guideline verticalLine66 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine66 == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemProfitRankBinding((ConstraintLayout) rootView, bottomBarrier, closePnlLabel,
          closePnlValue, coinIcon, coinIconCard, feeLabel, feeValue, fundingRateLabel,
          fundingRateValue, lastUpdatedTimeLayout, layoutDetail, space2, totalProfit, tvCoinFullName,
          tvLastUpdatedTime, tvLastUpdatedTimeTitle, tvSymbolName, verticalLine33, verticalLine66);
    }
    // Example: with both coinIcon and feeValue absent, the block exits at coinIcon, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
