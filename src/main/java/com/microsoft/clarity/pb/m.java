package com.microsoft.clarity.pb;

import com.evnoto.client.mvp.model.account.CurrencyAccountAssetsModel;

/**
 * Module of {@code CurrencyAccountAssetsFragment}: hands out the screen as its view and
 * {@code CurrencyAccountAssetsModel} as its model.
 */
public class m {

    private final com.microsoft.clarity.ad.CurrencyAccountAssetsViewContract view;

    public m(com.microsoft.clarity.ad.CurrencyAccountAssetsViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.ad.CurrencyAccountAssetsModelContract a(CurrencyAccountAssetsModel model) {
        return model;
    }

    public com.microsoft.clarity.ad.CurrencyAccountAssetsViewContract b() {
        return view;
    }
}
