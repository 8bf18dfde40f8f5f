package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.HotSearchModel;

/**
 * Module of {@code HotSearchFragment}: hands out the screen as its view and
 * {@code HotSearchModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.fd.HotSearchViewContract view;

    public a(com.microsoft.clarity.fd.HotSearchViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.HotSearchModelContract a(HotSearchModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.HotSearchViewContract b() {
        return view;
    }
}
