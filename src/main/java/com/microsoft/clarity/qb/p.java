package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractTransactionDetailsModel;

/**
 * Module of {@code ContractTransactionDetailsActivity}: hands out the screen as its view and
 * {@code ContractTransactionDetailsModel} as its model.
 */
public class p {

    private final com.microsoft.clarity.bd.n view;

    public p(com.microsoft.clarity.bd.n view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.m a(ContractTransactionDetailsModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.n b() {
        return view;
    }
}
