package com.microsoft.clarity.ub;

import com.evnoto.client.mvp.model.market.MarketPriceWarningModel;

/**
 * Module of {@code MarketPriceWarningActivity}: hands out the screen as its view and
 * {@code MarketPriceWarningModel} as its model.
 */
public class j {

    private final com.microsoft.clarity.fd.MarketPriceWarningViewContract view;

    public j(com.microsoft.clarity.fd.MarketPriceWarningViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.fd.MarketPriceWarningModelContract a(MarketPriceWarningModel model) {
        return model;
    }

    public com.microsoft.clarity.fd.MarketPriceWarningViewContract b() {
        return view;
    }
}
