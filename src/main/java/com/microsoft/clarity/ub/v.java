package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.SearchResultModel;

/**
 * Module of {@code SearchResultFragment}: hands out the screen as its view and
 * {@code SearchResultModel} as its model.
 */
public class v {

    private final com.microsoft.clarity.fd.SearchResultViewContract view;

    public v(com.microsoft.clarity.fd.SearchResultViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.SearchResultModelContract a(SearchResultModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.SearchResultViewContract b() {
        return view;
    }
}
