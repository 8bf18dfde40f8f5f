package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractAssetFlowModel;

/**
 * Module of {@code ContractAssetFlowFragment}: hands out the screen as its view and
 * {@code ContractAssetFlowModel} as its model.
 */
public class a {

    private final com.microsoft.clarity.bd.ContractAssetFlowViewContract view;

    public a(com.microsoft.clarity.bd.ContractAssetFlowViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.ContractAssetFlowModelContract a(ContractAssetFlowModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.ContractAssetFlowViewContract b() {
        return view;
    }
}
