package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.MarketPriceWarningModel;

/**
 * Module of {@code MarketPriceWarningActivity}: hands out the screen as its view and
 * {@code MarketPriceWarningModel} as its model.
 */
public class j {

    private final com.microsoft.clarity.fd.h view;

    public j(com.microsoft.clarity.fd.h view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.g a(MarketPriceWarningModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.h b() {
        return view;
    }
}
