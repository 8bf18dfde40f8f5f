/*
 * Binds one inflated activity_future_pnl_analysis_v2 layout to typed references for its views.
 * Callers either inflate the layout through one of the inflate methods or pass an existing view
 * tree to bind; both paths end in bind. bind looks up every required child by resource ID in a
 * fixed order and stops at the first one it cannot find. It builds the object only when every
 * lookup succeeds, so each final field refers to a real view for the object's whole life. getRoot
 * exposes the top FrameLayout so the caller can install or attach the whole tree.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.PeriodPnlInfoItem;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.PnlCalendarView;
import com.evnoto.uicomponents.scroll.CoordinatorScrollview;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds forty-two child views plus the root of a single inflated tree, all assigned once in the
 * constructor and never changed, so two bind calls on different trees give independent objects.
 */
public final class ActivityFuturePnlAnalysisV2Binding implements ViewBinding {
  /**
   * Top of the tree handed to bind; bind casts it to FrameLayout, so the layout's root element
   * must be a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout allAmountContainer;

  @NonNull
  public final ConstraintLayout day7AmountContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View gapDivider1;

  @NonNull
  public final View gapDivider2;

  @NonNull
  public final View gapDivider3;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final PeriodPnlInfoItem item30DayTotalPnl;

  @NonNull
  public final PeriodPnlInfoItem item7DayTotalPnl;

  @NonNull
  public final PeriodPnlInfoItem item90DayTotalPnl;

  @NonNull
  public final PeriodPnlInfoItem itemContractTodayPnl;

  @NonNull
  public final PeriodPnlInfoItem itemSpotTodayPnl;

  @NonNull
  public final PeriodPnlInfoItem itemTotalTodayPnl;

  @NonNull
  public final LinearLayout layoutTabModule;

  @NonNull
  public final ConstraintLayout layoutTodayPnl;

  @NonNull
  public final ConstraintLayout layoutTotalPnl;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, so this reference is
   * for moving or reading the guide position, not for showing content.
   */
  @NonNull
  public final Guideline lineToday7DayPnl;

  /**
   * Filled from R.id.overview_container_fr, so the field name and the layout ID differ; renaming
   * either side does not rename the other.
   */
  @NonNull
  public final ConstraintLayout overviewContainer;

  @NonNull
  public final RecyclerView recyclerShareProfitRank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorScrollview scrollContainer;

  @NonNull
  public final PnlCalendarView shareCalenderView;

  @NonNull
  public final FontTabLayout tabPnlGroup;

  @NonNull
  public final ConstraintLayout todayAmountContainer;

  @NonNull
  public final FontTextView tv7DayAmount;

  @NonNull
  public final FontTextView tv7DayAmountUnit;

  @NonNull
  public final FontTextView tv7DayQuoteChange;

  @NonNull
  public final FontTextView tv7TodayPnl;

  @NonNull
  public final FontTextView tvAllAmount;

  @NonNull
  public final FontTextView tvAmountUnit;

  @NonNull
  public final FontTextView tvConvertAmount;

  @NonNull
  public final FontTextView tvSymbolTip;

  @NonNull
  public final FontTextView tvToadyQuoteChange;

  @NonNull
  public final FontTextView tvTodayAmount;

  @NonNull
  public final FontTextView tvTodayAmountUnit;

  @NonNull
  public final FontTextView tvTodayPnl;

  /**
   * The one text field typed as UnderlineTextView rather than FontTextView, so the layout must
   * declare that class for this ID or the lookup in bind fails.
   */
  @NonNull
  public final UnderlineTextView tvTodayPnlLabel;

  @NonNull
  public final FontTextView tvTotalAccountEquity;

  /**
   * First of four Guideline references, found through camel-case IDs verticalGuide1 to
   * verticalGuide4 rather than the underscore style most other IDs use.
   */
  @NonNull
  public final Guideline verticalGuide1;

  @NonNull
  public final Guideline verticalGuide2;

  @NonNull
  public final Guideline verticalGuide3;

  @NonNull
  public final Guideline verticalGuide4;

