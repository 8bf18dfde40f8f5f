/*
 * Wraps the fragment_spot_market_area_layout view tree. It keeps the ConstraintLayout root and
 * seven descendant views in final typed fields. Both inflate overloads end in bind, which looks up
 * each ID under the root in a fixed order and calls the constructor only after every lookup
 * succeeds. If any view is absent, bind throws instead, so a caller gets either a fully filled
 * binding or an exception naming the first missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpotMarketAreaLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View filterDivider;

  @NonNull
  public final KcexIconTextView iconMarketFilter;

  @NonNull
  public final SymbolSwitchSortView idMarketSortView;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final RecyclerView idSymbolListRv;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView tvMarketFilter;

  /**
   * Stores the views as given without checking them. The non-null guarantee comes from bind, so
   * direct callers must pass real views.
   */
  public FragmentSpotMarketAreaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filterDivider, @NonNull KcexIconTextView iconMarketFilter,
      @NonNull SymbolSwitchSortView idMarketSortView, @NonNull SmartRefreshLayout idRefreshLayout,
      @NonNull RecyclerView idSymbolListRv, @NonNull LinearLayout layoutFilter,
      @NonNull TextView tvMarketFilter) {
    this.rootView = rootView;
    this.filterDivider = filterDivider;
    this.iconMarketFilter = iconMarketFilter;
    this.idMarketSortView = idMarketSortView;
    this.idRefreshLayout = idRefreshLayout;
    this.idSymbolListRv = idSymbolListRv;
    this.layoutFilter = layoutFilter;
    this.tvMarketFilter = tvMarketFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotMarketAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotMarketAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, because attaching inside inflate
    // would return the parent rather than the layout root. The parent still provides layout
    // params. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_spot_market_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotMarketAreaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. When
    // several views are missing, the one checked first here is the one reported.
    missingId: {
      id = R.id.filter_divider;
      // Searches beneath rootView, not rootView itself. The result is cast to the declared type,
      // so a view of the wrong class throws ClassCastException instead of breaking out.
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.icon_market_filter;
      KcexIconTextView iconMarketFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconMarketFilter == null) {
        break missingId;
      }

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

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.tv_market_filter;
      TextView tvMarketFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketFilter == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentSpotMarketAreaLayoutBinding((ConstraintLayout) rootView, filterDivider,
          iconMarketFilter, idMarketSortView, idRefreshLayout, idSymbolListRv, layoutFilter,
          tvMarketFilter);
    }
    // Reached only through a break. getResourceName converts the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
