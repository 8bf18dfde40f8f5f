/*
 * Binds the fragment_contract_asset_flow_list layout, holding four filter text views, a loading
 * view, a list, its refresh wrapper and the filter row. inflate creates the tree and calls bind,
 * which resolves the eight children by id in a fixed order and only then builds the object. The
 * first id that cannot be found stops the lookups and is reported by name in a
 * NullPointerException. Because all references are final and checked, holders of a binding can use
 * every field without null checks.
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
import com.evnoto.uicomponents.text.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

@SuppressWarnings("all")
public final class FragmentContractAssetFlowListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four filter fields are looked up by separate ids, so reordering them in the layout does
   * not affect which field gets which view.
   */
  @NonNull
  public final FontTextView itemCurrencyFilter;

  @NonNull
  public final FontTextView itemFlowDirFilter;

  @NonNull
  public final FontTextView itemSymbolFilter;

  @NonNull
  public final FontTextView itemTypeFilter;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as LinearLayout; if the view with id tab_top_filter has another type, assigning the
   * lookup result fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tabTopFilter;

  /**
   * Takes the views without checks; only bind verifies that each one was found.
   */
  public FragmentContractAssetFlowListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView itemCurrencyFilter, @NonNull FontTextView itemFlowDirFilter,
      @NonNull FontTextView itemSymbolFilter, @NonNull FontTextView itemTypeFilter,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout tabTopFilter) {
    this.rootView = rootView;
    this.itemCurrencyFilter = itemCurrencyFilter;
    this.itemFlowDirFilter = itemFlowDirFilter;
    this.itemSymbolFilter = itemSymbolFilter;
    this.itemTypeFilter = itemTypeFilter;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabTopFilter = tabTopFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractAssetFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractAssetFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflater
    // always returns the layout root itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_contract_asset_flow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractAssetFlowListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one has its id reported.
    int id;
    // Lookups run in the order of the fields, and a break leaves id at the failing entry; if
    // loading_view is missing, the first four lookups pass, id becomes R.id.loading_view, and the
    // message names that id.
    missingId: {
      id = R.id.item_currency_filter;
      FontTextView itemCurrencyFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrencyFilter == null) {
        break missingId;
      }

      id = R.id.item_flow_dir_filter;
      FontTextView itemFlowDirFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFlowDirFilter == null) {
        break missingId;
      }

      id = R.id.item_symbol_filter;
      FontTextView itemSymbolFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemSymbolFilter == null) {
        break missingId;
      }

      id = R.id.item_type_filter;
      FontTextView itemTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeFilter == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This layout uses the snake-case id refresh_layout, unlike layouts that use refreshLayout,
      // so the id in the XML must match this spelling.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_top_filter;
      LinearLayout tabTopFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabTopFilter == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views; the cast of the root throws
      // ClassCastException if it is not a LinearLayout.
      return new FragmentContractAssetFlowListBinding((LinearLayout) rootView, itemCurrencyFilter,
          itemFlowDirFilter, itemSymbolFilter, itemTypeFilter, loadingView, recyclerView,
          refreshLayout, tabTopFilter);
    }
    // Resolves the numeric id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
