package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.PriceAlertModel;

/**
 * Module of {@code PriceAlertActivity}: hands out the screen as its view and
 * {@code PriceAlertModel} as its model.
 */
public class m {

    private final com.microsoft.clarity.fd.PriceAlertViewContract view;

    public m(com.microsoft.clarity.fd.PriceAlertViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.PriceAlertModelContract a(PriceAlertModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.PriceAlertViewContract b() {
        return view;
    }
}
