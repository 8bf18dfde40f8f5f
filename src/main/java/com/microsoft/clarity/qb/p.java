package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractTransactionDetailsModel;

/**
 * Module of {@code ContractTransactionDetailsActivity}: hands out the screen as its view and
 * {@code ContractTransactionDetailsModel} as its model.
 */
public class p {

    private final com.microsoft.clarity.bd.ContractTransactionDetailsViewContract view;

    public p(com.microsoft.clarity.bd.ContractTransactionDetailsViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.ContractTransactionDetailsModelContract a(ContractTransactionDetailsModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.ContractTransactionDetailsViewContract b() {
        return view;
    }
}
