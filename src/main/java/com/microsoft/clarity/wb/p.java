package com.microsoft.clarity.wb;

import com.evnoto.client.mvp.model.window.WindowSearchResultListModel;

/**
 * Module of {@code WindowSearchResultListFragment}: hands out the screen as its view and
 * {@code WindowSearchResultListModel} as its model.
 */
public class p {

    private final com.microsoft.clarity.hd.WindowSearchResultListViewContract view;

    public p(com.microsoft.clarity.hd.WindowSearchResultListViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.WindowSearchResultListModelContract a(WindowSearchResultListModel model) {
        return model;
    }

    public com.microsoft.clarity.hd.WindowSearchResultListViewContract b() {
        return view;
    }
}
