/*
 * Binds the fragment_contract_history_entrust_list layout, a tab view, a list and a refresh
 * wrapper, to typed fields. inflate creates the view tree and passes it to bind, which looks up
 * the three children by id in order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractEntrustTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class FragmentContractHistoryEntrustListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContractEntrustTabView contractEntrustTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Keeps the passed views without checking them; bind is the path that confirms each id exists.
   */
  public FragmentContractHistoryEntrustListBinding(@NonNull LinearLayout rootView,
      @NonNull ContractEntrustTabView contractEntrustTab, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contractEntrustTab = contractEntrustTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractHistoryEntrustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractHistoryEntrustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which therefore returns the layout root;
    // attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_contract_history_entrust_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractHistoryEntrustListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one has its id reported.
    int id;
    // A break leaves id at the failed lookup; with recyclerView missing, the tab lookup passes and
    // the message names R.id.recyclerView.
    missingId: {
      id = R.id.contract_entrust_tab;
      ContractEntrustTabView contractEntrustTab = ViewBindings.findChildViewById(rootView, id);
      if (contractEntrustTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both recyclerView and refreshLayout use camel-case ids in this layout, so the layout must
      // keep those exact spellings.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only after all three views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentContractHistoryEntrustListBinding((LinearLayout) rootView,
          contractEntrustTab, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
