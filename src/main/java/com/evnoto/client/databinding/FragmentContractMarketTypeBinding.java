/*
 * Binds the fragment_contract_market_type layout: a SymbolSwitchSortView, a SmartRefreshLayout and
 * a RecyclerView inside a ConstraintLayout root. inflate builds the tree from the layout resource
 * and passes it to bind. bind resolves the three children in a fixed order and either returns a
 * binding holding them or throws, naming the first one it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentContractMarketTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView symbolListRv;

  public FragmentContractMarketTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView symbolListRv) {
    this.rootView = rootView;
    this.marketSortView = marketSortView;
    this.refreshLayout = refreshLayout;
    this.symbolListRv = symbolListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent. Attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractMarketTypeBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null result, so later views are not searched. The id left in id
    // then identifies that view for the exception thrown after the block.
    missingId: {
      id = R.id.id_market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.id_symbol_list_rv;
      RecyclerView symbolListRv = ViewBindings.findChildViewById(rootView, id);
      if (symbolListRv == null) {
        break missingId;
      }

      return new FragmentContractMarketTypeBinding((ConstraintLayout) rootView, marketSortView,
          refreshLayout, symbolListRv);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as the entry for
    // id_symbol_list_rv, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
