/*
 * Binds the fragment_contract_entrust_list layout, which holds a tab view and a list, to typed
 * fields. inflate builds the tree and calls bind, which finds the tab view and then the list by
 * id. A missing child makes bind throw a NullPointerException naming that id instead of returning
 * a binding.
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

@SuppressWarnings("all")
public final class FragmentContractEntrustListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContractEntrustTabView contractEntrustTab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the root and both children as given; bind is what checks they were found.
   */
  public FragmentContractEntrustListBinding(@NonNull LinearLayout rootView,
      @NonNull ContractEntrustTabView contractEntrustTab, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contractEntrustTab = contractEntrustTab;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractEntrustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractEntrustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the optional addView below does, so the returned root
    // is always the inflated layout.
    View root = inflater.inflate(R.layout.fragment_contract_entrust_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractEntrustListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one has its id reported.
    int id;
    // If contract_entrust_tab is missing, the break comes before recyclerView is looked up, so the
    // error always names the first absent id in this order.
    missingId: {
      id = R.id.contract_entrust_tab;
      ContractEntrustTabView contractEntrustTab = ViewBindings.findChildViewById(rootView, id);
      if (contractEntrustTab == null) {
        break missingId;
      }

      // The list id here is recyclerView in camel case, while other layouts use recycler_view, so
      // the id in the layout must match this spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentContractEntrustListBinding((LinearLayout) rootView, contractEntrustTab,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
