package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.PriceAlertModel;

/**
 * Module of {@code PriceAlertActivity}: hands out the screen as its view and
 * {@code PriceAlertModel} as its model.
 */
public class m {

    private final com.microsoft.clarity.fd.j view;

    public m(com.microsoft.clarity.fd.j view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.i a(PriceAlertModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.j b() {
        return view;
    }
}
