package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.SearchResultListModel;

/**
 * Module of {@code SearchResultListFragment}: hands out the screen as its view and
 * {@code SearchResultListModel} as its model.
 */
public class s {

    private final com.microsoft.clarity.fd.SearchResultListViewContract view;

    public s(com.microsoft.clarity.fd.SearchResultListViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.SearchResultListModelContract a(SearchResultListModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.SearchResultListViewContract b() {
        return view;
    }
}
