package com.microsoft.clarity.ad;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.mvp.ui.adapter.contract.ContractAssetsAdapter;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;

import java.util.List;

/**
 * View contract of the contract account assets page: what its presenter calls on it.
 */
public interface ContractAccountAssetsViewContract extends com.jess.arms.mvp.IView {

    /** Sets the asset list adapter. */
    void a(ContractAssetsAdapter adapter);

    /** The asset list. */
    RecyclerView b();

    /** Shows the currencies that can be picked. */
    void l(List<String> currencies);

    /** The contract account was created. */
    void m2();

    /** The search row above the list. */
    AssetsSearchViewItem n();

    /** Switches the page to state {@code state}. */
    void u(int state);
}
