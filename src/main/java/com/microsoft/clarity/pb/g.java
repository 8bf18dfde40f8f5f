package com.microsoft.clarity.pb;

import com.evnoto.client.mvp.model.assets.ContractAccountAssetsModel;

/**
 * Module of {@code ContractAccountAssetsFragment}: hands out the screen as its view and
 * {@code ContractAccountAssetsModel} as its model.
 */
public class g {

    private final com.microsoft.clarity.ad.ContractAccountAssetsViewContract view;

    public g(com.microsoft.clarity.ad.ContractAccountAssetsViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.ad.ContractAccountAssetsModelContract a(ContractAccountAssetsModel model) {
        return model;
    }

    public com.microsoft.clarity.ad.ContractAccountAssetsViewContract b() {
        return view;
    }
}
