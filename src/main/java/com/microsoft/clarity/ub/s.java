package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.SearchResultListModel;

/**
 * Module of {@code SearchResultListFragment}: hands out the screen as its view and
 * {@code SearchResultListModel} as its model.
 */
public class s {

    private final com.microsoft.clarity.fd.p view;

    public s(com.microsoft.clarity.fd.p view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.o a(SearchResultListModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.p b() {
        return view;
    }
}
