/*
 * Binds a small layout resource: a PnlPortfolioView and three FontTextView labels under a
 * LinearLayout root. The inflate overloads build the tree and hand its root to bind, which looks
 * up the four children by id in a fixed order. bind returns an instance only if all four are
 * present; otherwise it throws, naming the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.PnlPortfolioView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemPnlAnalysisPortfolioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PnlPortfolioView portfolioChart;

  @NonNull
  public final FontTextView lastUpdatedTime;

  @NonNull
  public final FontTextView lastUpdatedTimeTitle;

  @NonNull
  public final FontTextView spotPortfolioValueTitle;

  /**
   * lastUpdatedTime, lastUpdatedTimeTitle and spotPortfolioValueTitle are all FontTextView and are
   * assigned by position, so swapping arguments compiles but binds the wrong labels.
   */
  public ItemPnlAnalysisPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull PnlPortfolioView portfolioChart, @NonNull FontTextView lastUpdatedTime,
      @NonNull FontTextView lastUpdatedTimeTitle,
      @NonNull FontTextView spotPortfolioValueTitle) {
    this.rootView = rootView;
    this.portfolioChart = portfolioChart;
    this.lastUpdatedTime = lastUpdatedTime;
    this.lastUpdatedTimeTitle = lastUpdatedTimeTitle;
    this.spotPortfolioValueTitle = spotPortfolioValueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnlAnalysisPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnlAnalysisPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The explicit addView below does that only when
    // attachToParent is true, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pnl_analysis_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnlAnalysisPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a null result breaks out with id naming the missing
    // view. For example, if chart_portfolio_view is absent, the three text lookups are skipped and
    // the message names chart_portfolio_view.
    missingId: {
      id = R.id.chart_portfolio_view;
      PnlPortfolioView portfolioChart = ViewBindings.findChildViewById(rootView, id);
      if (portfolioChart == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time;
      FontTextView lastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time_title;
      FontTextView lastUpdatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_spot_portfolio_value_title;
      FontTextView spotPortfolioValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotPortfolioValueTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemPnlAnalysisPortfolioBinding((LinearLayout) rootView, portfolioChart,
          lastUpdatedTime, lastUpdatedTimeTitle, spotPortfolioValueTitle);
    }
    // getResourceName turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
