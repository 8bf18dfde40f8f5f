/*
 * Binds the views of the fragment_market_contract_list layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id and stops at the first one that is absent, naming it
 * in the exception. The root itself fills both rootView and loadingView, so those two fields hold
 * the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravirel.utolibs.widget.LoadingView;

public final class FragmentMarketContractListBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  @NonNull
  public final RecyclerView fixedSizeRecycler;

  /**
   * Same instance as rootView, because bind casts the root again rather than searching for a
   * child.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMarketContractListBinding(@NonNull LoadingView rootView,
      @NonNull RecyclerView fixedSizeRecycler, @NonNull LoadingView loadingView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fixedSizeRecycler = fixedSizeRecycler;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params. Attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketContractListBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so a break out of the block reports exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.fixedSizeRecycler;
      RecyclerView fixedSizeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fixedSizeRecycler == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is cast directly instead of
      // looked up. A root of any other type throws ClassCastException here.
      LoadingView loadingView = (LoadingView) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMarketContractListBinding((LoadingView) rootView, fixedSizeRecycler,
          loadingView, refreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
