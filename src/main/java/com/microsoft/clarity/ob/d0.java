package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.KYCModel;
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity;

/**
 * Module of {@code KYCStep2Activity}: hands out the screen as its view, {@code KYCModel} as its
 * model, and the KYC config the screen was opened with.
 */
public class d0 {

    private final com.microsoft.clarity.zc.KYCViewContract view;
    private final KycConfigEntity config;

    public d0(com.microsoft.clarity.zc.KYCViewContract view, KycConfigEntity config) {
        this.view = view;
        this.config = config;
    }

    public com.microsoft.clarity.zc.KYCModelContract a(KYCModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.KYCViewContract b() {
        return view;
    }

    public KycConfigEntity c() {
        return config;
    }
}
