package com.microsoft.clarity.pb;

import com.evnoto.client.mvp.model.assets.ContractAssetDetailModel;

/**
 * Module of {@code ContractAssetDetailActivity}: hands out the screen as its view and
 * {@code ContractAssetDetailModel} as its model.
 */
public class j {

    private final com.microsoft.clarity.ad.ContractAssetDetailViewContract view;

    public j(com.microsoft.clarity.ad.ContractAssetDetailViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.ad.ContractAssetDetailModelContract a(ContractAssetDetailModel model) {
        return model;
    }

    public com.microsoft.clarity.ad.ContractAssetDetailViewContract b() {
        return view;
    }
}
