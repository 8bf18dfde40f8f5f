/*
 * Binds the fragment_spot_account_statement layout, exposing its ConstraintLayout root and twenty
 * child views as typed final fields: a refresh layout, a RecyclerView, a StatusView, an arrow
 * image, a divider, two FlexboxLayouts, a SimpleExpandableLayout and twelve FontTextViews for
 * period, filter, details and the title, value and Usdt value texts of inflow, outflow and total.
 * Either inflate overload builds the tree and passes it to bind. bind resolves the twenty IDs one
 * at a time in a fixed order, constructs the binding only when all are found, and otherwise throws
 * a NullPointerException naming the first missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SimpleExpandableLayout;
import com.evnoto.uicomponents.widget.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is non-null because bind refuses to construct a binding with any view missing.
 */
public final class FragmentSpotAccountStatementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed FlexboxLayout; the view with ID inflow_outflow_layout, not this one, is the
   * SimpleExpandableLayout.
   */
  @NonNull
  public final FlexboxLayout expandableLayout;

  @NonNull
  public final SimpleExpandableLayout inflowOutflowLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statesView;

  @NonNull
  public final FlexboxLayout totalValueLayout;

  @NonNull
  public final FontTextView tvDetails;

  @NonNull
  public final FontTextView tvFilterStatement;

  @NonNull
  public final FontTextView tvInflowTitle;

  @NonNull
  public final FontTextView tvInflowUsdtValue;

  @NonNull
  public final FontTextView tvInflowValue;

  @NonNull
  public final FontTextView tvOutflowTitle;

  @NonNull
  public final FontTextView tvOutflowUsdtValue;

  @NonNull
  public final FontTextView tvOutflowValue;

  @NonNull
  public final FontTextView tvPeriod;

  @NonNull
  public final FontTextView tvTotalTitle;

  @NonNull
  public final FontTextView tvTotalUsdtValue;

  @NonNull
  public final FontTextView tvTotalValue;

  /**
   * Kept as a plain View, so any widget with ID view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Arguments map one to one, in this order, onto the fields; bind passes them by position, so
   * reordering parameters here needs the same change at the call inside bind, or views of one
   * type, such as the twelve FontTextViews, would land in the wrong fields without any error.
   */
  public FragmentSpotAccountStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout expandableLayout,
      @NonNull SimpleExpandableLayout inflowOutflowLayout,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusView statesView,
      @NonNull FlexboxLayout totalValueLayout, @NonNull FontTextView tvDetails,
      @NonNull FontTextView tvFilterStatement, @NonNull FontTextView tvInflowTitle,
      @NonNull FontTextView tvInflowUsdtValue, @NonNull FontTextView tvInflowValue,
      @NonNull FontTextView tvOutflowTitle, @NonNull FontTextView tvOutflowUsdtValue,
      @NonNull FontTextView tvOutflowValue, @NonNull FontTextView tvPeriod,
      @NonNull FontTextView tvTotalTitle, @NonNull FontTextView tvTotalUsdtValue,
      @NonNull FontTextView tvTotalValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.inflowOutflowLayout = inflowOutflowLayout;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statesView = statesView;
    this.totalValueLayout = totalValueLayout;
    this.tvDetails = tvDetails;
    this.tvFilterStatement = tvFilterStatement;
    this.tvInflowTitle = tvInflowTitle;
    this.tvInflowUsdtValue = tvInflowUsdtValue;
    this.tvInflowValue = tvInflowValue;
    this.tvOutflowTitle = tvOutflowTitle;
    this.tvOutflowUsdtValue = tvOutflowUsdtValue;
    this.tvOutflowValue = tvOutflowValue;
    this.tvPeriod = tvPeriod;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalUsdtValue = tvTotalUsdtValue;
    this.tvTotalValue = tvTotalValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; attaching is done by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spot_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotAccountStatementBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, when a break exits the labeled block, it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.expandable_layout;
      // findChildViewById is generic, so the returned view is cast to the declared type on
      // assignment; an ID bound to a different widget class throws ClassCastException here rather
      // than the missing-ID exception.
      FlexboxLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.inflow_outflow_layout;
      SimpleExpandableLayout inflowOutflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (inflowOutflowLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout and recyclerView are each looked up from rootView on their own, so their
      // nesting in the layout is not checked here, only their presence and type.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statesView;
      StatusView statesView = ViewBindings.findChildViewById(rootView, id);
      if (statesView == null) {
        break missingId;
      }

      id = R.id.total_value_layout;
      FlexboxLayout totalValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalValueLayout == null) {
        break missingId;
      }

      id = R.id.tv_details;
      FontTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_filter_statement;
      FontTextView tvFilterStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStatement == null) {
        break missingId;
      }

      id = R.id.tv_inflow_title;
      FontTextView tvInflowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInflowTitle == null) {
        break missingId;
      }

      id = R.id.tv_inflow_usdt_value;
      FontTextView tvInflowUsdtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInflowUsdtValue == null) {
        break missingId;
      }

      id = R.id.tv_inflow_value;
      FontTextView tvInflowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInflowValue == null) {
        break missingId;
      }

      id = R.id.tv_outflow_title;
      FontTextView tvOutflowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutflowTitle == null) {
        break missingId;
      }

      id = R.id.tv_outflow_usdt_value;
      FontTextView tvOutflowUsdtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutflowUsdtValue == null) {
        break missingId;
      }

      id = R.id.tv_outflow_value;
      FontTextView tvOutflowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutflowValue == null) {
        break missingId;
      }

      id = R.id.tv_period;
      FontTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      FontTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_usdt_value;
      FontTextView tvTotalUsdtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsdtValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      FontTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Worked case: if the inflated layout lacks view_divider, the nineteen earlier lookups
      // succeed, id becomes R.id.view_divider, the check breaks, and the exception message ends
      // with that ID's resource name.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty children are found, so a wrong
      // root type surfaces as ClassCastException rather than a missing-ID error.
      return new FragmentSpotAccountStatementBinding((ConstraintLayout) rootView, expandableLayout,
          inflowOutflowLayout, ivArrow, recyclerView, refreshLayout, statesView, totalValueLayout,
          tvDetails, tvFilterStatement, tvInflowTitle, tvInflowUsdtValue, tvInflowValue,
          tvOutflowTitle, tvOutflowUsdtValue, tvOutflowValue, tvPeriod, tvTotalTitle,
          tvTotalUsdtValue, tvTotalValue, viewDivider);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // layout ID; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
