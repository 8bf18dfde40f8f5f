package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.GoogleCertificationModel;

/**
 * Module of {@code GoogleCertificationActivity}: hands out the screen as its view and
 * {@code GoogleCertificationModel} as its model.
 */
public class w {

    private final com.microsoft.clarity.zc.GoogleCertificationViewContract view;

    public w(com.microsoft.clarity.zc.GoogleCertificationViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.GoogleCertificationModelContract a(GoogleCertificationModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.GoogleCertificationViewContract b() {
        return view;
    }
}
