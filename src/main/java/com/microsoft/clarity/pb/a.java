package com.microsoft.clarity.pb;

import com.evnoto.client.mvp.model.assets.AccountOverviewAssetModel;

/**
 * Module of {@code AccountOverviewAssetFragment}: hands out the screen as its view and
 * {@code AccountOverviewAssetModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.ad.AccountOverviewAssetViewContract view;

    public a(com.microsoft.clarity.ad.AccountOverviewAssetViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.ad.AccountOverviewAssetModelContract a(AccountOverviewAssetModel model) {
        return model;
    }

    public com.microsoft.clarity.ad.AccountOverviewAssetViewContract b() {
        return view;
    }
}