  public ActivityFuturePnlAnalysisV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allAmountContainer, @NonNull ConstraintLayout day7AmountContainer,
      @NonNull View dividerView, @NonNull View gapDivider1, @NonNull View gapDivider2,
      @NonNull View gapDivider3, @NonNull SmartRefreshLayout idRefreshLayout,
      @NonNull PeriodPnlInfoItem item30DayTotalPnl, @NonNull PeriodPnlInfoItem item7DayTotalPnl,
      @NonNull PeriodPnlInfoItem item90DayTotalPnl, @NonNull PeriodPnlInfoItem itemContractTodayPnl,
      @NonNull PeriodPnlInfoItem itemSpotTodayPnl, @NonNull PeriodPnlInfoItem itemTotalTodayPnl,
      @NonNull LinearLayout layoutTabModule, @NonNull ConstraintLayout layoutTodayPnl,
      @NonNull ConstraintLayout layoutTotalPnl, @NonNull Guideline lineToday7DayPnl,
      @NonNull ConstraintLayout overviewContainer, @NonNull RecyclerView recyclerShareProfitRank,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorScrollview scrollContainer,
      @NonNull PnlCalendarView shareCalenderView, @NonNull FontTabLayout tabPnlGroup,
      @NonNull ConstraintLayout todayAmountContainer, @NonNull FontTextView tv7DayAmount,
      @NonNull FontTextView tv7DayAmountUnit, @NonNull FontTextView tv7DayQuoteChange,
      @NonNull FontTextView tv7TodayPnl, @NonNull FontTextView tvAllAmount,
      @NonNull FontTextView tvAmountUnit, @NonNull FontTextView tvConvertAmount,
      @NonNull FontTextView tvSymbolTip, @NonNull FontTextView tvToadyQuoteChange,
      @NonNull FontTextView tvTodayAmount, @NonNull FontTextView tvTodayAmountUnit,
      @NonNull FontTextView tvTodayPnl, @NonNull UnderlineTextView tvTodayPnlLabel,
      @NonNull FontTextView tvTotalAccountEquity, @NonNull Guideline verticalGuide1,
      @NonNull Guideline verticalGuide2, @NonNull Guideline verticalGuide3,
      @NonNull Guideline verticalGuide4) {
    // Parameters are positional and many share a type, so the assignments and every call site must
    // keep the same order or views end up in the wrong fields without any compile error.
    this.rootView = rootView;
    this.allAmountContainer = allAmountContainer;
    this.day7AmountContainer = day7AmountContainer;
    this.dividerView = dividerView;
    this.gapDivider1 = gapDivider1;
    this.gapDivider2 = gapDivider2;
    this.gapDivider3 = gapDivider3;
    this.idRefreshLayout = idRefreshLayout;
    this.item30DayTotalPnl = item30DayTotalPnl;
    this.item7DayTotalPnl = item7DayTotalPnl;
    this.item90DayTotalPnl = item90DayTotalPnl;
    this.itemContractTodayPnl = itemContractTodayPnl;
    this.itemSpotTodayPnl = itemSpotTodayPnl;
    this.itemTotalTodayPnl = itemTotalTodayPnl;
    this.layoutTabModule = layoutTabModule;
    this.layoutTodayPnl = layoutTodayPnl;
    this.layoutTotalPnl = layoutTotalPnl;
    this.lineToday7DayPnl = lineToday7DayPnl;
    this.overviewContainer = overviewContainer;
    this.recyclerShareProfitRank = recyclerShareProfitRank;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.shareCalenderView = shareCalenderView;
    this.tabPnlGroup = tabPnlGroup;
    this.todayAmountContainer = todayAmountContainer;
    this.tv7DayAmount = tv7DayAmount;
    this.tv7DayAmountUnit = tv7DayAmountUnit;
    this.tv7DayQuoteChange = tv7DayQuoteChange;
    this.tv7TodayPnl = tv7TodayPnl;
    this.tvAllAmount = tvAllAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvConvertAmount = tvConvertAmount;
    this.tvSymbolTip = tvSymbolTip;
    this.tvToadyQuoteChange = tvToadyQuoteChange;
    this.tvTodayAmount = tvTodayAmount;
    this.tvTodayAmountUnit = tvTodayAmountUnit;
    this.tvTodayPnl = tvTodayPnl;
    this.tvTodayPnlLabel = tvTodayPnlLabel;
    this.tvTotalAccountEquity = tvTotalAccountEquity;
    this.verticalGuide1 = verticalGuide1;
    this.verticalGuide2 = verticalGuide2;
    this.verticalGuide3 = verticalGuide3;
    this.verticalGuide4 = verticalGuide4;
  }

  /**
   * Returns the same FrameLayout passed to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflater has no parent from which to build layout
   * params for the root; its layout_ attributes are not applied until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static ActivityFuturePnlAnalysisV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, since the addView call
   * would then throw a NullPointerException.
   */
  @NonNull
  public static ActivityFuturePnlAnalysisV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested, so the returned
    // view is the layout's own root rather than the parent; parent still supplies layout params.
    // Attachment is then done by hand.
    View root = inflater.inflate(R.layout.activity_future_pnl_analysis_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not prove the layout has every ID this type needs; bind checks that and
    // throws if one is absent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, or ClassCastException when rootView is
   * not a FrameLayout or a found view is not of the declared type. ViewBindings.findChildViewById
   * searches the descendants of rootView's children, so rootView's own ID never satisfies a
   * lookup.
   */
  @NonNull
  public static ActivityFuturePnlAnalysisV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the ID that was
    // being tried. For example, if all_amount_container is found but day_7_amount_container is
    // not, id equals R.id.day_7_amount_container when control reaches the error path.
    missingId: {
      id = R.id.all_amount_container;
      // The lookup returns a generic type that is cast on assignment, so a view found under this
      // ID but of another class throws ClassCastException here instead of reaching the
      // missing-view message.
      LinearLayout allAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (allAmountContainer == null) {
        break missingId;
      }

      id = R.id.day_7_amount_container;
      ConstraintLayout day7AmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (day7AmountContainer == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gapDivider1;
      View gapDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (gapDivider1 == null) {
        break missingId;
      }

      id = R.id.gapDivider2;
      View gapDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (gapDivider2 == null) {
        break missingId;
      }

      id = R.id.gapDivider3;
      View gapDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (gapDivider3 == null) {
        break missingId;
      }

      id = R.id.id_refresh_layout;
      // The field type must match the class the layout declares for id_refresh_layout; changing
      // the view class in the layout without changing it here fails at this assignment.
      SmartRefreshLayout idRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.item30DayTotalPnl;
      PeriodPnlInfoItem item30DayTotalPnl = ViewBindings.findChildViewById(rootView, id);
      if (item30DayTotalPnl == null) {
        break missingId;
      }

      id = R.id.item7DayTotalPnl;
      PeriodPnlInfoItem item7DayTotalPnl = ViewBindings.findChildViewById(rootView, id);
      if (item7DayTotalPnl == null) {
        break missingId;
      }

      id = R.id.item90DayTotalPnl;
      PeriodPnlInfoItem item90DayTotalPnl = ViewBindings.findChildViewById(rootView, id);
      if (item90DayTotalPnl == null) {
        break missingId;
      }

      id = R.id.itemContractTodayPnl;
      PeriodPnlInfoItem itemContractTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (itemContractTodayPnl == null) {
        break missingId;
      }

      id = R.id.itemSpotTodayPnl;
      PeriodPnlInfoItem itemSpotTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (itemSpotTodayPnl == null) {
        break missingId;
      }

      id = R.id.itemTotalTodayPnl;
      PeriodPnlInfoItem itemTotalTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalTodayPnl == null) {
        break missingId;
      }

      id = R.id.layout_tab_module;
      LinearLayout layoutTabModule = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabModule == null) {
        break missingId;
      }

      id = R.id.layoutTodayPnl;
      ConstraintLayout layoutTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayPnl == null) {
        break missingId;
      }

      id = R.id.layoutTotalPnl;
      ConstraintLayout layoutTotalPnl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPnl == null) {
        break missingId;
      }

      id = R.id.line_today_7_day_pnl;
      // Guidelines are ordinary child views of their ConstraintLayout, so they are found the same
      // way as visible views and are equally required.
      Guideline lineToday7DayPnl = ViewBindings.findChildViewById(rootView, id);
      if (lineToday7DayPnl == null) {
        break missingId;
      }

      id = R.id.overview_container_fr;
      // Looked up under overview_container_fr; a layout that only has an ID named
      // overview_container would break here.
      ConstraintLayout overviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (overviewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerShareProfitRank;
      RecyclerView recyclerShareProfitRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShareProfitRank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      CoordinatorScrollview scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.share_calender_view;
      PnlCalendarView shareCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (shareCalenderView == null) {
        break missingId;
      }

      id = R.id.tab_pnl_group;
      FontTabLayout tabPnlGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabPnlGroup == null) {
        break missingId;
      }

      id = R.id.today_amount_container;
      ConstraintLayout todayAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayAmountContainer == null) {
        break missingId;
      }

      id = R.id.tv_7_day_amount;
      FontTextView tv7DayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayAmount == null) {
        break missingId;
      }

      id = R.id.tv_7_day_amount_unit;
      FontTextView tv7DayAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_7_day_quote_change;
      FontTextView tv7DayQuoteChange = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayQuoteChange == null) {
        break missingId;
      }

      id = R.id.tv_7_today_pnl;
      FontTextView tv7TodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (tv7TodayPnl == null) {
        break missingId;
      }

      id = R.id.tv_all_amount;
      FontTextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      FontTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_convert_amount;
      FontTextView tvConvertAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertAmount == null) {
        break missingId;
      }

      id = R.id.tv_symbol_tip;
      FontTextView tvSymbolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTip == null) {
        break missingId;
      }

      id = R.id.tv_toady_quote_change;
      // The ID is used exactly as spelled in the layout, so the lookup depends on the layout
      // keeping this spelling.
      FontTextView tvToadyQuoteChange = ViewBindings.findChildViewById(rootView, id);
      if (tvToadyQuoteChange == null) {
        break missingId;
      }

      id = R.id.tv_today_amount;
      FontTextView tvTodayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAmount == null) {
        break missingId;
      }

      id = R.id.tv_today_amount_unit;
      FontTextView tvTodayAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_today_pnl;
      FontTextView tvTodayPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPnl == null) {
        break missingId;
      }

      id = R.id.tvTodayPnlLabel;
      // Must be an UnderlineTextView or a subclass of it; a plain FontTextView under this ID fails
      // the cast at this assignment.
      UnderlineTextView tvTodayPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPnlLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_account_equity;
      FontTextView tvTotalAccountEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAccountEquity == null) {
        break missingId;
      }

      id = R.id.verticalGuide1;
      Guideline verticalGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide1 == null) {
        break missingId;
      }

      id = R.id.verticalGuide2;
      Guideline verticalGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide2 == null) {
        break missingId;
      }

      id = R.id.verticalGuide3;
      Guideline verticalGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide3 == null) {
        break missingId;
      }

      id = R.id.verticalGuide4;
      // Last of the required lookups; when this one succeeds, all forty-two children have been
      // found and none of the locals is null.
      Guideline verticalGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide4 == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast relies on the layout root being a FrameLayout,
      // and the arguments must follow the constructor's parameter order exactly.
      return new ActivityFuturePnlAnalysisV2Binding((FrameLayout) rootView, allAmountContainer,
          day7AmountContainer, dividerView, gapDivider1, gapDivider2, gapDivider3, idRefreshLayout,
          item30DayTotalPnl, item7DayTotalPnl, item90DayTotalPnl, itemContractTodayPnl,
          itemSpotTodayPnl, itemTotalTodayPnl, layoutTabModule, layoutTodayPnl, layoutTotalPnl,
          lineToday7DayPnl, overviewContainer, recyclerShareProfitRank, recyclerView, scrollContainer,
          shareCalenderView, tabPnlGroup, todayAmountContainer, tv7DayAmount, tv7DayAmountUnit,
          tv7DayQuoteChange, tv7TodayPnl, tvAllAmount, tvAmountUnit, tvConvertAmount, tvSymbolTip,
          tvToadyQuoteChange, tvTodayAmount, tvTodayAmountUnit, tvTodayPnl, tvTodayPnlLabel,
          tvTotalAccountEquity, verticalGuide1, verticalGuide2, verticalGuide3, verticalGuide4);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns it
    // into a full package:type/name string for the message; it throws Resources.NotFoundException
    // if the ID has no entry in rootView's resources. This local shares its name with the block
    // label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means callers never receive a partly filled binding. A caller that wants
    // to tolerate a missing view must catch this exception, because bind has no nullable result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
