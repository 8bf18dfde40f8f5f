package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractSettingModel;

/**
 * Module of {@code ContractConfirmationPopActivity}: hands out the screen as its view and
 * {@code ContractSettingModel} as its model.
 */
public class j {

    private final com.microsoft.clarity.bd.j view;

    public j(com.microsoft.clarity.bd.j view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.i a(ContractSettingModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.j b() {
        return view;
    }
}
