package com.microsoft.clarity.transactionmodule;

import com.evnoto.client.mvp.model.transaction.SimpleListModel;

/**
 * Module of {@code SimpleListFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class FragmentModule {

    private final com.microsoft.clarity.gd.d view;

    public FragmentModule(com.microsoft.clarity.gd.d view) {
        this.view = view;
    }

    public com.microsoft.clarity.gd.d provideView() {
        return view;
    }

    public com.microsoft.clarity.gd.c provideModel(SimpleListModel model) {
        return model;
    }
}
