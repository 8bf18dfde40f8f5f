package com.microsoft.clarity.transactionmodule;

import com.evnoto.client.mvp.model.transaction.SimpleListModel;

/**
 * Module of {@code SimpleListFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class FragmentModule {

    private final com.microsoft.clarity.gd.SimpleListViewContract view;

    public FragmentModule(com.microsoft.clarity.gd.SimpleListViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.gd.SimpleListViewContract provideView() {
        return view;
    }

    public com.microsoft.clarity.gd.SimpleListModelContract provideModel(SimpleListModel model) {
        return model;
    }
}
