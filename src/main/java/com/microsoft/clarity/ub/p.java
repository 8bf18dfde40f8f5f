package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.SearchRecommendModel;

/**
 * Module of {@code SearchRecommendFragment}: hands out the screen as its view and
 * {@code SearchRecommendModel} as its model.
 */
public class p {

    private final com.microsoft.clarity.fd.SearchRecommendViewContract view;

    public p(com.microsoft.clarity.fd.SearchRecommendViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.SearchRecommendModelContract a(SearchRecommendModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.SearchRecommendViewContract b() {
        return view;
    }
}
