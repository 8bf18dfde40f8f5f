/*
 * Inflates the fragment_latest_merged_market_list layout, a ConstraintLayout containing a
 * SymbolSwitchSortView, a SmartRefreshLayout and a RecyclerView. inflate passes the new root to
 * bind, which finds the three children by id in order and builds the binding. If a child is
 * missing, bind throws a NullPointerException that names the first missing id.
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

public final class FragmentLatestMergedMarketListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SymbolSwitchSortView idMarketSortView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final RecyclerView idSymbolListRv;

  public FragmentLatestMergedMarketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SymbolSwitchSortView idMarketSortView,
      @NonNull SmartRefreshLayout idRefreshLayout, @NonNull RecyclerView idSymbolListRv) {
    this.rootView = rootView;
    this.idMarketSortView = idMarketSortView;
    this.idRefreshLayout = idRefreshLayout;
    this.idSymbolListRv = idSymbolListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestMergedMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestMergedMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly, so root is the inflated
    // ConstraintLayout rather than parent, which still supplies layout params. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_latest_merged_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestMergedMarketListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run sort view, refresh layout, then list. If id_refreshLayout is missing, the sort
    // view is found and the second lookup breaks out, so the message names id_refreshLayout even
    // when the list is also missing.
    missingId: {
      id = R.id.id_market_sort_view;
      SymbolSwitchSortView idMarketSortView = ViewBindings.findChildViewById(rootView, id);
      if (idMarketSortView == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.id_symbol_list_rv;
      RecyclerView idSymbolListRv = ViewBindings.findChildViewById(rootView, id);
      if (idSymbolListRv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here after all three lookups succeed.
      return new FragmentLatestMergedMarketListBinding((ConstraintLayout) rootView, idMarketSortView,
          idRefreshLayout, idSymbolListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
