package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.KYCModel;

/**
 * Module of {@code KYCActivity}: hands out the screen as its view and
 * {@code KYCModel} as its model.
 */
public class z {

    private final com.microsoft.clarity.zc.KYCViewContract view;

    public z(com.microsoft.clarity.zc.KYCViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.KYCModelContract a(KYCModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.KYCViewContract b() {
        return view;
    }
}
