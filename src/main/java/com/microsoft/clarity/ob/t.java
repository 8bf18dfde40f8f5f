package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.GoogleCerVerifyModel;

/**
 * Module of {@code GoogleCerVerifyActivity}: hands out the screen as its view and
 * {@code GoogleCerVerifyModel} as its model.
 */
public class t {

    private final com.microsoft.clarity.zc.GoogleCerVerifyViewContract view;

    public t(com.microsoft.clarity.zc.GoogleCerVerifyViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.GoogleCerVerifyModelContract a(GoogleCerVerifyModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.GoogleCerVerifyViewContract b() {
        return view;
    }
}
