package com.microsoft.clarity.wb;

import com.evnoto.client.mvp.model.window.WindowSearchResultListModel;

/**
 * Module of {@code WindowSearchResultListFragment}: hands out the screen as its view and
 * {@code WindowSearchResultListModel} as its model.
 */
public class p {

    private final com.microsoft.clarity.hd.n view;

    public p(com.microsoft.clarity.hd.n view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.m a(WindowSearchResultListModel model) {
        return model;
    }

    public com.microsoft.clarity.hd.n b() {
        return view;
    }
}
