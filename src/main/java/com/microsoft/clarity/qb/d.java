package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractKLineModel;

/**
 * Module of {@code ContractKLineFragment}: hands out the screen as its view and
 * {@code ContractKLineModel} as its model.
 */
public class d {

    private final com.microsoft.clarity.bd.ContractKLineViewContract view;

    public d(com.microsoft.clarity.bd.ContractKLineViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.ContractKLineModelContract a(ContractKLineModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.ContractKLineViewContract b() {
        return view;
    }
}
