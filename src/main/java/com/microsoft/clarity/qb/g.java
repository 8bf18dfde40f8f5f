package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractModel;

/**
 * Module of {@code ContractFragmentV2}: hands out the screen as its view and
 * {@code ContractModel} as its model.
 */
public class g {

    private final com.microsoft.clarity.bd.ContractTradeViewContract view;

    public g(com.microsoft.clarity.bd.ContractTradeViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.ContractTradeModelContract a(ContractModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.ContractTradeViewContract b() {
        return view;
    }
}
