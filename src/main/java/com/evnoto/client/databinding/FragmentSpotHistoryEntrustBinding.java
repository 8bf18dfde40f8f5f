/*
 * Binds R.layout.fragment_spot_history_entrust, whose ConstraintLayout root holds two
 * CheckBoxViews, a FlexboxLayout, a RecyclerView, a SmartRefreshLayout and a NestedScrollView.
 * inflate creates the tree without attaching it through the inflater, then hands the root to bind.
 * bind resolves six ids in a fixed order and either returns a fully populated, immutable binding
 * or throws for the first id it cannot find. The ids mix naming styles, as in cbHiddenCancelOrder
 * and cb_symbol, so each lookup must use the exact name declared in the layout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpotHistoryEntrustBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView cbHiddenCancelOrder;

  @NonNull
  public final CheckBoxView cbSymbol;

  @NonNull
  public final FlexboxLayout checkboxFlexbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView topScrollView;

  public FragmentSpotHistoryEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView cbHiddenCancelOrder, @NonNull CheckBoxView cbSymbol,
      @NonNull FlexboxLayout checkboxFlexbox, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView topScrollView) {
    this.rootView = rootView;
    this.cbHiddenCancelOrder = cbHiddenCancelOrder;
    this.cbSymbol = cbSymbol;
    this.checkboxFlexbox = checkboxFlexbox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topScrollView = topScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so root is the layout's own top element.
    // The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_spot_history_entrust, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent set to true throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotHistoryEntrustBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor. id holds the last id tried, which is
    // the one reported below.
    missingId: {
      id = R.id.cbHiddenCancelOrder;
      CheckBoxView cbHiddenCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbHiddenCancelOrder == null) {
        break missingId;
      }

      id = R.id.cb_symbol;
      CheckBoxView cbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cbSymbol == null) {
        break missingId;
      }

      id = R.id.checkboxFlexbox;
      FlexboxLayout checkboxFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFlexbox == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looks up the id refreshLayout, which differs from smart_refresh_layout in the spot layout,
      // so the two layouts' refresh views are separate resources.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_scroll_view;
      NestedScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      // Runs only after all six views are found. The root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new FragmentSpotHistoryEntrustBinding((ConstraintLayout) rootView,
          cbHiddenCancelOrder, cbSymbol, checkboxFlexbox, recyclerView, refreshLayout,
          topScrollView);
    }
    // Resolves the failing id to its resource name; the lookup throws Resources.NotFoundException
    // if the id itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
