package com.microsoft.clarity.qb;

import com.evnoto.client.mvp.model.contract.ContractSettingModel;

/**
 * Module of {@code ContractConfirmationPopActivity}: hands out the screen as its view and
 * {@code ContractSettingModel} as its model.
 */
public class j {

    private final com.microsoft.clarity.bd.ContractSettingViewContract view;

    public j(com.microsoft.clarity.bd.ContractSettingViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.ContractSettingModelContract a(ContractSettingModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.ContractSettingViewContract b() {
        return view;
    }
}
