/*
 * Collects the views of the item_pnl_analysis_daily_v2 layout into typed fields: a TouchBarChart
 * with start, end and title labels, a PnlCalendarView with month navigation arrows and a month
 * title, a monthly RecyclerView, three FontTabLayouts and their container, two ConstraintLayout
 * Groups, and plain anchor and placeholder views. Callers get an instance from inflate, which
 * inflates the layout resource, optionally adds the root to a parent and then calls bind, or from
 * bind directly on an existing root. bind looks up all eighteen children in a fixed order and
 * throws a NullPointerException naming the first id it fails to find, so a returned binding always
 * has every field set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.PnlCalendarView;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.TouchBarChart;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Holds nineteen final references, the root plus eighteen children, all assigned once in the
 * constructor and read directly by callers.
 */
public final class ItemPnlAnalysisDailyV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base View API for it without any cast.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final TouchBarChart chartDailyPnl;

  /**
   * A ConstraintLayout Group; setting its visibility or elevation applies it to the views it
   * references in the layout, not to a view of its own.
   */
  @NonNull
  public final Group chartGroup;

  @NonNull
  public final ConstraintLayout dailyMonthlyContainer;

  @NonNull
  public final FontTextView monthTitleTv;

  @NonNull
  public final RecyclerView monthlyRecyclerview;

  /**
   * Also typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final PnlCalendarView pnlCalenderView;

  @NonNull
  public final ImageView selectBeforeMonth;

  /**
   * Second Group in this layout; it is independent of chartGroup and governs its own set of
   * referenced views.
   */
  @NonNull
  public final Group selectCalenderGroup;

  @NonNull
  public final ImageView selectNextMonth;

  @NonNull
  public final FontTabLayout tabDailyMonthlySelect;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final FontTabLayout tabLayoutPeriod;

  @NonNull
  public final FontTextView tvDailyPnlEnd;

  @NonNull
  public final FontTextView tvDailyPnlStart;

  @NonNull
  public final FontTextView tvDailyPnlTitle;

  /**
   * Stores all nineteen views as passed in, with no null checks; bind is where their presence is
   * verified.
   */
  public ItemPnlAnalysisDailyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView, @NonNull TouchBarChart chartDailyPnl, @NonNull Group chartGroup,
      @NonNull ConstraintLayout dailyMonthlyContainer, @NonNull FontTextView monthTitleTv,
      @NonNull RecyclerView monthlyRecyclerview, @NonNull View placeholderView,
      @NonNull PnlCalendarView pnlCalenderView, @NonNull ImageView selectBeforeMonth,
      @NonNull Group selectCalenderGroup, @NonNull ImageView selectNextMonth,
      @NonNull FontTabLayout tabDailyMonthlySelect, @NonNull FontTabLayout tabLayout,
      @NonNull LinearLayout tabLayoutContainer, @NonNull FontTabLayout tabLayoutPeriod,
      @NonNull FontTextView tvDailyPnlEnd, @NonNull FontTextView tvDailyPnlStart,
      @NonNull FontTextView tvDailyPnlTitle) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.chartDailyPnl = chartDailyPnl;
    this.chartGroup = chartGroup;
    this.dailyMonthlyContainer = dailyMonthlyContainer;
    this.monthTitleTv = monthTitleTv;
    this.monthlyRecyclerview = monthlyRecyclerview;
    this.placeholderView = placeholderView;
    this.pnlCalenderView = pnlCalenderView;
    this.selectBeforeMonth = selectBeforeMonth;
    this.selectCalenderGroup = selectCalenderGroup;
    this.selectNextMonth = selectNextMonth;
    this.tabDailyMonthlySelect = tabDailyMonthlySelect;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutPeriod = tabLayoutPeriod;
    this.tvDailyPnlEnd = tvDailyPnlEnd;
    this.tvDailyPnlStart = tvDailyPnlStart;
    this.tvDailyPnlTitle = tvDailyPnlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisDailyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisDailyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is what bind receives; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_pnl_analysis_daily_v2, parent, false);
    // Manual attach path; when attachToParent is true the parent must be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisDailyV2Binding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block to the error path; only a run in which all
    // eighteen lookups succeed reaches the return inside it.
    missingId: {
      // The order of these lookups decides which id is reported: if several views are missing, the
      // first in this sequence is named.
      id = R.id.anchor_view;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.chart_daily_pnl;
      TouchBarChart chartDailyPnl = ViewBindings.findChildViewById(rootView, id);
      if (chartDailyPnl == null) {
        break missingId;
      }

      id = R.id.chart_group;
      // A Group is looked up like any other child; a layout without this id fails here even though
      // the Group draws nothing.
      Group chartGroup = ViewBindings.findChildViewById(rootView, id);
      if (chartGroup == null) {
        break missingId;
      }

      id = R.id.daily_monthly_container;
      ConstraintLayout dailyMonthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyMonthlyContainer == null) {
        break missingId;
      }

      id = R.id.month_title_tv;
      FontTextView monthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTitleTv == null) {
        break missingId;
      }

      id = R.id.monthly_recyclerview;
      RecyclerView monthlyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRecyclerview == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.pnl_calender_view;
      // The custom calendar view must carry exactly this id in the layout, or binding stops here
      // with its resource name in the message.
      PnlCalendarView pnlCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (pnlCalenderView == null) {
        break missingId;
      }

      id = R.id.select_before_month;
      ImageView selectBeforeMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectBeforeMonth == null) {
        break missingId;
      }

      id = R.id.select_calender_group;
      Group selectCalenderGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectCalenderGroup == null) {
        break missingId;
      }

      id = R.id.select_next_month;
      ImageView selectNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectNextMonth == null) {
        break missingId;
      }

      id = R.id.tab_daily_monthly_select;
      FontTabLayout tabDailyMonthlySelect = ViewBindings.findChildViewById(rootView, id);
      if (tabDailyMonthlySelect == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout_period;
      FontTabLayout tabLayoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPeriod == null) {
        break missingId;
      }

      id = R.id.tv_daily_pnl_end;
      FontTextView tvDailyPnlEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlEnd == null) {
        break missingId;
      }

      id = R.id.tv_daily_pnl_start;
      FontTextView tvDailyPnlStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlStart == null) {
        break missingId;
      }

      id = R.id.tv_daily_pnl_title;
      FontTextView tvDailyPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPnlTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a ConstraintLayout; any
      // other type throws ClassCastException here.
      return new ItemPnlAnalysisDailyV2Binding((ConstraintLayout) rootView, anchorView,
          chartDailyPnl, chartGroup, dailyMonthlyContainer, monthTitleTv, monthlyRecyclerview,
          placeholderView, pnlCalenderView, selectBeforeMonth, selectCalenderGroup, selectNextMonth,
          tabDailyMonthlySelect, tabLayout, tabLayoutContainer, tabLayoutPeriod, tvDailyPnlEnd,
          tvDailyPnlStart, tvDailyPnlTitle);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message carries the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
