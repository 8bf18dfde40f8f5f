/*
 * Binds the fragment_market_list layout, whose LinearLayout root holds a recycler, a
 * SymbolSwitchSortView and a SmartRefreshLayout. inflate builds the tree and calls bind. bind
 * resolves the three children in order and throws at the first one absent, naming its id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMarketListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fixedSizeRecycler;

  /**
   * Resolved from market_sort_view. Other bindings here use id_market_sort_view for the same type,
   * so the two ids are not interchangeable.
   */
  @NonNull
  public final SymbolSwitchSortView marketSortView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fixedSizeRecycler,
      @NonNull SymbolSwitchSortView marketSortView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fixedSizeRecycler = fixedSizeRecycler;
    this.marketSortView = marketSortView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketListBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the exception after the block can report it.
    int id;
    missingId: {
      id = R.id.fixedSizeRecycler;
      RecyclerView fixedSizeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fixedSizeRecycler == null) {
        break missingId;
      }

      id = R.id.market_sort_view;
      SymbolSwitchSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMarketListBinding((LinearLayout) rootView, fixedSizeRecycler, marketSortView,
          refreshLayout);
    }
    // getResourceName converts the numeric id into a readable entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
