package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.GoogleCerVerifyModel;

/**
 * Module of {@code GoogleCerVerifyActivity}: hands out the screen as its view and
 * {@code GoogleCerVerifyModel} as its model.
 */
public class t {

    private final com.microsoft.clarity.zc.l view;

    public t(com.microsoft.clarity.zc.l view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.k a(GoogleCerVerifyModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.l b() {
        return view;
    }
}
