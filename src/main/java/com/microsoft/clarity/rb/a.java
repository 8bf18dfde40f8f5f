package com.microsoft.clarity.rb;

import com.evnoto.client.mvp.model.home.HomeChildTradePairModel;

/**
 * Module of {@code HomeChildTradePairFragment}: hands out the screen as its view and
 * {@code HomeChildTradePairModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.cd.HomeChildTradePairViewContract view;

    public a(com.microsoft.clarity.cd.HomeChildTradePairViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.cd.HomeChildTradePairModelContract a(HomeChildTradePairModel model) {
        return model;
    }

    public com.microsoft.clarity.cd.HomeChildTradePairViewContract b() {
        return view;
    }
}
