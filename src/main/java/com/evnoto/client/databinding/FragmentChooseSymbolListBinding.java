/*
 * Binds the fragment_choose_symbol_list layout to typed view references. inflate builds the view
 * tree and passes it to bind, which looks up the six required children by id and stores them, with
 * the root, in final fields. Callers reach the children through the public fields and the root
 * through getRoot. If the layout lacks any of those ids, bind throws a NullPointerException naming
 * the first one not found, so no half-filled binding is ever returned.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.widget.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so inflating the layout again needs a new
 * binding object.
 */
@SuppressWarnings("all")
public final class FragmentChooseSymbolListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FontTabLayout tabLayoutMarkets;

  @NonNull
  public final FontTabLayout tabLayoutPlate;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each id exists
   * before calling this.
   */
  public FragmentChooseSymbolListBinding(@NonNull LinearLayout rootView,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusView statusView,
      @NonNull FontTabLayout tabLayoutMarkets, @NonNull FontTabLayout tabLayoutPlate) {
    this.rootView = rootView;
    this.marketSortView = marketSortView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tabLayoutMarkets = tabLayoutMarkets;
    this.tabLayoutPlate = tabLayoutPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentChooseSymbolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSymbolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; parent only supplies layout
    // params, and the addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_symbol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSymbolListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one has its id reported.
    int id;
    // The labeled block lets any failed lookup skip the return and fall to the shared error path
    // while id still holds the failing id; if recycler_view is absent, id equals
    // R.id.recycler_view when the block is left, and the message names that resource.
    missingId: {
      id = R.id.market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is spelled refreshLayout in camel case, so the id in the layout must use exactly
      // that spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_layout_markets;
      FontTabLayout tabLayoutMarkets = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMarkets == null) {
        break missingId;
      }

      id = R.id.tab_layout_plate;
      FontTabLayout tabLayoutPlate = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPlate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentChooseSymbolListBinding((LinearLayout) rootView, marketSortView,
          recyclerView, refreshLayout, statusView, tabLayoutMarkets, tabLayoutPlate);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
