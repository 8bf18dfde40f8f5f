package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractStopLossListAcModel;

/**
 * Module of {@code ContractStopLossListActivity}: hands out the screen as its view and
 * {@code ContractStopLossListAcModel} as its model.
 */
public class m {

    private final com.microsoft.clarity.bd.ContractStopLossListViewContract view;

    public m(com.microsoft.clarity.bd.ContractStopLossListViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.ContractStopLossListModelContract a(ContractStopLossListAcModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.ContractStopLossListViewContract b() {
        return view;
    }
}
