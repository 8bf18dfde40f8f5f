/*
 * Binds the collected-list layout: a constraint-layout root with a nested login-synchronize
 * section, a fixed-size recycler, a loading view and a refresh layout. bind resolves each child by
 * id in a fixed order. For the nested section it first finds the container view, then hands that
 * view to the section's own binding class. A missing container or direct child ends in a
 * NullPointerException naming the missing resource.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

public final class FragmentMarketCollectedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the nested section, which gives access to that section's
   * children through one field.
   */
  @NonNull
  public final LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeBinding;

  @NonNull
  public final RecyclerView fixedSizeRecycler;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMarketCollectedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeBinding,
      @NonNull RecyclerView fixedSizeRecycler, @NonNull LoadingView loadingView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collectLoginSynchronizeBinding = collectLoginSynchronizeBinding;
    this.fixedSizeRecycler = fixedSizeRecycler;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCollectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCollectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_collected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCollectedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is first looked up as a plain View, so a missing section is reported under
      // this id before the nested bind ever runs.
      id = R.id.collect_login_synchronize_view;
      View collectLoginSynchronizeView = ViewBindings.findChildViewById(rootView, id);
      if (collectLoginSynchronizeView == null) {
        break missingId;
      }
      // Delegating here avoids repeating the nested layout's lookups. It runs before
      // fixedSizeRecycler is searched, so anything it throws surfaces before the later checks.
      LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeBinding = LayoutCollectLoginSynchronizeBinding.bind(collectLoginSynchronizeView);

      id = R.id.fixedSizeRecycler;
      RecyclerView fixedSizeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fixedSizeRecycler == null) {
        break missingId;
      }

      // Unlike the list and lending-record layouts, the loading view here is a child found by id,
      // not the root.
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type fails here after every child
      // lookup succeeded.
      return new FragmentMarketCollectedListBinding((ConstraintLayout) rootView,
          collectLoginSynchronizeBinding, fixedSizeRecycler, loadingView, refreshLayout);
    }
    // Reached only through a break; id holds whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
