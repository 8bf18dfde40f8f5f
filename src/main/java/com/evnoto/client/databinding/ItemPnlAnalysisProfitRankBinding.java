/*
 * Holds typed references to the views of the item_pnl_analysis_profit_rank layout, whose root is a
 * LinearLayout containing period selectors, two tab layouts, a sort control and three
 * FlexboxLayout rows with their text views. Callers either inflate the layout with one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each of the 28 children by ID and passes them, with the root, to the constructor. The
 * resulting object only stores references, so text, listeners and visibility are set by callers
 * through its public fields.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Every reference is final and set once in the constructor, so a binding always points at the same
 * view tree; the views themselves belong to that hierarchy, not to this object.
 */
public final class ItemPnlAnalysisProfitRankBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so this type must match the top element of
   * the layout or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final FlexboxLayout layoutRecentContractPnl;

  @NonNull
  public final FlexboxLayout layoutRecentPnl;

  @NonNull
  public final FlexboxLayout layoutRecentSpotPnl;

  @NonNull
  public final ConstraintLayout layoutSelectPeriod;

  @NonNull
  public final LinearLayout layoutSelector;

  @NonNull
  public final View placeholderView;

  /**
   * Typed as a Space, so only Space and View methods are reachable through this field, whatever
   * its name suggests.
   */
  @NonNull
  public final Space priceBarrier;

  @NonNull
  public final LinearLayout recentDayPnlContainer;

  @NonNull
  public final SymbolSwitchSortView sortView;

  @NonNull
  public final FontTabLayout tabLayoutPeriod;

  @NonNull
  public final FontTabLayout tabProfitType;

  /**
   * A ConstraintLayout Barrier draws nothing; it places itself at the outermost edge of the views
   * it references, and other views are constrained to it.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final FontTextView tvAssetValueTitle;

  @NonNull
  public final TextView tvPeriodEnd;

  @NonNull
  public final TextView tvPeriodStart;

  @NonNull
  public final FontTextView tvRecentContractPnlRate;

  @NonNull
  public final FontTextView tvRecentContractPnlTitle;

  @NonNull
  public final FontTextView tvRecentContractPnlValue;

  @NonNull
  public final FontTextView tvRecentPnlTitle;

  @NonNull
  public final FontTextView tvRecentPnlValue;

  @NonNull
  public final FontTextView tvRecentSpotPnlRate;

  @NonNull
  public final FontTextView tvRecentSpotPnlTitle;

  @NonNull
  public final FontTextView tvRecentSpotPnlValue;

  @NonNull
  public final FontTextView tvSpotAssetValueTitle;

  /**
   * Typed as ImageView, so TextView setters such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvToTips;

  public ItemPnlAnalysisProfitRankBinding(@NonNull LinearLayout rootView, @NonNull View anchorView,
      @NonNull ImageView iconCalendar, @NonNull ImageView ivExpand,
      @NonNull FlexboxLayout layoutRecentContractPnl, @NonNull FlexboxLayout layoutRecentPnl,
      @NonNull FlexboxLayout layoutRecentSpotPnl, @NonNull ConstraintLayout layoutSelectPeriod,
      @NonNull LinearLayout layoutSelector, @NonNull View placeholderView,
      @NonNull Space priceBarrier, @NonNull LinearLayout recentDayPnlContainer,
      @NonNull SymbolSwitchSortView sortView, @NonNull FontTabLayout tabLayoutPeriod,
      @NonNull FontTabLayout tabProfitType, @NonNull Barrier titleBarrier,
      @NonNull FontTextView tvAssetValueTitle, @NonNull TextView tvPeriodEnd,
      @NonNull TextView tvPeriodStart, @NonNull FontTextView tvRecentContractPnlRate,
      @NonNull FontTextView tvRecentContractPnlTitle, @NonNull FontTextView tvRecentContractPnlValue,
      @NonNull FontTextView tvRecentPnlTitle, @NonNull FontTextView tvRecentPnlValue,
      @NonNull FontTextView tvRecentSpotPnlRate, @NonNull FontTextView tvRecentSpotPnlTitle,
      @NonNull FontTextView tvRecentSpotPnlValue, @NonNull FontTextView tvSpotAssetValueTitle,
      @NonNull ImageView tvToTips) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.iconCalendar = iconCalendar;
    this.ivExpand = ivExpand;
    this.layoutRecentContractPnl = layoutRecentContractPnl;
    this.layoutRecentPnl = layoutRecentPnl;
    this.layoutRecentSpotPnl = layoutRecentSpotPnl;
    this.layoutSelectPeriod = layoutSelectPeriod;
    this.layoutSelector = layoutSelector;
    this.placeholderView = placeholderView;
    this.priceBarrier = priceBarrier;
    this.recentDayPnlContainer = recentDayPnlContainer;
    this.sortView = sortView;
    this.tabLayoutPeriod = tabLayoutPeriod;
    this.tabProfitType = tabProfitType;
    this.titleBarrier = titleBarrier;
    this.tvAssetValueTitle = tvAssetValueTitle;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodStart = tvPeriodStart;
    this.tvRecentContractPnlRate = tvRecentContractPnlRate;
    this.tvRecentContractPnlTitle = tvRecentContractPnlTitle;
    this.tvRecentContractPnlValue = tvRecentContractPnlValue;
    this.tvRecentPnlTitle = tvRecentPnlTitle;
    this.tvRecentPnlValue = tvRecentPnlValue;
    this.tvRecentSpotPnlRate = tvRecentSpotPnlRate;
    this.tvRecentSpotPnlTitle = tvRecentSpotPnlTitle;
    this.tvRecentSpotPnlValue = tvRecentSpotPnlValue;
    this.tvSpotAssetValueTitle = tvSpotAssetValueTitle;
    this.tvToTips = tvToTips;
  }

  /**
   * Overrides ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element are not turned into
   * LayoutParams; whoever adds the view later has to supply them or accept defaults.
   */
  @NonNull
  public static ItemPnlAnalysisProfitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisProfitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attach, so the parent only supplies matching LayoutParams;
    // inflate would return the parent instead of the new root if attach were true, and bind needs
    // the root itself.
    View root = inflater.inflate(R.layout.item_pnl_analysis_profit_rank, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order; on the first lookup that returns null it leaves
   * the labelled block with id still holding that lookup's ID, so only the first missing view is
   * reported.
   */
  @NonNull
  public static ItemPnlAnalysisProfitRankBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the ID of whichever lookup
    // failed last.
    int id;
    // Each break jumps straight past the constructor call to the error code below, which replaces
    // 28 nested if statements.
    missingId: {
      id = R.id.anchor_view;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; the result is cast to the local's declared type, so a view with this ID but a
      // different class fails with ClassCastException instead.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.iconCalendar;
      ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layoutRecentContractPnl;
      FlexboxLayout layoutRecentContractPnl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentContractPnl == null) {
        break missingId;
      }

      id = R.id.layoutRecentPnl;
      FlexboxLayout layoutRecentPnl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentPnl == null) {
        break missingId;
      }

      id = R.id.layoutRecentSpotPnl;
      FlexboxLayout layoutRecentSpotPnl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSpotPnl == null) {
        break missingId;
      }

      id = R.id.layoutSelectPeriod;
      ConstraintLayout layoutSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPeriod == null) {
        break missingId;
      }

      id = R.id.layout_selector;
      LinearLayout layoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelector == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      // The ID is price_barrier but the element must be a Space, since the found view is assigned
      // to a Space local.
      Space priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.recent_day_pnl_container;
      LinearLayout recentDayPnlContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentDayPnlContainer == null) {
        break missingId;
      }

      id = R.id.sortView;
      SymbolSwitchSortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tab_layout_period;
      FontTabLayout tabLayoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPeriod == null) {
        break missingId;
      }

      id = R.id.tabProfitType;
      FontTabLayout tabProfitType = ViewBindings.findChildViewById(rootView, id);
      if (tabProfitType == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      // A Barrier is found like any other child even though it draws nothing, so it must still
      // carry this ID in the layout.
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tv_asset_value_title;
      FontTextView tvAssetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_period_end;
      TextView tvPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tv_period_start;
      TextView tvPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStart == null) {
        break missingId;
      }

      id = R.id.tv_recent_contract_pnl_rate;
      FontTextView tvRecentContractPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentContractPnlRate == null) {
        break missingId;
      }

      id = R.id.tv_recent_contract_pnl_title;
      FontTextView tvRecentContractPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentContractPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_contract_pnl_value;
      FontTextView tvRecentContractPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentContractPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_recent_pnl_title;
      FontTextView tvRecentPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_pnl_value;
      FontTextView tvRecentPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_recent_spot_pnl_rate;
      FontTextView tvRecentSpotPnlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSpotPnlRate == null) {
        break missingId;
      }

      id = R.id.tv_recent_spot_pnl_title;
      FontTextView tvRecentSpotPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSpotPnlTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_spot_pnl_value;
      FontTextView tvRecentSpotPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSpotPnlValue == null) {
        break missingId;
      }

      id = R.id.tv_spot_asset_value_title;
      FontTextView tvSpotAssetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotAssetValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_tips;
      // Last of the 28 lookups; if it fails, id is R.id.tv_to_tips when the block exits.
      ImageView tvToTips = ViewBindings.findChildViewById(rootView, id);
      if (tvToTips == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed, so every argument passed here is non-null.
      return new ItemPnlAnalysisProfitRankBinding((LinearLayout) rootView, anchorView, iconCalendar,
          ivExpand, layoutRecentContractPnl, layoutRecentPnl, layoutRecentSpotPnl,
          layoutSelectPeriod, layoutSelector, placeholderView, priceBarrier, recentDayPnlContainer,
          sortView, tabLayoutPeriod, tabProfitType, titleBarrier, tvAssetValueTitle, tvPeriodEnd,
          tvPeriodStart, tvRecentContractPnlRate, tvRecentContractPnlTitle,
          tvRecentContractPnlValue, tvRecentPnlTitle, tvRecentPnlValue, tvRecentSpotPnlRate,
          tvRecentSpotPnlTitle, tvRecentSpotPnlValue, tvSpotAssetValueTitle, tvToTips);
    }
    // Converts the integer ID into its package:type/entry resource name, so a missing tv_to_tips
    // view is reported as something ending in :id/tv_to_tips rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; it fires whenever the layout and this class
    // disagree about a child's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
